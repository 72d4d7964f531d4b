package navhost

import app.ui6.MoreMenuItemContent
import app.ui6.RevealCircleAction
import androidx.compose.ui.platform.LocalView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import app.ui6.UiLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.navigation.BottomTab
import app.navigation.EditAppNavigation
import app.navigation.NavAction
import app.navigation.NavAction2
import app.navigation.NavAction3
import app.navigation.RouteArgAction
import app.navigation.navigateRouteAction
import app.community.CommunityTab
import app.ui.compose3.ComposeLambda
import app.ui.compose3.ModuleContentLambda
import app.ui.compose3.ScreenSectionLambda
import app.ui.compose3.ThemePrefKeys
import app.ui.compose3.launchWebApp
import app.ui.actions.DispatchLambda3
import app.ui6.AppHomeComposables
import app.ui6.StoreTab
import app.ui.screen.ThemeModeIcon
import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.LanguageManager
import app.ui.compose2.LanguageSwitchHandler
import com.brimevo.core.i18n.Strings
import com.brimevo.core.i18n.StringsKt
import com.brimevo.data.model.WebApp
import com.brimevo.ui.navigation.LocalNavController
import com.brimevo.ui.navigation.activityViewModel
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.ui.viewmodel.MainViewModel
import theme.OnRevealFinished
import theme.ThemeMode

/** Composable singletons of the app's NavHost. */
object NavComposableSingletons {
    /** The `tab_host` route: the bottom bar's tabs (home, store, community, profile, more) and the selected one's content. */
    @JvmField
    val tabHost: i1.c_2 = i1.c_2({ _: Any?, _: Any?, _: Any?, _: Any? -> TabHost() }, false, 0)
}

@Composable
private fun TabHost() {
    val navController = LocalNavController.current
    val selected = rememberSaveable { mutableIntStateOf(0) }
    val previous = rememberSaveable { mutableIntStateOf(0) }
    StringsKt.InitializeLanguage(currentComposer, 0)
    val select: (Int) -> Unit = { index -> h0.n_2(false, navController, selected, previous)(index) }
    // The bar builds its tab list once (ModuleContentLambda 8): keyed by the language, a switch builds it anew.
    Scaffold(bottomBar = { key(Strings.currentLanguage.value) { ModuleContentLambda(selected, navController, previous, false, 8).invoke(currentComposer, 0) } }) {
        when (BottomTab.entries[selected.intValue]) {
            BottomTab.HOME -> HomeTab(navController) { select(BottomTab.MORE.ordinal) }
            BottomTab.STORE -> StoreTab(navController)
            BottomTab.COMMUNITY -> CommunityTab(navController)
            // The account tab: the first commit's top bar (UiLambda 14: title, the sign-in refresh), then its rows.
            BottomTab.PROFILE -> signedInUser().let { user -> UiLambda(activityViewModel(AuthViewModel::class), 14)(currentComposer, 0); RouteList(
                // Signed in, the account's name and e-mail open its profile; signed out, the sign-in.
                (user?.let { "${it.username} · ${it.email}" } ?: Strings.authLoginNow) to {
                    navController.navigate(if (user != null) "profile" else "auth")
                },
                Strings.authProfile to { navController.navigate("profile") },
                Strings.authMenuCloudUpgrade to NavAction3(navController, 2),
                Strings.activationCode to NavAction3(navController, 0),
                Strings.cloudDeviceManagement to NavAction(navController, 26),
                Strings.communityTeamWorks to NavAction3(navController, 1),
            ) }
            BottomTab.MORE -> MoreTab(navController, it) { select(BottomTab.HOME.ordinal) }
        }
    }
}

/** The account the app is signed in to (the activity's account view model), or null. */
@Composable
private fun signedInUser(): app.auth.UserProfile? {
    val authViewModel = activityViewModel(AuthViewModel::class)
    val authState = authViewModel.authState.collectAsState()
    return authViewModel.currentUser.collectAsState().value ?: (authState.value as? app.community3.LoggedIn)?.user
}

/** The home tab: the app list, its create menu and each app's actions, as routes of the NavHost. */
@Composable
private fun HomeTab(navController: androidx.navigation.NavHostController, onOpenSettings: () -> Unit) {
    val context = LocalContext.current
    val viewModel = activityViewModel(MainViewModel::class)
    AppHomeComposables.showMainScreen(
        viewModel,
        app.ui.compose3.ActionFunction(18, viewModel, navController),
        NavAction2(navController, 19), NavAction2(navController, 20), NavAction2(navController, 21), NavAction2(navController, 22),
        NavAction2(navController, 23), NavAction2(navController, 24), NavAction2(navController, 25), NavAction2(navController, 26),
        NavAction2(navController, 12),
        EditAppNavigation(viewModel, navController, 1),
        { app: Any? -> launchWebApp(context, (app as WebApp).id, {}, mutableStateOf(app), mutableStateOf(false)) },
        RouteArgAction(navController, 10),
        onOpenSettings,
        navController.navigateRouteAction(1),
        NavAction2(navController, 17),
        NavAction2(navController, 14),
        onOpenSettings,
        navController.navigateRouteAction(0),
    )
}

