/*
 * Packs eight different no-argument actions into one Function0 class. Each constructor records a
 * case number in caseIndex and stores its arguments in the same ten untyped slots. invoke switches
 * on that number and casts the slots back to whatever that case put in them. Cases 0 and 1 raise a
 * busy flag and launch a community coroutine on the given scope. Case 2 fills an export form from
 * a WebApp, case 3 fills a form from an extension module, and case 4 imports a keystore on the IO
 * dispatcher. Cases 5, 6 and 7 build a gallery, PHP or WordPress config from state values and hand
 * it to a callback.
 */
package app.ui6

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.brimevo.core.extension.ExtensionModule
import com.brimevo.core.extension.ModuleCategory
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.GalleryConfig
import com.brimevo.data.model.GalleryPlayMode
import com.brimevo.data.model.GallerySortOrder
import com.brimevo.data.model.GalleryViewMode
import com.brimevo.data.model.PhpAppConfig
import com.brimevo.data.model.SplashOrientation
import com.brimevo.data.model.WebApp
import com.brimevo.data.model.WordPressConfig

import java.io.File

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import apk.builder.ApkBuilder
import signing.JarSigner as ProjectImporter
import app.community2.CloudApiClient
import app.community2.CommunityItem
import androidx.compose.material3.SnackbarHostState as AppInfo
import app.navigation.NavRouteHandler
import app.community2.AppStoreItem
import app.ui.compose3.ModuleReviewCoroutine
import app.ui.compose3.MultiTaskCoroutine4

/**
 * super(0) in every constructor gives the Lambda arity zero, matching Function0; invoke's result
 * is typed Any but is Unit in every branch.
 */
class AppLaunchCoroutine : Lambda<Any?>, Function0<Any?> {
    /**
     * Fixed by each constructor to a value from 0 to 7; 7 has no branch of its own and is handled
     * by the else branch of invoke.
     */
    val caseIndex: Int
    /**
     * The case's main object: a CoroutineScope in 0, 1 and 4, the WebApp in 2, the ExtensionModule
     * in 3, the four-argument callback in 5 and 6, and the NavRouteHandler in 7.
     */
    val input: Any
    /**
     * Its value type varies by case: the busy Boolean in 0 and 1, the WebApp or module being
     * edited in 2 and 3, the picked keystore Uri in 4, an icon path in 5 and a project path in 6
     * and 7.
     */
    val primaryState: MutableState<*>
    /**
     * Holds a CloudApiClient in 0 and 1 and an Android Context in 2 and 4, and a MutableState in
     * the other cases; it is typed Any so one slot can hold all of them.
     */
    val contextSlot: Any
    /**
     * A MutableIntState in 0, 1, 3 and 5, read there through intValue; a plain MutableState in 2,
     * 4, 6 and 7.
     */
    val dataState: MutableState<*>
    /**
     * Typed Any because case 1 stores a CommunityItem here instead of a state.
     */
    val tagsState: Any
    /**
     * The AppInfo alias of SnackbarHostState in 0 and 1, the ProjectImporter alias of JarSigner in
     * 4, and a MutableState in every other case.
     */
    val extraSlot: Any
    /**
     * A String state in most cases, but a Boolean in case 1 and the List<String> of gallery items
     * in case 5.
     */
    val descriptionState: MutableState<*>
    /**
     * Boolean in 0 and 5, Any? in 1, String in 2 and 3, and nullable String in 4, 6 and 7.
     */
    val categoryState: MutableState<*>
    /**
     * A MutableIntState in 0 and 1; a Boolean flag in 2, 3 and 4; the app name in 5; and the icon
     * Uri in 6 and 7.
     */
    val auxState: MutableState<*>
    /**
     * An AppStoreItem state in case 0, the fallback icon Uri in case 5, and a name String in the
     * remaining cases.
     */
    val nameState: MutableState<*>

    /**
     * Case 0: the two int states go to dataState and auxState, and the client and snackbar host go
     * to contextSlot and extraSlot; invoke hands all of them to MultiTaskCoroutine4.
     */
    constructor(
        dataState: MutableIntState,
        auxState: MutableIntState,
        primaryState: MutableState<*>,
        nameState: MutableState<*>,
        descriptionState: MutableState<*>,
        categoryState: MutableState<*>,
        tagsState: MutableState<*>,
        scope: CoroutineScope,
        client: CloudApiClient,
        appInfo: AppInfo
    ) : super(0) {
        // caseIndex is the only record of this layout; invoke's casts for a case assume exactly
        // the slots that case's constructor filled.
        this.caseIndex = 0
        this.input = scope
        this.primaryState = primaryState
        this.contextSlot = client
        this.extraSlot = appInfo
        this.nameState = nameState
        this.dataState = dataState
        this.descriptionState = descriptionState
        this.categoryState = categoryState
        this.tagsState = tagsState
        this.auxState = auxState
    }

