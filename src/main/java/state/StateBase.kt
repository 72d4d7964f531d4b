package state

/** The common type of a local server's states (`app.server.ServerStatus` Idle / Stopped, `app.server.RunningState`). */
abstract class StateBase
