// Stand-in for GeckoView's child service connection (minified org.mozilla.gecko.process.g0_2): a ServiceConnection.
package org.mozilla.gecko.process

abstract class g0_2 : android.content.ServiceConnection