    /**
     * Case 1: like case 0, but it takes a CommunityItem, kept in tagsState, instead of a tags
     * state; the item is passed on to ModuleReviewCoroutine.
     */
    constructor(
        dataState: MutableIntState,
        auxState: MutableIntState,
        primaryState: MutableState<*>,
        nameState: MutableState<*>,
        descriptionState: MutableState<*>,
        categoryState: MutableState<*>,
        scope: CoroutineScope,
        client: CloudApiClient,
        item: CommunityItem,
        appInfo: AppInfo
    ) : super(0) {
        this.caseIndex = 1
        this.input = scope
        this.primaryState = primaryState
        this.contextSlot = client
        this.tagsState = item
        this.extraSlot = appInfo
        this.dataState = dataState
        this.nameState = nameState
        this.descriptionState = descriptionState
        this.categoryState = categoryState
        this.auxState = auxState
    }

    /**
     * Case 6: the PHP callback goes to input, and every state keeps the slot its parameter is
     * named after.
     */
    constructor(
        primaryState: MutableState<*>,
        onCreate: Function4<*, *, *, *, *>,
        nameState: MutableState<*>,
        descriptionState: MutableState<*>,
        categoryState: MutableState<*>,
        tagsState: MutableState<*>,
        contextSlot: MutableState<*>,
        extraSlot: MutableState<*>,
        dataState: MutableState<*>,
        auxState: MutableState<*>
    ) : super(0) {
        this.caseIndex = 6
        this.input = onCreate
        this.primaryState = primaryState
        this.nameState = nameState
        this.descriptionState = descriptionState
        this.categoryState = categoryState
        this.tagsState = tagsState
        this.contextSlot = contextSlot
        this.extraSlot = extraSlot
        this.dataState = dataState
        this.auxState = auxState
    }

    /**
     * Case 7 uses the same state layout as case 6, but takes a NavRouteHandler that receives a
     * WordPress config.
     */
    constructor(
        primaryState: MutableState<*>,
        handler: NavRouteHandler,
        nameState: MutableState<*>,
        descriptionState: MutableState<*>,
        categoryState: MutableState<*>,
        tagsState: MutableState<*>,
        contextSlot: MutableState<*>,
        extraSlot: MutableState<*>,
        dataState: MutableState<*>,
        auxState: MutableState<*>
    ) : super(0) {
        this.caseIndex = 7
        this.primaryState = primaryState
        this.input = handler
        this.nameState = nameState
        this.descriptionState = descriptionState
        this.categoryState = categoryState
        this.tagsState = tagsState
        this.contextSlot = contextSlot
        this.extraSlot = extraSlot
        this.dataState = dataState
        this.auxState = auxState
    }

    /**
     * Case 3: dataState must be a MutableIntState here because invoke writes the module's version
     * code through intValue.
     */
    constructor(
        module: ExtensionModule,
        primaryState: MutableState<*>,
        nameState: MutableState<*>,
        descriptionState: MutableState<*>,
        categoryState: MutableState<*>,
        tagsState: MutableState<*>,
        contextSlot: MutableState<*>,
        dataState: MutableIntState,
        extraSlot: MutableState<*>,
        auxState: MutableState<*>
    ) : super(0) {
        this.caseIndex = 3
        this.input = module
        this.primaryState = primaryState
        this.nameState = nameState
        this.descriptionState = descriptionState
        this.categoryState = categoryState
        this.tagsState = tagsState
        this.contextSlot = contextSlot
        this.dataState = dataState
        this.extraSlot = extraSlot
        this.auxState = auxState
    }

    /**
     * Case 2 keeps the Context so invoke can build an ApkBuilder and look through its
     * builtApksDir.
     */
    constructor(
        app: WebApp,
        context: Context,
        primaryState: MutableState<*>,
        nameState: MutableState<*>,
        descriptionState: MutableState<*>,
        categoryState: MutableState<*>,
        tagsState: MutableState<*>,
        extraSlot: MutableState<*>,
        dataState: MutableState<*>,
        auxState: MutableState<*>
    ) : super(0) {
        this.caseIndex = 2
        this.input = app
        this.contextSlot = context
        this.primaryState = primaryState
        this.nameState = nameState
        this.descriptionState = descriptionState
        this.categoryState = categoryState
        this.tagsState = tagsState
        this.extraSlot = extraSlot
        this.dataState = dataState
        this.auxState = auxState
    }

