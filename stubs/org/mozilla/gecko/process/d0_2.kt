// Stand-in for GeckoView's service binding policy (minified org.mozilla.gecko.process.d0_2; GeckoView can't be had
// here): d() the service's class name, p(connection, priority) binds it.
package org.mozilla.gecko.process

interface d0_2 {
    fun d(): String
    fun p(service: g0_2, priorityLevel: ServiceAllocator.PriorityLevel): Boolean
}
