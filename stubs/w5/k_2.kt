// Stand-in for navigation-compose (minified w5.k_2 = DialogNavigator): entries = the open dialog destinations'
// contents (composed by u0.k_2.c, DialogHost); the stand-in's NavHost opens none.
package w5

class k_2 {
    val entries = ArrayList<Any?>()
}
