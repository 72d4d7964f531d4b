/*
 * Runs one of eight suspend jobs chosen by an integer kind: killing ports, starting background
 * services, resetting a progress animation, two linked gesture handlers, loading a filter list,
 * signing in after a password reset, and creating a category. Callers place up to four untyped
 * values in the argument slots, and each branch of invoke casts the slots it needs to the types
 * its job expects. Kind 4 wraps its slots in a GestureLogic and runs a nested kind 3 task inside a
 * coroutine scope, and that task loops over pointer gestures. Any kind outside 0 to 6 falls
 * through to category creation.
 */
package app.ui6

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.brimevo.BrimeVoApplication
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.stats.AppHealthMonitor
import com.brimevo.core.stats.WebsiteScreenshotService
import app.service.locator.KoinComponentLookup
import com.brimevo.data.model.AppCategory
import com.brimevo.data.model.AppType
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.ui.viewmodel.FormState
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community3.ErrorResult
import app.community3.LoggedIn
import app.community3.LoginFailure
import app.community3.LoginMessage
import com.brimevo.ui.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * The slots are mutable and untyped, so a value of the wrong type for the chosen kind fails with a
 * ClassCastException only when invoke runs, not when the task is built.
 */
class BackgroundTask(
	val kind: Int,
	var firstArg: Any?,
	var secondArg: Any?,
	var thirdArg: Any?,
	var fourthArg: Any?,
) : suspend (Any?) -> Any? {
	/** The callers' form: the four values, a continuation slot (null) and the kind last. */
	constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, completion: Any?, kind: Int) :
		this(kind, firstArg, secondArg, thirdArg, fourthArg)

	/**
	 * Only kinds 3 and 4 use the receiver, and the other kinds ignore it; only kind 5 returns a
	 * meaningful value, a Result holding the parsed rule count.
	 */
	override suspend fun invoke(receiver: Any?): Any? = when (kind) {
		0 -> killAllPorts(
			secondArg as SnackbarHostState,
			thirdArg as MutableState<Any?>,
			fourthArg as MutableState<Any?>
		)
		// Kind 1 reads only fourthArg, and kind 0 leaves firstArg unused.
		1 -> startBackgroundServices(fourthArg as BrimeVoApplication)
		2 -> animateProgress(firstArg as Animatable<Float, *>)
		3 -> trackGestures(receiver as CoroutineScope)
		4 -> handlePointerInput(receiver as PointerInputScope)
		5 -> applyFilters(firstArg as Context?, thirdArg as String, fourthArg as AdBlocker)
		6 -> loginAfterReset(firstArg as AuthViewModel, secondArg as String, thirdArg as String, fourthArg as String)
		else -> createCategory(firstArg as String, secondArg as String, thirdArg as String, fourthArg as MainViewModel)
	}

	private suspend fun killAllPorts(
		snackbarHostState: SnackbarHostState,
		portListState: MutableState<Any?>,
		portLoadingState: MutableState<Any?>,
	) {
		// The ports are killed on the IO dispatcher, and the count that comes back fills the
		// format placeholder of the snackbar text.
		val killedCount: Int = withContext(Dispatchers.IO) { PortManager.killAllPorts() }
		// showSnackbar suspends until the snackbar is dismissed, so the refresh below waits for
		// that dismissal plus 300 ms.
		snackbarHostState.showSnackbar(String.format(Strings.portManagerAllKilled, killedCount))
		delay(300L)
		refreshPorts(portListState, portLoadingState)
	}

	private suspend fun startBackgroundServices(application: BrimeVoApplication) {
		try {
			// The app's one monitor (the Koin single home reads), taken when first used on the next line.
			val healthMonitor by lazy(KoinComponentLookup(application, 0) as () -> AppHealthMonitor)
			healthMonitor.startMonitoring(application.webAppRepository.getAllWebApps())
			AppLogger.i("BrimeVoApplication", "Health monitor started")

			// Lazy, so the service (the app's Koin single) is taken only if an app passes the first three filter checks.
			@Suppress("UNCHECKED_CAST")
			val screenshotService by lazy(KoinComponentLookup(application, 1) as () -> WebsiteScreenshotService)
			// first() takes one snapshot of the stored apps instead of collecting updates.
			val allApps = application.webAppRepository.getAllWebApps().first()

			// 获取需要截图的 WEB 应用（没有本地图标且截图不存在）
			val appsNeedingScreenshot = allApps.filter { app ->
				app.appType == AppType.WEB &&
				app.url.startsWith("http") &&
				app.iconPath == null &&
				!screenshotService.hasScreenshot(app.id)
			}

			// With nothing to capture, the method returns before the count is logged.
			if (appsNeedingScreenshot.isEmpty()) {
				return
			}
			AppLogger.i("BrimeVoApplication", "Auto-screenshot: ${appsNeedingScreenshot.size} apps need screenshots")

			// 本次最多截图 5 个应用
			for (app in appsNeedingScreenshot.take(5)) {
				// Each capture has its own try, so one failing site is logged and the loop moves
				// on to the rest; any other failure reaches the outer catch.
				try {
					screenshotService.captureScreenshot(app.id, app.url)
				} catch (e: Exception) {
					AppLogger.w("BrimeVoApplication", "Screenshot failed for ${app.name}: ${e.message}")
				}
			}
		} catch (e: Exception) {
			AppLogger.e("BrimeVoApplication", "Background services start failed", e)
		}
	}

	private suspend fun animateProgress(animatable: Animatable<Float, *>) {
		// The spec follows the current value: at 0.4 the in-progress spec is used, at 1.0 the rest
		// spec, and at 0.0 no animation runs at all; afterwards the float, value and state slots
		// are cleared.
		val spec = if (animatable.value > 0.0f && animatable.value < 1.0f) Specs.inProgressSpec else Specs.restSpec
		if (animatable.value != 0.0f) {
			animatable.animateTo(0.0f, spec)
		}
		(secondArg as MutableFloatState).floatValue = Float.NaN
		(thirdArg as MutableState<Any?>).value = null
		(fourthArg as MutableState<Any?>).value = null
	}

	private suspend fun trackGestures(scope: CoroutineScope) {
		val pointerScope = secondArg as PointerInputScope
		val state = thirdArg
		val gestureLogic = fourthArg
		// The block runs once for each gesture until the scope is cancelled, and the outer
		// coroutine scope is passed along so that handleGesture can work outside the gesture
		// block.
		pointerScope.awaitEachGesture {
			handleGesture(state, gestureLogic, scope)
		}
	}

	private suspend fun handlePointerInput(pointerScope: PointerInputScope) {
		val state = secondArg
		val gestureLogic = GestureLogic(state, thirdArg, fourthArg)
		coroutineScope {
			// The nested task puts the pointer scope in the second slot and the new GestureLogic
			// in the fourth, matching what trackGestures reads.
			BackgroundTask(3, null, pointerScope, state, gestureLogic).invoke(this)
		}
	}

	private suspend fun applyFilters(context: Context?, url: String, blocker: AdBlocker): Result<Int> {
		return try {
			// A cached copy is tried first when there is a context; with no context, or no cached
			// copy, the list is downloaded.
			var content: String? = if (context != null) {
				withContext(Dispatchers.IO) { com.brimevo.util.Loader.load(url, context) }
			} else {
				null
			}
			if (content == null) {
				val connection = URL(url).openConnection() as HttpURLConnection
				content = try {
					connection.connectTimeout = 15000
					connection.readTimeout = 30000
					connection.setRequestProperty("User-Agent", "BrimeVo/1.0")
					// A non-200 status returns a failure at once, and the finally block still
					// disconnects.
					if (connection.responseCode != 200) {
						return Result.failure(Exception("HTTP ${connection.responseCode}: ${connection.responseMessage}"))
					}
					connection.inputStream.use {
						BufferedReader(InputStreamReader(it, Charsets.UTF_8), 8192).readText()
					}
				} finally {
					connection.disconnect()
				}
				// The downloaded text is saved only when a context is present, so the next call
				// can read it from the cache.
				if (context != null) {
					val downloaded = content
					withContext(Dispatchers.IO) { com.brimevo.util.Loader.save(url, context, downloaded) }
				}
			}
			// The URL is added to the enabled sources only after parsing succeeds, and any
			// exception along the way becomes Result.failure.
			val parseFilterContent = blocker.parseFilterContent(content)
			blocker.enabledHostsSources.add(url)
			Result.success(parseFilterContent)
		} catch (e: Exception) {
			Result.failure(e)
		}
	}

	private suspend fun loginAfterReset(
		viewModel: AuthViewModel,
		username: String,
		email: String,
		password: String,
	) {
		// The Loading state is set before the repository call, so the form shows progress while
		// the reset request runs.
		viewModel.resetPasswordState.value = FormState.Loading
		val result = viewModel.authRepository.resetPassword(username, email, password)
		if (result is AuthSuccess) {
			viewModel.authState.value = LoggedIn(result.value)
			viewModel.resetPasswordState.value = LoginMessage("密码已重置")
			viewModel.onLoginSuccess()
			viewModel.refresh()
		} else if (result is AuthError) {
			viewModel.resetPasswordState.value = LoginFailure(result.message)
		}
	}

	private suspend fun createCategory(
		name: String,
		icon: String,
		color: String,
		model: MainViewModel,
	) {
		try {
			// The sort order is the current category count, so the new category goes to the end:
			// with three existing categories it gets order 3.
			val appCategory = AppCategory(
				name = name,
				icon = icon,
				color = color,
				sortOrder = (model.categories.value as List<*>).size
			)
			model.categoryRepository.createCategory(appCategory)
		} catch (exception: Exception) {
			// The error text takes the exception message in place of its placeholder, or an empty
			// string when there is no message.
			model.uiState.value =
				ErrorResult(Strings.failedCreateCategory.replace("%s", exception.message ?: ""))
		}
	}
}