/**
 * The more tab: the first commit's More screen (`ScreenSectionLambda`'s More variant: AI tools, developer tools,
 * browser, appearance), its rows opening their routes, 主题系统 the theme choice and 语言设置 the language choice;
 * below it the first commit's menu rows the screen has none for (statistics, about and the tools' routes of
 * `navigateRouteAction`).
 */
@Composable
private fun MoreTab(navController: androidx.navigation.NavHostController, padding: PaddingValues, onOpenHome: () -> Unit) {
    val showThemes = remember { mutableStateOf(false) }
    val showLanguage = remember { mutableStateOf(false) }
    // The APK build is each app's own (its card's build on the home tab); no screen lists logs.
    ScreenSectionLambda(
        navController.navigateRouteAction(2), navController.navigateRouteAction(3), navController.navigateRouteAction(7),
        navController.navigateRouteAction(7), onOpenHome, {}, navController.navigateRouteAction(2),
        navController.navigateRouteAction(4), navController.navigateRouteAction(5),
        { showThemes.value = true }, { showLanguage.value = true },
    ).invoke(padding, currentComposer, 0)
    Column {
        MoreMenuItemContent(0, MenuClick(navController.navigateRouteAction(0))).invoke(this, currentComposer, 0)
        MoreMenuItemContent(1, MenuClick(navController.navigateRouteAction(1))).invoke(this, currentComposer, 0)
        RouteList(
            Strings.appModifierFeature to navController.navigateRouteAction(6),
            Strings.linuxEnvironmentTitle to navController.navigateRouteAction(8),
            Strings.runtimeDepsTitle to navController.navigateRouteAction(9),
            Strings.portManagerTitle to navController.navigateRouteAction(10),
            Strings.aiHtmlCodingFeature to NavAction2(navController, 16),
        )
    }
    if (showThemes.value) ThemeDialog { showThemes.value = false }
    if (showLanguage.value) LanguageDialog { showLanguage.value = false }
}

/**
 * The theme choice: light or dark (the first commit's labels `ThemePrefKeys`); choosing the other one runs the
 * first commit's switch action, which stores it in the settings DataStore (RevealCircleAction, SwitchJob).
 */
@Composable
private fun ThemeDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val settings = remember { OnRevealFinished(context) }
    val dark = settings.themeMode.collectAsState(ThemeMode.SYSTEM).value == ThemeMode.DARK
    val view = LocalView.current
    val touch = remember { mutableStateOf<Any?>(s1.d_2(0L)) as a1.g1_2 }
    val switch = RevealCircleAction(dark, null, view, context as? android.app.Activity, scope, touch, settings)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(Strings.themeSystemFeature) },
        text = {
            Row {
                ThemeModeIcon(dark)
                FilterChip(!dark, { if (dark) switch() }, { ThemePrefKeys.lightThemeKey.invoke(currentComposer, 0) })
                FilterChip(dark, { if (!dark) switch() }, { ThemePrefKeys.darkThemeKey.invoke(currentComposer, 0) })
            }
        },
        confirmButton = { TextButton(onDismiss) { Text(Strings.close) } },
    )
}

/**
 * The language choice: the first commit's list rows (`ComposeLambda` 2), a row's tap picks its language
 * (`a0.g_2` 23's body, written in place: `a0/g_2.kt` is pending), the confirm saves and applies it (`DispatchLambda3` 5, the switch `SuspendAction` 14).
 */
@Composable
private fun LanguageDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val manager = remember { LanguageManager(context) }
    val selected = remember { mutableStateOf<AppLanguage?>(Strings.currentLanguage.value) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(Strings.languageSettings) },
        text = {
            Column {
                for (language in AppLanguage.entries) {
                    ComposeLambda(language, language == selected.value, { selected.value = language }, 0, 2).invoke(currentComposer, 0)
                }
            }
        },
        confirmButton = {
            TextButton({ DispatchLambda3(selected, scope, manager, LanguageSwitchHandler { onDismiss() }, 5).invoke() }) { Text(Strings.confirm) }
        },
        dismissButton = { TextButton(onDismiss) { Text(Strings.cancel) } },
    )
}

/** A menu row's click as the compiled rows take it (a `Lambda`). */
private class MenuClick(private val open: () -> Unit) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
    override fun invoke() = open()
}

/** Rows of labels, each opening its route. */
@Composable
private fun RouteList(vararg entries: Pair<String, () -> Unit>) {
    Column {
        for ((label, open) in entries) {
            Text(label, Modifier.fillMaxWidth().clickable { open() }.padding(16.dp))
        }
    }
}
