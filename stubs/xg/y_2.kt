// Stand-in for Okio (minified xg.y_2 = PeekSource): reads ahead of an upstream buffered source without consuming it.
package xg

class y_2(upstream: a0_2) : okio.Source by upstream.peek()
