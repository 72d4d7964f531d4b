// Stand-in for GeckoView's service binding parameters (minified org.mozilla.gecko.process.h0_2): b the process type,
// c the isolated instance name.
package org.mozilla.gecko.process

class h0_2(@JvmField val b: GeckoProcessType, @JvmField val c: String?)
