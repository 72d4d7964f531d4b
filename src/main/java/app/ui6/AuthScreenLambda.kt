/*
 * Builds the authentication screen as one scrolling column over a themed box with a gradient
 * background. The isLoading flag picks between two layouts. When it is true, a recovery form from
 * ForgotPasswordContent replaces the tabs, and the feature card and free note are hidden. When it
 * is false, AuthModeTabs drives tabState, and AnimatedContent swaps AuthTabContent whenever that
 * index changes. Reading the state values during composition makes the screen recompose when they
 * change, and the callbacks passed down write back into that shared state.
 */
package app.ui6

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.ThemedBackgroundBox
import com.brimevo.R
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.viewmodel.AuthViewModel

/**
 * Holds state owned by the caller and creates none of its own. Any value written here, such as
 * clearing password and code, is seen by the caller and by other composables that share the same
 * objects.
 */
internal class AuthScreenLambda(
    private val model: AuthViewModel, private val isLoading: MutableState<Boolean>,
    private val emailField: State<AuthFormState>, private val passwordField: State<AuthFormState>,
    private val email: MutableState<String>, private val password: MutableState<String>,
    private val code: MutableState<String>, private val selectedMode: MutableIntState,
    private val tabState: MutableIntState, private val onLogin: MutableState<*>,
    private val onRegister: r1.h_2, private val onForgotPassword: MutableState<*>,
    private val onVerifyCode: MutableState<*>, private val onSendCode: MutableState<*>,
    private val onToggleMode: MutableState<*>, private val captchaToken: x0.d8_2,
    private val errorMessage: MutableState<*>, private val agreeToTerms: MutableState<*>,
    private val rememberMe: MutableState<*>, private val showPassword: MutableState<*>,
    private val isSubmitting: MutableState<*>, private val countdown: MutableState<*>,
    private val pageOrigin: MutableState<*>, private val pageTitleState: MutableIntState,
    private val footerNote: MutableState<*>, private val extraState: MutableState<*>
) {
    /**
     * Entry point for a scaffold body: the padding it receives is applied to the background box,
     * so the content sits inside the scaffold's insets, and Content then runs in that box's scope.
     */
    @Composable
    fun ScaffoldContent(padding: PaddingValues) {
        ThemedBackgroundBox(modifier = Modifier.fillMaxSize().padding(padding)) {
            Content()
        }
    }

    /**
     * Declared as a BoxScope extension, so it can only be called inside a Box, as ScaffoldContent
     * does.
     */
    @Composable
    fun BoxScope.Content() {
        // The gradient runs surface, surfaceVariant, surface with alphas 0.7, 0.2 and 0.7, so the
        // middle band lets more of the themed background show through than the top and bottom.
        Box(
            modifier = Modifier.fillMaxSize().background(
                Brush.verticalGradient(
                    listOf(
                        MaterialTheme.colorScheme.surface.copy(alpha = 0.7f),
                        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.2f),
                        MaterialTheme.colorScheme.surface.copy(alpha = 0.7f)
                    )
                )
            )
        ) {
            // verticalScroll lets the whole form scroll when it is taller than the screen. Because
            // the padding comes after the scroll modifier, the 24 dp side margins apply to the
            // scrolled content.
            Column(
                modifier = Modifier.fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(24.dp))
                Image(
                    painter = painterResource(R.drawable.ic_cloud_service),
                    contentDescription = null,
                    modifier = Modifier.size(72.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                )
                Spacer(Modifier.height(12.dp))
                // The heading switches on the same flag as the body below: a fixed literal while
                // the recovery form shows, otherwise the localized cloud description from Strings.
                Text(
                    text = if (isLoading.value) {
                        "\u8f93\u5165\u90ae\u7bb1\uff0c\u83b7\u53d6\u9a8c\u8bc1\u7801\u91cd\u7f6e\u5bc6\u7801"
                    } else {
                        Strings.authCloudDesc
                    },
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(28.dp))
                // ForgotPasswordContent receives a snapshot of each value plus a setter lambda, so
                // its edits flow back through the MutableState objects rather than local copies.
                if (isLoading.value) {
                    ForgotPasswordContent(
                        model,
                        emailField.value,
                        passwordField.value,
                        email.value,
                        { email.value = it },
                        password.value,
                        { password.value = it },
                        code.value,
                        { code.value = it },
                        selectedMode.intValue,
                        {
                            // The back action clears the flag first, which returns to the tab
                            // layout, then empties password and code so neither carries over.
                            // Email is kept, so the user need not retype it.
                            isLoading.value = false
                            password.value = ""
                            code.value = ""
                        }
                    )
                } else {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceContainerHighest
                        )
                    ) {
                        // AuthModeTabs gets the MutableIntState itself rather than its value, so
                        // selecting a tab writes into tabState and drives the AnimatedContent
                        // below.
                        AuthModeTabs(tabState)
                    }
                    Spacer(Modifier.height(24.dp))
                    // Keyed on tabState.intValue, this runs authTabTransition each time the index
                    // changes and passes the new index as tab into AuthTabContent, together with
                    // the full set of shared states.
                    AnimatedContent(
                        targetState = tabState.intValue,
                        transitionSpec = authTabTransition,
                        label = "auth_tab"
                    ) { tab ->
                        AuthTabContent(
                            tab, onLogin, onRegister, onForgotPassword, onVerifyCode, model, email, isLoading,
                            onSendCode, onToggleMode, captchaToken, tabState, errorMessage, agreeToTerms,
                            rememberMe, showPassword, isSubmitting, countdown, pageOrigin, pageTitleState,
                            footerNote, extraState
                        )
                    }
                }
                Spacer(Modifier.height(32.dp))
                // The feature card and free note appear only in the tab layout, while the 32 dp
                // spacer above and the 40 dp spacer below stay in both layouts.
                if (!isLoading.value) {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceContainerLowest
                        )
                    ) {
                        AuthFeaturesContent()
                    }
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = Strings.authFreeNote,
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Spacer(Modifier.height(40.dp))
            }
        }
    }
}
