package app.ui6

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.AppScreenUtils

/**
 * 以保存的参数重新调用 [AppScreenUtils.ScreenContent]
 */
class FormContentLambda(
    val modifier: Modifier,
    val title: String,
    val summary: String,
    val id: Long,
    val icon: Int,
    val message: String,
    val ctx: Context,
) {

    /**
     * 布局创建器
     */
    @Composable
    operator fun invoke() = AppScreenUtils.ScreenContent(modifier, title, summary, id, icon, message, ctx)

}
