package sections

import kotlin.jvm.internal.Lambda

/** A compiled lambda of `ModuleScreens.CategorySection`: called with the module whose star is toggled. */
abstract class SectionCallback : Lambda<Unit>(1), (Any?) -> Unit
