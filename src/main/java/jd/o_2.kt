package jd

/** An item ComposeContentLambda2 kind 24 picks into a state (nothing builds that kind): no member is read. */
interface o_2

/** A provider item ComposeContentLambda2 kind 25 picks into a state: no member is read. */
interface n1_2

/** What ComposeContentLambda2 kind 21's button hands the source page's handler ([l_2]) to. */
fun interface h_2 {
    fun a(handler: l_2)
}
