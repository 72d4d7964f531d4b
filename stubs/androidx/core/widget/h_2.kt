// Stand-in for a minified library interface (androidx.core.widget.h_2) that DisplayHelper implements with no member
// its callers use: a marker.
package androidx.core.widget

interface h_2
