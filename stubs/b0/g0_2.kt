// Stand-in for a minified Compose foundation node (b0.g0_2, a focusable node, which asks to be brought into view when
// it gains focus: MultiStateCoroutine 3 through play_billing.a0_2.Z). The harness lays nothing out, so a request is
// kept as a count (as k0.c_2 does).
package b0

class g0_2 {
    /** How many times the node asked its scrolling parents to show it. */
    @JvmField var bringIntoViewRequests = 0
}
