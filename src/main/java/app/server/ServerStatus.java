package app.server;

import state.StateBase;

/**
 * Two shared status instances, Idle and Stopped, both StateBase values.
 */
public final class ServerStatus extends StateBase {
    public static final ServerStatus Idle = new ServerStatus();
    public static final ServerStatus Stopped = new ServerStatus();
}
