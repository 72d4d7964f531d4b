/*
 * Holds the long-press result, menu position, dismiss callback and four string actions, and on
 * each invoke forwards them with the stored changed value to LongPressMenuItems.
 */
package app.ui.compose3

import com.brimevo.core.webview.LongPressHandler

class LongPressMenuContent2(
  private val result: LongPressHandler.LongPressResult,
  private val offsetX: Float,
  private val offsetY: Float,
  private val onDismiss: Function0<Unit>,
  private val firstAction: Function1<String, Unit>,
  private val secondAction: Function1<String, Unit>,
  private val thirdAction: Function1<String, Unit>,
  private val fourthAction: Function1<String, Unit>,
  private val changed: Int,
) : Function2<a1.n_2, Int, Unit> {
  override fun invoke(composer: a1.n_2, changedFlags: Int) {
    // The changedFlags argument is ignored; the stored changed is ORed with 1 and given to
    // a1.e_2.e0, whose result goes to LongPressMenuItems.
    val updatedFlags = a1.e_2.e0(changed or 1)
    LongPressMenuItems(
      result,
      offsetX,
      offsetY,
      onDismiss,
      firstAction,
      secondAction,
      thirdAction,
      fourthAction,
      composer,
      updatedFlags,
    )
  }
}
