/*
 * State value that carries the port a server runs on; two instances are equal exactly when their
 * ports match.
 */
package app.server;

import state.StateBase;

public final class RunningState extends StateBase {
    public final int port;

    public RunningState(int port) {
        this.port = port;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof RunningState && this.port == ((RunningState) obj).port;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // The port itself is the hash, so RunningState(8080) hashes to 8080, which matches equals.
        return this.port;
    }

    public final String toString() {
        // f_2.x builds the text from the port and the two surrounding literals.
        return com.android.billingclient.api.f_2.x(this.port, "Running(port=", ")");
    }
}