    /**
     * Case 4: the Context and ProjectImporter fill contextSlot and extraSlot, which setup then
     * passes as importKeystore's first and third arguments.
     */
    constructor(
        scope: CoroutineScope,
        primaryState: MutableState<*>,
        context: Context,
        projectImporter: ProjectImporter,
        nameState: MutableState<*>,
        descriptionState: MutableState<*>,
        categoryState: MutableState<*>,
        tagsState: MutableState<*>,
        dataState: MutableState<*>,
        auxState: MutableState<*>
    ) : super(0) {
        this.caseIndex = 4
        this.input = scope
        this.primaryState = primaryState
        this.contextSlot = context
        this.extraSlot = projectImporter
        this.nameState = nameState
        this.descriptionState = descriptionState
        this.categoryState = categoryState
        this.tagsState = tagsState
        this.dataState = dataState
        this.auxState = auxState
    }

    /**
     * Case 5: the gallery callback goes to input, and the app name is read from auxState.
     */
    constructor(
        onCreate: Function4<*, *, *, *, *>,
        primaryState: MutableState<*>,
        nameState: MutableState<*>,
        descriptionState: MutableState<*>,
        dataState: MutableIntState,
        categoryState: MutableState<*>,
        tagsState: MutableState<*>,
        contextSlot: MutableState<*>,
        extraSlot: MutableState<*>,
        auxState: MutableState<*>
    ) : super(0) {
        this.caseIndex = 5
        this.input = onCreate
        this.primaryState = primaryState
        this.nameState = nameState
        this.descriptionState = descriptionState
        this.dataState = dataState
        this.categoryState = categoryState
        this.tagsState = tagsState
        this.contextSlot = contextSlot
        this.extraSlot = extraSlot
        this.auxState = auxState
    }

    /** Kind 4's import: the keystore at [uri] through ProjectSetupTask's importKeystore (its ten arguments in this order). */
    private suspend fun setup(uri: Uri) = ProjectSetupTask().importKeystore(
                            this.contextSlot as Context,
                            uri,
                            this.extraSlot as ProjectImporter,
                            this.nameState as MutableState<String>,
                            this.descriptionState as MutableState<String>,
                            this.categoryState as MutableState<String?>,
                            this.tagsState as MutableState<Boolean>,
                            this.primaryState as MutableState<Boolean>,
                            this.dataState as MutableState<String?>,
                            this.auxState as MutableState<Boolean>
                        )

