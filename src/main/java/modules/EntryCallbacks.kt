package modules

import kotlin.jvm.internal.Lambda

/** A compiled lambda of `Lists.ItemList`: called with the tapped item. */
abstract class EntryCallback : Lambda<Unit>(1), (Any?) -> Unit

/** A compiled lambda of `Lists.ItemList`: the row's action, called with its item. */
abstract class EntryAction : Lambda<Unit>(1), (Any?) -> Unit
