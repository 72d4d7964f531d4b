/*
 * Fans each event out to every listener in the held array, in array order. An exception from one
 * listener skips the rest.
 */
package app.auth2;

import events.Event;
import events.Listener;

public final class CompositeListener implements Listener {
    public final Listener[] listeners;

    public CompositeListener(Listener[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onEvent(Event event) {
        for (Listener listener : this.listeners) {
            listener.onEvent(event);
        }
    }
}
