/*
 * Checks an activation code locally, then previews or redeems it through the cloud API and
 * publishes the outcome into the view model's state holders. Both functions use the same checks,
 * so a local rejection and a server error end in the same LoginFailure state. A preview stores the
 * returned value in _previewResult. An activation casts its success value to ActivationResult and
 * reports that result's message.
 */
package app.community3

import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.ActivationResult
import app.community2.activateCode
import app.community2.previewActivationCode
import com.brimevo.ui.viewmodel.CloudViewModel
import java.util.Locale

suspend fun CloudViewModel.previewActivationCode(code: String) {
        // Codes are compared trimmed and upper-cased; short or blank input is rejected before the request
        val normalizedCode = code.trim().uppercase(Locale.ROOT)
        // For example, "  ab1 " becomes "AB1", which is three characters, so it fails the length
        // check and the API is never called.
        val result = if (normalizedCode.isBlank()) {
            AuthError("请输入激活码")
        } else if (normalizedCode.length < 4) {
            AuthError("激活码格式不正确")
        } else {
            repository.cloudApi.previewActivationCode(normalizedCode)
        }
        when (result) {
            is AuthSuccess -> {
                _previewResult.value = result.value
                _previewState.value = LoginMessage("预览成功")
            }
            is AuthError -> {
                _previewState.value = LoginFailure(result.message)
            }
        }
    }

suspend fun CloudViewModel.activationCode(code: String) {
        // Codes are compared trimmed and upper-cased; short or blank input is rejected before the request
        val normalizedCode = code.trim().uppercase(Locale.ROOT)
        val result = if (normalizedCode.isBlank()) {
            AuthError("请输入激活码")
        } else if (normalizedCode.length < 4) {
            AuthError("激活码格式不正确")
        } else {
            repository.cloudApi.activateCode(normalizedCode)
        }
        when (result) {
            is AuthSuccess -> {
                // The cast relies on activateCode returning an ActivationResult on success; any
                // other type throws ClassCastException here.
                val r = result.value as ActivationResult
                _activationState.value = LoginMessage(r.message)
                // The success message is also written to _error, so observers of that holder
                // receive it too.
                _error.value = r.message
            }
            is AuthError -> {
                _activationState.value = LoginFailure(result.message)
            }
        }
    }
