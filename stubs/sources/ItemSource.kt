// Stand-in for what MultiHolder kind 13 takes its items from (under the name it uses): items = the items in order.
package sources

interface ItemSource {
    val items: Iterable<*>
}
