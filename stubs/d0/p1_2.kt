// Stand-in for Compose foundation's scroll scope (minified d0.p1_2): the scrolling logic a scroll step runs on (a).
package d0

class p1_2(@JvmField val a: r1_2)