    /**
     * Runs the branch chosen at construction. Each branch reads the slots with the types its own
     * constructor stored; reading a slot under another case's type is not supported.
     */
    override fun invoke(): Any {
        when (this.caseIndex) {
            // The busy flag is set before the launch, so the UI sees it at once; launch does not
            // wait for the block, and invoke returns while the work runs.
            0 -> {
                (this.primaryState as MutableState<Boolean>).value = true;
                // The arguments are passed in a different order from their slot names: nameState
                // carries an AppStoreItem state, categoryState a Boolean, and tagsState an Any?
                // state.
                val review = MultiTaskCoroutine4(
                        this.contextSlot as CloudApiClient,
                        this.extraSlot as AppInfo,
                        this.nameState as MutableState<AppStoreItem>,
                        this.dataState as MutableIntState,
                        this.descriptionState as MutableState<String>,
                        this.primaryState as MutableState<Boolean>,
                        this.categoryState as MutableState<Boolean>,
                        this.tagsState as MutableState<Any?>,
                        this.auxState as MutableIntState
                    )
                (this.input as CoroutineScope).launch(block = { review() });
                return Unit
            }
            // Same pattern as case 0, but here descriptionState carries a Boolean state and
            // categoryState an Any? state.
            1 -> {
                (this.primaryState as MutableState<Boolean>).value = true;
                val review = ModuleReviewCoroutine(
                        this.contextSlot as CloudApiClient,
                        this.tagsState as CommunityItem,
                        this.extraSlot as AppInfo,
                        this.dataState as MutableIntState,
                        this.nameState as MutableState<String>,
                        this.primaryState as MutableState<Boolean>,
                        this.descriptionState as MutableState<Boolean>,
                        this.categoryState as MutableState<Any?>,
                        this.auxState as MutableIntState
                    )
                (this.input as CoroutineScope).launch(block = { review() });
                return Unit
            }
            2 -> {
                val app = this.input as WebApp
                (this.primaryState as MutableState<WebApp>).value = app;
                (this.nameState as MutableState<String>).value = app.name;
                // With no export config the form shows version name "1.0.0" and code "1". The
                // package name falls back from the custom package, to the app's own package, and
                // then to "".
                val apkExportConfig = app.apkExportConfig
                (this.descriptionState as MutableState<String>).value =
                    apkExportConfig?.customVersionName ?: "1.0.0";
                (this.categoryState as MutableState<String>).value =
                    apkExportConfig?.customVersionCode?.toString() ?: "1";
                (this.tagsState as MutableState<String>).value = apkExportConfig?.customPackageName
                    ?: app.packageName ?: "";
                // When the app has no icon path, the icon state is left unchanged, so an icon
                // picked earlier stays.
                if (app.iconPath != null) {
                    (this.extraSlot as MutableState<Uri>).value =
                        Uri.fromFile(File(app.iconPath!!));
                }
                // listFiles returns null when the directory is missing or cannot be listed; the
                // next line turns that into an empty list.
                val listFiles = ApkBuilder(this.contextSlot as Context).builtApksDir
                    .listFiles()
                // The match on "apk" is case-sensitive, so a file ending in ".APK" is skipped.
                val apkFiles = listFiles?.filter { it.extension == "apk" } ?: emptyList()
                // Every character outside ASCII letters, digits, the given ideograph range, '.',
                // '_' and '-' becomes '_'. For example, "My App!" becomes "My_App_".
                val sanitizeFileName =
                    Regex("[^a-zA-Z0-9\u4e00-\u9fa5._-]").replace(app.name, "_")
                // Prefer the newest APK built for this app, else the newest APK of all
                val maxByOrNull = apkFiles
                    .filter { xf.k_2.A(it.name, sanitizeFileName, true) }
                    .maxByOrNull { it.lastModified() }
                (this.dataState as MutableState<File?>).value =
                    maxByOrNull ?: apkFiles.maxByOrNull { it.lastModified() }
                (this.auxState as MutableState<Boolean>).value = false;
                return Unit;
            }
            3 -> {
                // All eight text and number fields are overwritten from the module. Tags ["a","b"]
                // become "a,b", and an empty tag list gives "". The form's flag in auxState is
                // then set to false.
                val extensionModule = this.input as ExtensionModule
                (this.primaryState as MutableState<ExtensionModule>).value =
                    extensionModule;
                (this.nameState as MutableState<String>).value = extensionModule.name;
                (this.descriptionState as MutableState<String>).value =
                    extensionModule.description;
                (this.categoryState as MutableState<String>).value =
                    when (extensionModule.category) {
                        // Sorts every ModuleCategory into one of nine store category strings.
                        // Because the when is used as an expression with no else, a new enum value
                        // without a branch stops compilation.
                        ModuleCategory.CONTENT_FILTER, ModuleCategory.CONTENT_ENHANCE -> "tools"
                        ModuleCategory.STYLE_MODIFIER, ModuleCategory.THEME -> "ui"
                        // For example, a VIDEO or AUDIO module is filed under "media".
                        ModuleCategory.MEDIA, ModuleCategory.VIDEO, ModuleCategory.IMAGE, ModuleCategory.AUDIO -> "media"
                        ModuleCategory.SOCIAL -> "social"
                        ModuleCategory.FUNCTION_ENHANCE, ModuleCategory.AUTOMATION, ModuleCategory.DATA_EXTRACT,
                        ModuleCategory.DATA_SAVE -> "productivity"
                        ModuleCategory.READING, ModuleCategory.TRANSLATE -> "education"
                        ModuleCategory.SHOPPING, ModuleCategory.NAVIGATION, ModuleCategory.INTERACTION -> "entertainment"
                        ModuleCategory.DEVELOPER, ModuleCategory.SECURITY, ModuleCategory.ANTI_TRACKING -> "developer"
                        ModuleCategory.ACCESSIBILITY, ModuleCategory.OTHER -> "other"
                    };
                (this.tagsState as MutableState<String>).value =
                    extensionModule.tags.joinToString(",");
                (this.contextSlot as MutableState<String>).value =
                    extensionModule.version.name;
                (this.dataState as MutableIntState).intValue =
                    extensionModule.version.code;
                (this.extraSlot as MutableState<String>).value =
                    extensionModule.toShareCode();
                (this.auxState as MutableState<Boolean>).value = false;
                return Unit;
            }
            4 -> {
                // Does nothing until a keystore Uri has been picked.
                val uri = this.primaryState.value as Uri?;
                // setup runs on Dispatchers.IO, off the caller's thread; invoke does not wait for
                // the import to finish.
                if (uri != null) {
                    (this.input as CoroutineScope).launch(
                        Dispatchers.IO,
                        block = { setup(uri) }
                    );
                }
                return Unit
            }
            5 -> {
                // The icon comes from the stored icon path when there is one, or else from the Uri
                // held in nameState, which may itself be null.
                val iconPath = this.primaryState.value as String?;
                val iconUri = if (iconPath == null) {
                    this.nameState.value as Uri?
                } else {
                    Uri.parse("file://".plus(iconPath))
                }
                // A blank name, including one made only of spaces, is replaced by
                // Strings.galleryApp. GalleryConfig is built positionally. Only the item list, the
                // int from dataState and the flags in categoryState, tagsState, contextSlot and
                // extraSlot come from the form. Every other argument is fixed, and "AURORA" is
                // passed as the callback's last argument.
                val appName = this.auxState.value as String
                (this.input as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                    if (appName.isBlank()) Strings.galleryApp else appName, GalleryConfig(
                        (this.descriptionState as MutableState<List<String>>).value,
                        emptyList(),
                        GalleryPlayMode.SEQUENTIAL,
                        (this.dataState as MutableIntState).intValue,
                        (this.categoryState as MutableState<Boolean>).value,
                        (this.tagsState as MutableState<Boolean>).value,
                        false,
                        GalleryViewMode.GRID,
                        3,
                        GallerySortOrder.CUSTOM,
                        "#000000",
                        true,
                        true,
                        SplashOrientation.PORTRAIT,
                        (this.contextSlot as MutableState<Boolean>).value,
                        (this.extraSlot as MutableState<Boolean>).value,
                        false
                    ), iconUri, "AURORA"
                );
                return Unit;
            }
            6 -> {
                // With no project path nothing happens. Otherwise the callback gets the name, a
                // PhpAppConfig, the icon Uri from auxState, and "AURORA".
                val projectPath = this.primaryState.value as String?
                if (projectPath != null) {
                    // A blank name becomes "PHP App" for both the callback and the config. Null
                    // values default to "raw" for descriptionState, "" for categoryState and
                    // "index.php" for tagsState.
                    val appName = this.nameState.value as String
                    (this.input as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                        if (appName.isBlank()) "PHP App" else appName,
                        PhpAppConfig(
                            projectPath,
                            if (appName.isBlank()) "PHP App" else appName,
                            (this.descriptionState.value as String?) ?: "raw",
                            this.categoryState.value as String? ?: "",
                            (this.tagsState as MutableState<*>).value as String? ?: "index.php",
                            envVars = (this.contextSlot as MutableState<*>).value as Map<String, String>,
                            hasComposer = ((this.extraSlot as MutableState<*>).value as String?)?.let {
                                // hasComposer is true only when composer.json sits directly inside
                                // the directory path held in extraSlot; with no path it is false.
                                File(
                                    it,
                                    "composer.json"
                                ).exists()
                            } ?: false,
                            landscapeMode = this.dataState.value as Boolean
                        ), this.auxState.value as Uri?, "AURORA"
                    );
                }
                return Unit;
            }
            else -> {
                // Case 7 applies the same project-path check as case 6, then sends the name, a
                // WordPressConfig, the icon Uri and "AURORA" to the NavRouteHandler.
                val projectPath = this.primaryState.value as String?
                if (projectPath != null) {
                    // A blank name falls back to the text in descriptionState, which is also the
                    // config's second argument. A null contextSlot value becomes "", and extraSlot
                    // is expected to hold a List<String>.
                    val appName = this.nameState.value as String
                    (this.input as NavRouteHandler).invoke(
                        if (appName.isBlank()) this.descriptionState.value as String else appName,
                        WordPressConfig(
                            projectPath,
                            this.descriptionState.value as String?,
                            this.categoryState.value as String?,
                            (this.tagsState as MutableState<*>).value as String?,
                            ((this.contextSlot as MutableState<*>).value as String?) ?: "",
                            (this.extraSlot as MutableState<*>).value as List<String>,
                            landscapeMode = this.dataState.value as Boolean
                        ), this.auxState.value as Uri?, "AURORA"
                    );
                }
                return Unit;
            }
        }
    }
}
