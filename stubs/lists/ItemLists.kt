// Stand-in for Kotlin's Iterable.toList() under the name MultiHolder (kind 13) uses: a list of the items in order.
package lists

fun toItemList(items: Iterable<*>): List<Any?> = items.toList()
