// Stand-in for navigation-compose's ComposeNavigator as a NavHost's effect reads it: the entries whose transition has
// completed. The stand-in shows the top entry without transitions, so an entry is complete once reported.
package nav

class BackStackEntryHolder {
    val completed = LinkedHashSet<Any?>()

    fun onTransitionComplete(entry: Any?) {
        completed.add(entry)
    }
}
