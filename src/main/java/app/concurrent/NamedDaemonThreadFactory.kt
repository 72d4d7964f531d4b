package app.concurrent

import java.util.concurrent.ThreadFactory

/**
 * ThreadFactory that creates threads with the given name and daemon flag.
 */
internal class NamedDaemonThreadFactory(
    private val name: String,
    private val daemon: Boolean,
) : ThreadFactory {

    /**
     * Every thread from this factory gets the same name, so thread names do not tell them apart.
     * Daemon threads do not keep the JVM alive.
     */
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, this.name).apply {
        isDaemon = daemon
    }
}
