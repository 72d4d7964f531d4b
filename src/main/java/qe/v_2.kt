package qe

/** The cloud page's handler under its minified name (ListItemContent kind 4, passed to `re.f9_2.H`); [a] opens what it is given
 *  (ComposeContentLambda2 kind 4's session preview). */
fun interface v_2 {
    fun a(target: Any?)
}
