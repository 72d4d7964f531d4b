package app.console

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Capture: lastTouchX 和 lastTouchY Ref.FloatRef。
 * WebView 的触摸监听器 —— 记录「上次点击位置」供长按菜单使用：
 *   ACTION_DOWN 与 ACTION_MOVE → 保存坐标；
 *   ACTION_UP            → performClick；
 *   不会消费事件（返回 false）。
 */
internal class LastTouchTracker(
    private val lastTouchX: Ref.FloatRef,
    private val lastTouchY: Ref.FloatRef,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        @Suppress("DEPRECATION")
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                lastTouchX.element = event.x
                lastTouchY.element = event.y
            }
            MotionEvent.ACTION_UP -> {
                view.performClick()
            }
        }
        return false
    }
}
