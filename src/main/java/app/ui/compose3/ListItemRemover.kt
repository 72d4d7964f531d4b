/*
 * Zero-argument action whose behavior is fixed by `kind` at construction. The `target`, `source`
 * and `index` fields are read differently in each branch. Kinds 0 and 2 pass the list without the
 * item at `index` to a callback, and kind 1 reports `index` and then sets a state holder to false.
 * Any other kind passes `target` and a `j0.a0_2` built from `source` and `index` to `zf.a0_2.t`.
 */
package app.ui.compose3

import kotlin.jvm.internal.Lambda

// 按 kind 分派：移除指定下标的列表项、回调所选下标，或启动滚动到该下标的协程
internal class ListItemRemover : Lambda<Unit>, Function0<Unit> {

    /**
     * Kinds 0 and 2 remove an item, kind 1 selects, and every other value reaches the `else`
     * branch.
     */
    private val kind: Int

    private val target: Any?

    private val index: Int

    /**
     * The type of `source` depends on `kind`. It is a `List` for 0, an `a1.g1_2` for 1, a
     * `StringListEditor` or `MutableState` for 2, and a `j0.e_2` otherwise. A mismatch throws
     * `ClassCastException` only when the action is invoked.
     */
    private val source: Any?

    constructor(index: Int, visible: a1.g1_2, onSelect: Function1<Int, Unit>) : super(0) {
        kind = 1
        target = onSelect
        this.index = index
        source = visible
    }

    /**
     * Values are stored without checks, so the caller must match `target` and `source` to `kind`.
     */
    constructor(target: Any?, source: Any?, index: Int, kind: Int) : super(0) {
        this.kind = kind
        this.target = target
        this.source = source
        this.index = index
    }

    /** The string list row's delete (ComposeLambda2 kind 23, kind 2): the item at [index] leaves the list [state] holds. */
    @Suppress("UNCHECKED_CAST")
    constructor(state: androidx.compose.runtime.MutableState<*>, index: Int, kind: Int) :
        this({ list: Any? -> (state as androidx.compose.runtime.MutableState<Any?>).value = list } as app.ui6.ScreenCallback, state, index, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                val onChange = target as app.ui6.ScreenCallback
                // `filterIndexed` builds a new list and leaves `source` unchanged. For example,
                // `[a, b, c]` with index 1 yields `[a, c]`. An index outside the list yields an
                // equal copy.
                val remaining = (source as List<*>).filterIndexed { position, _ -> position != index }
                onChange.invoke(remaining)
            }

            // The callback runs before the holder is set to false, so it still sees the holder
            // true while it runs.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Int, Unit>).invoke(index)
                (source as a1.g1_2).value = java.lang.Boolean.FALSE
            }

            2 -> {
                val onChange = target as app.ui6.ScreenCallback
                // A `StringListEditor` source supplies its `items`. Any other source must be a
                // `MutableState` holding a `List`, which is what the state constructor passes.
                val remaining = ((source as? app.community3.StringListEditor)?.items ?: (source as androidx.compose.runtime.MutableState<*>).value as List<*>).filterIndexed { position, _ -> position != index }
                onChange.invoke(remaining)
            }

            else -> {
                // The `target` is cast to `eg.c_2` and passed to `zf.a0_2.t` together with a
                // `j0.a0_2` made from `source` and `index`.
                zf.a0_2.t(target as eg.c_2, null, j0.a0_2(source as j0.e_2, index, null, 2), 3)
            }
        }
    }

}
