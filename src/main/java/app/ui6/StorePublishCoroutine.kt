/*
 * Publishes an app listing in one suspend call. It uploads the chosen icon and screenshots after
 * copying each to a cache file, uploads the APK, then sends every form field to publishApp through
 * safeCall and, on success, may link a team of contributors. The form values, and the progress,
 * loading and status text shown to the user, all live in the Compose states passed to the
 * constructor, which invoke reads and writes as it goes. An upload failure only sets a status
 * message, and the publish goes ahead without that upload. Results are reported through the
 * snackbar host, and onDone runs only after a successful publish.
 */
package app.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.AppStoreItem
import app.community2.CloudApiClient
import app.community2.ContributorInput
import app.community2.StoreActionJob
import app.community2.linkTeam
import app.community2.safeCall
import com.brimevo.core.i18n.Strings
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.compose3.stringNotify

/**
 * The states are read during invoke, not at construction, so edits made while uploads are running
 * can still reach the published fields.
 */
class StorePublishCoroutine(
    val repository: CloudApiClient,
    val scope: CoroutineScope,
    val navigator: SnackbarHostState,
    val onDone: () -> Unit,
    val isLoadingState: MutableState<Boolean>,
    val progressState: MutableFloatState,
    val iconNameState: MutableState<String>,
    val iconUriState: MutableState<Uri?>,
    val statusMessageState: MutableState<String>,
    val context: Context,
    val pendingScreenshotsState: MutableState<List<String>>,
    val screenshotsState: MutableState<List<Uri>>,
    val apkFileState: MutableState<File?>,
    val appNameState: MutableState<String>,
    val appDescriptionState: MutableState<String>,
    val appCategoryState: MutableState<String>,
    val appVersionState: MutableState<String>,
    val versionCodeState: MutableState<String>,
    val packageNameState: MutableState<String>,
    val tagsState: MutableState<String>,
    val contactEmailState: MutableState<String>,
    val websiteUrlState: MutableState<String>,
    val privacyPolicyUrlState: MutableState<String>,
    val teamIdState: MutableState<Int?>,
    val teamMembersState: MutableState<List<ContribEntry>>,
    /** The codes the form's activation section holds, while it is on. */
    val activationCodes: List<String> = emptyList()
) {
    /**
     * Runs in a fixed order: icon, screenshots, APK, the publish call, then the optional team
     * link. Progress rises to 0.95 before publishing and returns to 0 once the call comes back.
     */
    suspend operator fun invoke() {

                isLoadingState.value = true;
                progressState.floatValue = 0.0f;
                // A blank icon name becomes null. An icon picked from a Uri replaces it only if
                // its upload succeeds; otherwise the earlier name is kept.
                var iconUrl: String? = iconNameState.value;
                if (iconUrl.isNullOrBlank()) {
                    iconUrl = null
                }
                if (iconUriState.value != null) {
                    statusMessageState.value = "正在上传图标...";
                    // A Uri that can't be opened or copied gives null, and the icon step is
                    // skipped without a message.
                    val file = copyToCacheFile(context, iconUriState.value!!, "icon");
                    if (file != null) {
                        val iconResult = repository.uploadImage(file);
                        if (iconResult is AuthSuccess) {
                            iconUrl = iconResult.value
                        } else if (iconResult is AuthError) {
                            statusMessageState.value = "图标上传失败: " + iconResult.message
                        }
                        // The cache copy is deleted whether the upload succeeded or failed.
                        file.delete()
                    }
                }
                // Starts from the screenshot URLs already uploaded, so new uploads are appended
                // after them in order.
                val screenshotUrls = pendingScreenshotsState.value.toMutableList()
                if (screenshotsState.value.isNotEmpty()) {
                    var index = 0;
                    for (uri in screenshotsState.value) {
                        val number = index + 1
                        statusMessageState.value = "正在上传截图 " + number + "/" + screenshotsState.value.size + "...";
                        // Adding 2 to the size leaves room in the bar for the later steps; with 3
                        // screenshots, progress goes 0, 0.2, 0.4 before the APK step.
                        progressState.floatValue = index.toFloat() / (screenshotsState.value.size + 2);
                        // Each cache copy carries its position in the prefix, such as
                        // screenshot_0, so copies made in one run get distinct names.
                        val screenshotFile = copyToCacheFile(context, uri, "screenshot_" + index);
                        if (screenshotFile != null) {
                            val screenshotResult = repository.uploadImage(screenshotFile);
                            if (screenshotResult is AuthSuccess) {
                                screenshotUrls.add(screenshotResult.value)
                            } else if (screenshotResult is AuthError) {
                                // A failed screenshot is simply left out, and its message can be
                                // overwritten by the next screenshot's progress text.
                                statusMessageState.value = "截图 " + number + " 上传失败"
                            }
                            screenshotFile.delete()
                        }
                        index = number
                    }
                };
                // apkUrl is null when no APK file is set or the file doesn't exist, when the
                // upload fails, or when it throws. Only the missing-file case launches a separate
                // notification.
                val apkUrl =
                    if (apkFileState.value?.exists() == true) {
                        try {
                            statusMessageState.value = "正在上传 APK...";
                            val apkResult = repository.uploadFile(apkFileState.value!!, "application/vnd.android.package-archive");
                            if (apkResult is AuthSuccess) {
                                apkResult.value
                            } else if (apkResult is AuthError) {
                                statusMessageState.value = "APK 上传失败: " + apkResult.message; null
                            } else {
                                null
                            }
                        } catch (e : Exception) {
                            statusMessageState.value = "APK 上传失败: " + e.message
                            null
                        }
                    } else {
                        // Runs in its own coroutine on scope, so publishing continues without
                        // waiting for it.
                        scope.launch(block = stringNotify(navigator, 7))
                        null
                    }
                statusMessageState.value = "正在发布应用信息...";
                progressState.floatValue = 0.95f;
                val name = appNameState.value;
                val description = appDescriptionState.value;
                val category = appCategoryState.value;
                val version = appVersionState.value;
                // A version code that isn't a whole number, such as "1.2" or a blank value, falls
                // back to 1.
                val versionCode = versionCodeState.value.toIntOrNull() ?: 1;
                val packageNameValue = packageNameState.value;
                // Optional text fields are sent as null when blank, and whitespace-only counts as
                // blank; name, description, category and version are sent as typed.
                val packageName = if (packageNameValue.isBlank()) null else packageNameValue;
                val tagsValue = tagsState.value;
                val tags = if (tagsValue.isBlank()) null else tagsValue;
                val contactEmailValue = contactEmailState.value;
                val contactEmail = if (contactEmailValue.isBlank()) null else contactEmailValue;
                val websiteUrlValue = websiteUrlState.value;
                val websiteUrl = if (websiteUrlValue.isBlank()) null else websiteUrlValue;
                val privacyPolicyUrlValue = privacyPolicyUrlState.value;
                val privacyPolicyUrl = if (privacyPolicyUrlValue.isBlank()) null else privacyPolicyUrlValue;
                // The block receives a token from safeCall and passes it with every field to
                // publishApp. activationCodes is empty unless the caller supplied codes.
                val publishResult = repository.safeCall { token ->
                    StoreActionJob().publishApp(
                        repository,
                        token,
                        name,
                        description,
                        category,
                        version,
                        versionCode,
                        packageName,
                        iconUrl,
                        tags,
                        screenshotUrls,
                        apkUrl,
                        contactEmail,
                        websiteUrl,
                        privacyPolicyUrl,
                        activationCodes
                    )
                };
                // Loading, progress and status are reset before any snackbar is shown, because
                // showSnackbar suspends until the snackbar is dismissed.
                isLoadingState.value = false;
                progressState.floatValue = 0.0f;
                statusMessageState.value = ""
                if (publishResult is AuthSuccess) {
                    // The success value is cast to AppStoreItem to get the new app's id for the
                    // team link.
                    val appId = (publishResult.value as AppStoreItem).id;
                    val teamId = teamIdState.value;
                    // The team link is tried only when a team is chosen and it has at least one
                    // member; otherwise the plain success message is shown.
                    if (teamId != null && teamMembersState.value.isNotEmpty()) {
                        val members = teamMembersState.value
                        // Linking a team requires at least one lead
                        if (members.any { member -> member.role == "lead" }) {
                            val contributors = ArrayList<ContributorInput>();
                            for (member in members) {
                                // Blank member descriptions are sent as null.
                                val desc = if (member.desc.isBlank()) null else member.desc;
                                contributors.add(
                                    ContributorInput(
                                        member.userId,
                                        member.role,
                                        member.points,
                                        desc
                                    )
                                )
                            };
                            // The team is linked only after the app exists, so a failed link still
                            // leaves the app published and changes only the message.
                            val teamResult = repository.linkTeam(appId, contributors, teamId);
                            if (teamResult is AuthSuccess) {
                                navigator.showSnackbar(
                                    Strings.storePublishSuccess + " · 团队已关联"
                                );
                            } else if (teamResult is AuthError) {
                                navigator.showSnackbar(
                                    Strings.storePublishSuccess + " · 团队关联失败: " + teamResult.message
                                );
                            }
                            // onDone runs on every success path, including a failed link or a team
                            // with no lead, once its snackbar is dismissed.
                            onDone()
                        } else {
                            navigator.showSnackbar(
                                Strings.storePublishSuccess + " · 团队关联需至少一位主负责人"
                            );
                            onDone()
                        }
                    } else {
                        navigator.showSnackbar(Strings.storePublishSuccess);
                        onDone()
                    };
                    return
                };
                // onDone is not called on failure, and the field states keep their values.
                if (publishResult is AuthError) {
                    navigator.showSnackbar(
                        Strings.storePublishFailed + ": " + publishResult.message
                    )
                }
            }

    companion object {
        @JvmStatic
        fun copyToCacheFile(context: Context, uri: Uri, prefix: String): File? {
            var created: File? = null
            return try {
                // A null stream returns null before any file is created.
                val openInputStream = context.contentResolver.openInputStream(uri) ?: return null
                openInputStream.use { input ->
                    val file = File(context.cacheDir, prefix + "_" + System.currentTimeMillis() + ".png")
                    // Kept outside the use block so the catch can delete a partly written file.
                    created = file
                    file.outputStream().use { fileOutputStream -> input.copyTo(fileOutputStream) }
                    file
                }
            } catch (e: Exception) {
                created?.delete()
                null
            }
        }
    }
}
