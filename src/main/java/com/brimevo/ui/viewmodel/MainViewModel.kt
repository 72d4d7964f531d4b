package com.brimevo.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import android.net.Uri
import app.community3.AppCategoryActionJob
import app.community3.EditState
import app.community3.ErrorResult
import app.community3.MediaState
import app.community3.MediaWebAppBuilder
import app.community3.SuccessResult
import app.community3.copyMediaToLocal
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.Announcement
import com.brimevo.data.model.BgmConfig
import com.brimevo.data.model.SplashConfig
import com.google.gson.Gson
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.community3.SyncBase
import app.community3.WebAppActionJob
import app.community3.WebAppFilter
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.AppCategoryRepository
import com.brimevo.data.repository.WebAppRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/** The home screen's and editors' view model: the app list with its search and category filter, and app saving. */
class MainViewModel(
    application: Application,
    val webAppRepository: WebAppRepository,
    val categoryRepository: AppCategoryRepository,
) : AndroidViewModel(application) {

    val searchQuery = MutableStateFlow("")

    /** Null shows every app, -1 the uncategorized ones. */
    val selectedCategoryId = MutableStateFlow<Long?>(null)

    /** Outcome of the last save, update or delete (SuccessResult / ErrorResult); null while idle. */
    val uiState = MutableStateFlow<SyncBase?>(null)
    val resultState get() = uiState
    val _uiState get() = uiState
    val _actionState get() = uiState
    val appState get() = uiState

    /** The application context (the editor's save reads the theme through it). */
    fun appContext(): android.content.Context = getApplication()

    /** The editor's fields; editors change them through [updateEditState]. */
    val editState = MutableStateFlow(EditState())
    val _editState get() = editState

    /** The app the editor was opened for, while one is. */
    val editingApp = MutableStateFlow<WebApp?>(null)

    fun updateEditState(update: (EditState) -> EditState) {
        editState.update(update)
    }

    /** The splash video's trim, as the editor's trimmer reports it. */
    fun onEvent(event: app.ui6.SplashColorUpdater) = updateEditState {
        it.copy(splashConfig = it.splashConfig.copy(videoStartMs = event.startMs, videoEndMs = event.endMs, videoDurationMs = event.durationMs))
    }

    val apps: StateFlow<List<WebApp>> =
        combine(webAppRepository.getAllWebApps(), searchQuery, selectedCategoryId, WebAppFilter())
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    suspend fun saveApp(app: WebApp) = WebAppActionJob(this, app, 0)(viewModelScope)

    suspend fun updateApp(app: WebApp) {
        WebAppActionJob(this, app, 2)(viewModelScope)
    }

    suspend fun findAppById(id: Long): WebApp? = webAppRepository.getWebApp(id)

    val categories: StateFlow<List<AppCategory>> =
        categoryRepository.getAllCategories().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Set when a picked media file could not be saved. */
    val mediaSaveState = MutableStateFlow<MediaState?>(null)

    /** Copies a picked splash image or video ([isVideo]) of the app [name] into the app's media folder; its path, or null. */
    fun saveSplashMedia(uri: Uri, isVideo: Boolean, @Suppress("UNUSED_PARAMETER") name: String): String? =
        app.community3.copyMediaToLocal(getApplication(), uri, isVideo)

    /**
     * Saves the create form through the first commit's save task (`app.task2.AppTaskCoroutine`): into the app being
     * edited ([editingApp]) or a new app. A picked or generated icon (newIconPath) is the icon it keeps.
     */
    suspend fun saveEditedApp() {
        editState.value.newIconPath?.let { path -> updateEditState { it.copy(savedIconPath = path) } }
        app.task2.AppTaskCoroutine(this)(viewModelScope)
    }

    /** Loads the app [appId] into the editor's fields, or empty fields for a new app. */
    fun loadEditState(appId: Long?) {
        editState.value = EditState()
        editingApp.value = null
        if (appId != null) viewModelScope.launch { findAppById(appId)?.let(::setEditingApp) }
    }

    /** Puts [app]'s fields into the editor (the codes of its code list, which the save adds to its codes, stay out). */
    fun setEditingApp(app: WebApp) {
        editingApp.value = app
        val listedCodes = app.activationCodeList.map { activation.ActivationCode.gson.toJson(it) }.toSet()
        editState.value = EditState(
            name = app.name,
            url = app.url,
            appType = app.appType,
            savedIconPath = app.iconPath,
            mediaConfig = app.mediaConfig,
            htmlConfig = app.htmlConfig,
            activationEnabled = app.activationEnabled,
            activationCodes = app.activationCodes.filterNot { it in listedCodes },
            activationCodeList = app.activationCodeList,
            activationRequireEveryTime = app.activationRequireEveryTime,
            activationDialogConfig = app.activationDialogConfig ?: com.brimevo.data.model.ActivationDialogConfig(),
            adsEnabled = app.adsEnabled,
            adConfig = app.adConfig ?: com.brimevo.data.model.AdConfig(),
            announcementEnabled = app.announcementEnabled,
            announcement = app.announcement ?: Announcement(),
            adBlockEnabled = app.adBlockEnabled,
            adBlockRules = app.adBlockRules,
            webViewConfig = app.webViewConfig,
            splashEnabled = app.splashEnabled,
            splashConfig = app.splashConfig ?: SplashConfig(),
            splashMediaPath = app.splashConfig?.mediaPath,
            bgmEnabled = app.bgmEnabled,
            bgmConfig = app.bgmConfig ?: BgmConfig(),
            apkExportConfig = app.apkExportConfig ?: com.brimevo.data.model.ApkExportConfig(),
            translateEnabled = app.translateEnabled,
            translateConfig = app.translateConfig ?: com.brimevo.data.model.TranslateConfig(),
            extensionModulesEnabled = app.extensionModuleIds.isNotEmpty(),
            extensionModuleIds = app.extensionModuleIds.toSet(),
            extensionText = app.extensionFabIcon.orEmpty(),
            autoStartConfig = app.autoStartConfig,
            forcedRunConfig = app.forcedRunConfig,
            blackTechConfig = app.blackTechConfig,
            disguiseConfig = app.disguiseConfig,
        )
    }

    /** A new app's icon: the picked [uri] copied into the app's files (`AppActionCoroutine` 5). */
    fun saveIcon(uri: Uri): String? = copyMediaToLocal(getApplication(), uri, false)

    /** The edit form's app name, handed to a new app's builder as its text (`AppActionCoroutine` 5; guess). */
    fun loadDefaults(): String = editState.value.name

    /** Creates an app of [type] from [builder], with the picked icon copied into the app's files. */
    fun createApp(type: String, iconUri: Uri?, builder: MediaWebAppBuilder) {
        viewModelScope.launch {
            val iconPath = copyMediaToLocal(getApplication(), iconUri, false)
            val app = builder.build(null, iconPath, null) ?: return@launch
            saveApp(app)
            uiState.value = SuccessResult(Strings.appCreatedSuccessfully.replace("%s", app.name))
        }
    }

    /** Imports an app of [task] through [save]; the picked [inputUri] is copied into the app's files as its icon. */
    internal fun runImport(@Suppress("UNUSED_PARAMETER") task: String, inputUri: Uri?, save: app.community3.SaveZipHtmlApp) {
        viewModelScope.launch {
            val iconPath = copyMediaToLocal(getApplication(), inputUri, false)
            val app = save(iconPath, null, null) ?: return@launch
            saveApp(app)
            uiState.value = SuccessResult(Strings.appCreatedSuccessfully.replace("%s", app.name))
        }
    }

    /** Replaces the app [appId] (an app of [type]) by [change] of it; a picked icon replaces the old one. */
    fun updateApp(appId: Long, @Suppress("UNUSED_PARAMETER") type: String, iconUri: Uri?, change: suspend (WebApp) -> WebApp) {
        viewModelScope.launch {
            val existing = findAppById(appId) ?: return@launch
            val iconPath = copyMediaToLocal(getApplication(), iconUri, false) ?: existing.iconPath
            val app = change(existing).copy(iconPath = iconPath, updatedAt = System.currentTimeMillis())
            updateApp(app)
            uiState.value = SuccessResult(Strings.appUpdatedSuccessfully.replace("%s", app.name))
        }
    }

    /**
     * Saves a project app's edit (`AppCreationHandler`): the picked icon copied in (else the old one), then [change]
     * given the app and that icon path.
     */
    fun launchAppCreation(appId: Long, @Suppress("UNUSED_PARAMETER") type: String, iconUri: Uri?, change: suspend (WebApp, String?) -> WebApp) {
        viewModelScope.launch {
            val existing = findAppById(appId) ?: return@launch
            val app = change(existing, copyMediaToLocal(getApplication(), iconUri, false) ?: existing.iconPath)
            updateApp(app)
            uiState.value = SuccessResult(Strings.appUpdatedSuccessfully.replace("%s", app.name))
        }
    }

    fun deleteApp(app: WebApp) {
        viewModelScope.launch { WebAppActionJob(this@MainViewModel, app, 1)(this) }
    }

    fun deleteCategory(category: AppCategory) {
        viewModelScope.launch { AppCategoryActionJob(this@MainViewModel, category, 0)(this) }
    }

    fun moveAppToCategory(app: WebApp, categoryId: Long?) {
        viewModelScope.launch { updateApp(app.copy(categoryId = categoryId)) }
    }

    /** Writes every app and category into a backup zip at [uri]. */
    fun data_exportToUri(uri: Uri?) {
        if (uri == null) return
        viewModelScope.launch {
            val apps = webAppRepository.getAllWebApps().first()
            val json = Gson().toJson(AppBackup(apps, categories.value))
            withContext(Dispatchers.IO) { writeBackupZip(getApplication(), uri, json) }
            uiState.value = SuccessResult(Strings.exportSuccess)
        }
    }

    /** The URL analysis the editor's analyze button starts ([analyzePwaUrl]). */
    val _pwaAnalysisState = MutableStateFlow<app.pwa.PwaAnalysisState>(app.pwa.PwaAnalysisState.Idle)
    val pwaAnalysisState: StateFlow<app.pwa.PwaAnalysisState> get() = _pwaAnalysisState
    val pwaState get() = _pwaAnalysisState

    fun analyzePwaUrl(url: String) {
        viewModelScope.launch {
            // Analyzing is published before the network work, so observers see progress at once.
            _pwaAnalysisState.value = app.pwa.PwaAnalysisState.Analyzing
            try {
                val analysis = withContext(Dispatchers.IO) { pwa.PwaAnalyzer.analyze(url) }
                val error = analysis.error
                _pwaAnalysisState.value =
                    if (error != null) app.pwa.PwaAnalysisState.Error(error) else app.pwa.PwaAnalysisState.Success(analysis)
            } catch (e: Exception) {
                AppLogger.e("MainViewModel", "PWA analysis error", e)
                _pwaAnalysisState.value = app.pwa.PwaAnalysisState.Error(e.message ?: Strings.pwaAnalysisFailed)
            }
        }
    }

    /** The last picked APK's analysis ([analyzeApk]). */
    val apkAnalysis = MutableStateFlow<apkanalysis.AnalysisResult?>(null)

    /** Copies the picked APK into the cache and reads what it is made of. */
    fun analyzeApk(uri: Uri?) {
        if (uri == null) return
        viewModelScope.launch {
            try {
                apkAnalysis.value = withContext(Dispatchers.IO) {
                    val file = java.io.File(getApplication<Application>().cacheDir, "analyze.apk")
                    getApplication<Application>().contentResolver.openInputStream(uri)?.use { input ->
                        file.outputStream().use { input.copyTo(it) }
                    } ?: throw IllegalArgumentException(Strings.commonAnalysisFailed)
                    apkanalysis.analyzeApk(file)
                }
            } catch (e: Exception) {
                uiState.value = ErrorResult(e.message ?: Strings.commonAnalysisFailed)
            }
        }
    }

    /** A project package is the zip [data_exportToUri] writes (no other package format is written): its apps are added. */
    fun data_importProjectPackageFromUri(uri: Uri?) = data_importFromUri(uri)

    /** Adds the apps and categories of the backup zip at [uri] to the list, as new rows. */
    fun data_importFromUri(uri: Uri?) {
        if (uri == null) return
        viewModelScope.launch {
            try {
                val json = withContext(Dispatchers.IO) { readBackupZip(getApplication(), uri) }
                    ?: throw IllegalArgumentException(Strings.msgImportFailed)
                val backup = Gson().fromJson(json, AppBackup::class.java)
                val newCategoryIds = backup.categories.associate { it.id to categoryRepository.createCategory(it.copy(id = 0)) }
                backup.apps.forEach { saveApp(it.copy(id = 0, categoryId = it.categoryId?.let(newCategoryIds::get))) }
                uiState.value = SuccessResult(Strings.batchImportSuccess.replace("%d", backup.apps.size.toString()))
            } catch (e: Exception) {
                uiState.value = ErrorResult(e.message ?: Strings.msgImportFailed)
            }
        }
    }

    /** What a backup zip holds. */
    class AppBackup(val apps: List<WebApp>, val categories: List<AppCategory>)

    /** The signed-in account's profile; null until [loadCurrentUser] has fetched it. */
    val currentUser = MutableStateFlow<app.auth.UserProfile?>(null)

    internal companion object {
        const val BACKUP_ENTRY = "backup.json"

        /** Writes [json] as the backup zip's one entry at [uri]; false when [uri] can't be opened. */
        fun writeBackupZip(context: android.content.Context, uri: Uri, json: String): Boolean =
            context.contentResolver.openOutputStream(uri)?.use { out ->
                ZipOutputStream(out).use { zip ->
                    zip.putNextEntry(ZipEntry(BACKUP_ENTRY))
                    zip.write(json.toByteArray())
                    zip.closeEntry()
                }
                true
            } ?: false

        /** The backup entry's JSON in the zip at [uri]; null when [uri] can't be opened or holds no backup entry. */
        fun readBackupZip(context: android.content.Context, uri: Uri): String? =
            context.contentResolver.openInputStream(uri)?.use { input ->
                ZipInputStream(input).use { zip ->
                    generateSequence { zip.nextEntry }.firstOrNull { it.name == BACKUP_ENTRY }?.let { zip.readBytes().decodeToString() }
                }
            }

        /** Fetches the signed-in account's profile (user/profile) into currentUser; a failed call leaves it as it was. */
        @JvmStatic
        suspend fun loadCurrentUser(model: MainViewModel) {
            val api = org.koin.java.KoinJavaComponent.get<app.auth.ApiClient>(app.auth.ApiClient::class.java)
            val result = withContext(Dispatchers.IO) { api.getProfile() }
            if (result is app.auth.AuthSuccess) model.currentUser.value = result.value
        }

        /**
         * Copies a ZIP HTML project ([source]: the ZIP file, or the folder it was unpacked to) into
         * html_projects/[projectId]; returns the copied files.
         */
        @JvmStatic
        suspend fun collectZipHtmlFiles(model: MainViewModel, context: android.content.Context, source: String, projectId: String): List<com.brimevo.data.model.HtmlFile> =
            withContext(Dispatchers.IO) {
                val projectDir = java.io.File(context.filesDir, "html_projects/$projectId").apply { mkdirs() }
                val from = java.io.File(source)
                if (from.isDirectory) {
                    from.copyRecursively(projectDir, overwrite = true)
                } else if (from.isFile) {
                    app.ui6.unzipInto(from.inputStream(), projectDir)
                }
                projectDir.walkTopDown().filter { it.isFile }
                    .map { com.brimevo.data.model.HtmlFile(it.relativeTo(projectDir).path, it.absolutePath, app.ui6.htmlFileTypeOf(it.name)) }.toList()
            }
    }
}
