// Stand-in for a minified library class (s4.c_2): an event source whose listener [a] gets each event (m4.e_2) on the
// source's executor (d); s4.a_2 is the delivery task (kind 0: hand the event to the listener).
package s4

import java.util.concurrent.Executor

class c_2(private val executor: Executor, @JvmField val a: (m4.e_2) -> Unit) {
    fun d(): Executor = executor
}

class a_2(private val source: c_2, private val event: m4.e_2, private val kind: Int) : Runnable {
    override fun run() {
        source.a(event)
    }
}
