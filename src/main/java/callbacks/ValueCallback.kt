package callbacks

import kotlin.jvm.internal.Lambda

/** A compiled text-changed lambda of an input panel (`Panels.InputPanel`): called with the new text. */
abstract class ValueCallback : Lambda<Unit>(1), (String) -> Unit

/** A compiled no-argument action lambda of an input panel (`Panels.InputPanel`'s button). */
abstract class ActionCallback : Lambda<Unit>(0), () -> Unit
