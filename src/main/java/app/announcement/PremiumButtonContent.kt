/*
 * Provides button label content for several dialogs, plus a reusable entrance animation. The label
 * functions are stateless composables. Each emits one Text, mostly with localized strings from
 * Strings, except one that fills its area with a gradient behind a centered label.
 * animatedVisibilityScaleModel is a composable Modifier extension lambda that keeps its own
 * remembered visibility flag, so each call site animates independently the first time it composes.
 */
package app.announcement

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.brimevo.core.i18n.Strings

object PremiumButtonContent {

    // Factory for Modifier.composed: scales and fades the content in once it enters composition
    val animatedVisibilityScaleModel: @Composable Modifier.() -> Modifier = {
        var visible by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            // Flipping the flag after the first composition is what starts both animations. If the
            // initial remember value were true, the targets would already be final and nothing
            // would animate.
            visible = true
        }
        val scale by animateFloatAsState(
            targetValue = if (visible) 1f else 0.8f,
            animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = 200f),
            label = "scale"
        )
        val alpha by animateFloatAsState(
            targetValue = if (visible) 1f else 0f,
            animationSpec = tween(300),
            label = "alpha"
        )
        this.scale(scale).graphicsLayer {
            // Reading alpha inside the graphicsLayer block defers the state read to the layer, so
            // fade frames only redraw the layer rather than recomposing the caller.
            this.alpha = alpha
        }
    }


    @Composable
    fun gotItButtonContent() {
        Text(Strings.gotIt)
    }

    @Composable
    fun receivedButtonContent() {
        Text("Received!", fontWeight = FontWeight.Bold, fontSize = 16.sp)
    }

    @Composable
    fun okButtonContentAppUpdateDialog() {
        Text(Strings.btnOk)
    }


    /**
     * This shows the same label as okButtonContentAppUpdateDialog, but with an explicit size and
     * weight.
     */
    @Composable
    fun okButtonContentNoticeDialog() {
        Text(Strings.btnOk, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }

    @Composable
    fun okButtonContentPrivacyDialog() {
        Text(Strings.okGood, fontWeight = FontWeight.Medium)
    }

    @Composable
    fun confirmButtonContent() {
        Text(Strings.btnConfirm, fontWeight = FontWeight.SemiBold)
    }

    @Composable
    fun confirmButtonContentSuccess() {
        // fillMaxSize makes the gradient cover all the space the enclosing button gives this
        // content, so the caller controls its size, and contentAlignment centers the label inside
        // it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.linearGradient(listOf(Color(0xFF6366F1), Color(0xFFA855F7)))),
            contentAlignment = Alignment.Center
        ) {
            Text(Strings.understood, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    @Composable
    fun confirmButtonContentAccountPrompt() {
        Text("ENTER", fontWeight = FontWeight.Bold)
    }

    @Composable
    fun confirmButtonContentCuteDialog() {
        Text(Strings.gotItCute, fontWeight = FontWeight.Bold, fontSize = 16.sp)
    }

    @Composable
    fun confirmButtonContentInstalledAppActions() {
        Text("确认", color = Color(0xFFD4AF37), fontWeight = FontWeight.Light, letterSpacing = 2.sp)
    }

}
