/*
 * Renders the WordPress settings screen and the helper composables its pieces are built from. The
 * main entry remembers seventeen MutableState slots, plus one more for a flag, and sets up two
 * activity-result launchers for picking files. It then hands navigation, those states and the
 * launchers to SettingsScaffoldContent and SettingsScaffoldBody, which run inside one scaffold
 * call. An archive path given as importZip goes through the same ImportUriHandler as an archive
 * picked through importLauncher. Each helper starts a restart group, skips when its inputs read as
 * unchanged, and on exit installs a lambda that calls it again with the same arguments.
 */
package app.ui6;

import android.content.Context;

import androidx.activity.compose.ActivityResultKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.x0_2;

import a1.s1_2;
import app.community.ui.CommunityScreenParts;
import app.community.ui.DefaultIcons;
import app.icons.PermalinkIcons;
import app.navigation.NavAction2;
import app.navigation.NavRouteHandler;
import app.ui.compose3.ParameterizedContentLambda;
import app.ui.compose3.SettingsSectionContent;
import app.ui4.AppScreenUtils;
import com.android.billingclient.api.f_2;
import com.brimevo.core.i18n.Strings;
import com.brimevo.core.wordpress.WordPressDependencyManager;
import graphics.ColorFactory;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import theme.AppTheme;

import java.util.List;

/**
 * WordPress 设置页面
 */
public abstract class WordPressSettingsScreenKt {
    /**
     * Passes null for importZip, so the effect lambda in the full overload does nothing and only a
     * picked archive can start an import.
     */
    public static final void WordPressSettingsScreen(final NavAction2 navAction2, final NavRouteHandler navRouteHandler, Composer composer, final int changedFlags) {
        WordPressSettingsScreen(navAction2, navRouteHandler, null, composer, changedFlags);
    }

    /** The same screen, importing [importZip] (the AI coding export's site archive) as a picked archive is, once. */
    public static final void WordPressSettingsScreen(final NavAction2 navAction2, final NavRouteHandler navRouteHandler, final String importZip, Composer composer, final int changedFlags) {
        a1.y0_2 emptyMarker = a1.y0_2.w;
        a1.r composerImpl = (a1.r) composer;
        composerImpl.startRestartGroup(-769825974);
        // Skipped only when all three parameter slots read unchanged (2 + 16 + 128 = 146 under mask
        // 731) and the composer allows skipping. A changed instance or archive sets 4, 32 or 256
        // instead, which forces a full pass.
        if ((((composerImpl.changedInstance(navAction2) ? 4 : 2) | changedFlags | (composerImpl.changedInstance(navRouteHandler) ? 32 : 16) | (composerImpl.changed(importZip) ? 256 : 128)) & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The Android Context is taken from the composition locals and later goes to both
            // ImportUriHandler and SettingsScaffoldBody.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // The first remembered slot holds an object whose r field is the CoroutineScope. That
            // scope is built only when the slot is still empty, so the same scope survives across
            // recompositions.
            Object remembered = composerImpl.rememberedValue();
            Object emptyMarker2 = a1.m_2.a;
            if (remembered == emptyMarker2) {
                remembered = f_2.v(a1.e_2.B(composerImpl), composerImpl);
            }
            CoroutineScope coroutineScope = ((a1.a0_2) remembered).r;
            AppTheme rememberDefaultState = AppScreenUtils.rememberDefaultState(composerImpl);
            // colorMain is built once per pass from a fixed long and is handed to
            // SettingsScaffoldBody as its accent.
            long colorMain = ColorFactory.fromLong(4280382875L);
            ColorFactory.fromLong(4278219690L);
            ColorFactory.fromLong(4282795590L);
            // The composer returns remembered values in the order they are asked for, so these
            // slots must keep their order and must never be skipped on a condition. If one is
            // inserted or dropped, every later slot would get another slot's value.
            composerImpl.startReplaceGroup(-806083615);
            Object remembered1 = composerImpl.rememberedValue();
            if (remembered1 == emptyMarker2) {
                // Each slot is created only when it reads as the empty marker, and is then stored
                // with updateRememberedValue, so an edited value outlives recomposition. This
                // first one starts as an empty string.
                MutableState newState = a1.e_2.Q("", emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered1 = newState;
            }
            MutableState mutableState = (MutableState) remembered1;
            Object remembered2 = f_2.w(composerImpl, false, -806081975);
            if (remembered2 == emptyMarker2) {
                MutableState newState = a1.e_2.Q(null, emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered2 = newState;
            }
            MutableState mutableState2 = (MutableState) remembered2;
            Object remembered3 = f_2.w(composerImpl, false, -806079224);
            if (remembered3 == emptyMarker2) {
                // The site title starts as "My Site", and the next slot starts the admin user as
                // "admin".
                MutableState newState = a1.e_2.Q("My Site", emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered3 = newState;
            }
            MutableState mutableState3 = (MutableState) remembered3;
            Object remembered4 = f_2.w(composerImpl, false, -806077306);
            if (remembered4 == emptyMarker2) {
                MutableState newState = a1.e_2.Q("admin", emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered4 = newState;
            }
            MutableState mutableState4 = (MutableState) remembered4;
            Object remembered5 = f_2.w(composerImpl, false, -806075423);
            if (remembered5 == emptyMarker2) {
                MutableState newState = a1.e_2.Q("", emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered5 = newState;
            }
            MutableState mutableState5 = (MutableState) remembered5;
            Object remembered6 = f_2.w(composerImpl, false, -806073596);
            if (remembered6 == emptyMarker2) {
                MutableState newState = a1.e_2.Q(Boolean.FALSE, emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered6 = newState;
            }
            MutableState mutableState6 = (MutableState) remembered6;
            Object remembered7 = f_2.w(composerImpl, false, -806071159);
            if (remembered7 == emptyMarker2) {
                // Starts as "postname", one of the three keys offered by PermalinkSelector, so a
                // key is already selected on first show.
                MutableState newState = a1.e_2.Q("postname", emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered7 = newState;
            }
            MutableState mutableState7 = (MutableState) remembered7;
            Object remembered8 = f_2.w(composerImpl, false, -806068474);
            if (remembered8 == emptyMarker2) {
                // Starts as "zh_CN", the first of the ten codes listed by LanguageSelector.
                MutableState newState = a1.e_2.Q("zh_CN", emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered8 = newState;
            }
            MutableState mutableState8 = (MutableState) remembered8;
            Object remembered9 = f_2.w(composerImpl, false, -806065512);
            // The shared EmptyList instance is the start value of both list slots, 9 and 11.
            EmptyList defaultSort = EmptyList.INSTANCE;
            if (remembered9 == emptyMarker2) {
                MutableState newState = a1.e_2.Q(defaultSort, emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered9 = newState;
            }
            MutableState mutableState9 = (MutableState) remembered9;
            Object remembered10 = f_2.w(composerImpl, false, -806063028);
            if (remembered10 == emptyMarker2) {
                MutableState newState = a1.e_2.Q(null, emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered10 = newState;
            }
            MutableState mutableState10 = (MutableState) remembered10;
            Object remembered11 = f_2.w(composerImpl, false, -806060776);
            if (remembered11 == emptyMarker2) {
                MutableState newState = a1.e_2.Q(defaultSort, emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered11 = newState;
            }
            MutableState mutableState11 = (MutableState) remembered11;
            Object remembered12 = f_2.w(composerImpl, false, -806058356);
            if (remembered12 == emptyMarker2) {
                MutableState newState = a1.e_2.Q(null, emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered12 = newState;
            }
            MutableState mutableState12 = (MutableState) remembered12;
            Object remembered13 = f_2.w(composerImpl, false, -806056220);
            if (remembered13 == emptyMarker2) {
                MutableState newState = a1.e_2.Q(Boolean.FALSE, emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered13 = newState;
            }
            MutableState mutableState13 = (MutableState) remembered13;
            Object remembered14 = f_2.w(composerImpl, false, -806053916);
            if (remembered14 == emptyMarker2) {
                MutableState newState = a1.e_2.Q(Boolean.FALSE, emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered14 = newState;
            }
            MutableState mutableState14 = (MutableState) remembered14;
            Object remembered15 = f_2.w(composerImpl, false, -806051999);
            if (remembered15 == emptyMarker2) {
                MutableState newState = a1.e_2.Q("", emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered15 = newState;
            }
            MutableState mutableState15 = (MutableState) remembered15;
            Object remembered16 = f_2.w(composerImpl, false, -806050292);
            if (remembered16 == emptyMarker2) {
                MutableState newState = a1.e_2.Q(null, emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered16 = newState;
            }
            MutableState mutableState16 = (MutableState) remembered16;
            Object remembered17 = f_2.w(composerImpl, false, -806048148);
            if (remembered17 == emptyMarker2) {
                MutableState newState = a1.e_2.Q(null, emptyMarker);
                composerImpl.updateRememberedValue(newState);
                remembered17 = newState;
            }
            MutableState mutableState17 = (MutableState) remembered17;
            // This closes the replace group opened above. The download-state flag below lives in a
            // group of its own.
            composerImpl.end(false);
            // downloadState is read during composition and is handed only to SettingsScaffoldBody.
            androidx.compose.runtime.State downloadState = qf.a_2.b0(WordPressDependencyManager.INSTANCE.getDownloadState(), composerImpl);
            composerImpl.startReplaceGroup(-806042140);
            Object remembered18 = composerImpl.rememberedValue();
            if (remembered18 == emptyMarker2) {
                remembered18 = a1.e_2.Q(Boolean.FALSE, emptyMarker);
                composerImpl.updateRememberedValue(remembered18);
            }
            MutableState mutableState18 = (MutableState) remembered18;
            composerImpl.end(false);
            x0_2 contract = new x0_2(1);
            composerImpl.startReplaceGroup(-806036762);
            Object remembered19 = composerImpl.rememberedValue();
            if (remembered19 == emptyMarker2) {
                // The callback is remembered, so rememberLauncherForActivityResult receives the
                // same instance on every pass, and a picked result still reaches mutableState2
                // after recomposition.
                remembered19 = new StateSetterLambda(mutableState2, 13);
                composerImpl.updateRememberedValue(remembered19);
            }
            Function1 onResult = (Function1) remembered19;
            composerImpl.end(false);
            ActivityResultLauncher resultLauncher = ActivityResultKt.rememberLauncherForActivityResult(contract, onResult);
            // One handler gets the coroutine scope, the context and fourteen of the states. It
            // serves both importLauncher and the importZip path, so a picked archive and a passed
            // file run the same import code.
            ImportUriHandler importHandler = new ImportUriHandler(coroutineScope, context, mutableState14, mutableState15, mutableState17, mutableState13, mutableState18, mutableState3, mutableState4, mutableState16, mutableState9, mutableState10, mutableState11, mutableState12);
            ActivityResultLauncher importLauncher = ActivityResultKt.rememberLauncherForActivityResult(new x0_2(1), importHandler);
            // Here importZip is handed in next to the lambda. When the lambda runs, it turns a
            // non-null importZip into a file Uri and passes it to importHandler, and it does
            // nothing for null.
            a1.e_2.f(composerImpl, importZip, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
                if (importZip != null) importHandler.invoke(android.net.Uri.fromFile(new java.io.File(importZip)));
                return kotlin.Unit.INSTANCE;
            });
            // Reading mutableState16 during composition subscribes this pass to it, so hasValue is
            // worked out again whenever that state changes between null and a value.
            boolean hasValue = mutableState16.getValue() != null;
            long containerColor = t1.w_2.j_2;
            // The first lambda gets navigation, hasValue and the states for the title, credentials
            // and toggles. The second gets the theme, colorMain, both launchers, the scope, the
            // context, downloadState and the remaining states. A state given to both, such as
            // mutableState3, is one shared object, so an edit in either part shows in the other.
            x0.e6_2.a(null, i1.d_2.d(-1554735354, true, new SettingsScaffoldContent(navAction2, navRouteHandler, hasValue, mutableState16, mutableState, mutableState3, mutableState4, mutableState5, mutableState10, mutableState11, mutableState6, mutableState2, mutableState14), composerImpl), null, null, null, 0, containerColor, 0L, null, i1.d_2.d(1666147227, true, new SettingsScaffoldBody(rememberDefaultState, colorMain, mutableState12, mutableState13, mutableState16, mutableState14, coroutineScope, context, mutableState15, mutableState17, mutableState18, mutableState, mutableState9, mutableState10, mutableState3, mutableState6, mutableState2, resultLauncher, importLauncher, mutableState4, mutableState5, mutableState11, mutableState7, mutableState8, downloadState), composerImpl), composerImpl, 806879280, 445);
        }
        // endRestartGroup returns null when nothing can trigger a restart, and then no restart
        // lambda is installed.
        s1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (restartComposer, changed) -> {
                // The restart calls this overload again with the same three arguments and with bit
                // 0 set in the flags.
                WordPressSettingsScreen(navAction2, navRouteHandler, importZip, (Composer) restartComposer, a1.e_2.e0(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Boxes the flag and writes it into the state, so any composable reading that state
     * recomposes. setCheckboxChecked below does the same.
     */
    public static final void setSwitchChecked(MutableState mutableState, boolean checked) {
        mutableState.setValue(Boolean.valueOf(checked));
    }

    public static final void setCheckboxChecked(MutableState mutableState, boolean checked) {
        mutableState.setValue(Boolean.valueOf(checked));
    }

    /**
     * Shows one settings row inside a full-width container: str and str2 are each paired with
     * their own callback, with accentColor as the tint. Each of the five arguments has a three-bit
     * slot in the flags. A slot is worked out here only when the caller left it zero, and
     * otherwise the caller's report is kept.
     */
    public static final void SettingsItem(final String str, final Function1 function1, final String str2, final Function1 function12, final long accentColor, Composer composer, final int changedFlags) {
        int dirty;
        a1.r composerImpl = (a1.r) composer;
        composerImpl.startRestartGroup(473660929);
        if ((changedFlags & 14) == 0) {
            dirty = (composerImpl.changed(str) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }

        if ((changedFlags & 112) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((changedFlags & 896) == 0) {
            dirty |= composerImpl.changed(str2) ? 256 : 128;
        }
        if ((changedFlags & 7168) == 0) {
            dirty |= composerImpl.changedInstance(function12) ? 2048 : 1024;
        }
        if ((57344 & changedFlags) == 0) {
            dirty |= composerImpl.changed(accentColor) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the "unchanged" mark in all five slots. If any
        // single argument changed, that slot holds 4, 32, 256, 2048 or 16384 instead, the masked
        // sum is no longer 9362, and the row is built again.
        if ((46811 & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            x0.w3_2.c(androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f), null, null, null, null, i1.d_2.d(-802326701, true, new SettingsSectionContent(str, function1, str2, function12, accentColor), composerImpl), composerImpl, 196614, 30);
        }
        s1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SettingsItemRestart keeps all five arguments and the original flags, so a restart
            // redraws with exactly these inputs.
            scope.d = new SettingsItemRestart(str, function1, str2, function12, accentColor, changedFlags);
        }
    }

    /**
     * Draws a full-width header whose single input is accentColor.
     */
    public static final void SectionHeader(final long accentColor, Composer composer, final int changedFlags) {
        int dirty;
        a1.r composerImpl = (a1.r) composer;
        composerImpl.startRestartGroup(-877049078);
        if ((changedFlags & 14) == 0) {
            dirty = (composerImpl.changed(accentColor) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // With one argument, the skip test needs just that slot's unchanged mark 2. A changed
        // colour sets 4, so the masked value becomes 4 or more and the header is drawn.
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            x0.w3_2.c(androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f), null, null, null, null, i1.d_2.d(520913400, true, new SwitchLabelContent(1, accentColor), composerImpl), composerImpl, 196614, 30);
        }
        s1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposableDispatcher(changedFlags, accentColor, 0);
        }
    }

    /**
     * The flags come first here, but the slot order is still accentColor, then str, then isActive,
     * with the same 4/2, 32/16 and 256/128 marks as the other helpers.
     */
    public static final void StatusText(int changedFlags, long accentColor, Composer composer, final String str, final boolean isActive) {
        int dirty;
        a1.r composerImpl = (a1.r) composer;
        composerImpl.startRestartGroup(502814214);
        if ((changedFlags & 14) == 0) {
            dirty = (composerImpl.changed(accentColor) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= composerImpl.changed(str) ? 32 : 16;
        }
        if ((changedFlags & 896) == 0) {
            dirty |= composerImpl.changed(isActive) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Draws a full-width card that CardContentRenderer fills with the colour, the text and
            // the active flag. The card is redrawn whenever any of the three slots reads as
            // changed.
            x0.p8.a(androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f), m0.f_2.a(16), t1.w_2.j_2, 0L, 0.0f, 0.0f, null, i1.d_2.d(1134023563, true, new CardContentRenderer(accentColor, str, isActive), composerImpl), composerImpl, 12583302, 120);
        }
        s1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new StatusTextRenderer(accentColor, str, isActive, changedFlags);
        }
    }

    /**
     * str is the chosen locale code, and function1 receives the new choice from
     * SettingsPanelLambda.
     */
    public static final void LanguageSelector(final String str, final Function1 function1, final long accentColor, Composer composer, final int changedFlags) {
        int dirty;
        a1.r composerImpl = (a1.r) composer;
        composerImpl.startRestartGroup(1586929402);
        if ((changedFlags & 14) == 0) {
            dirty = (composerImpl.changed(str) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((changedFlags & 896) == 0) {
            dirty |= composerImpl.changed(accentColor) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Each pair holds a locale code and the label shown for it. The list is built again on
            // every pass that is not skipped, and only the order here decides the order on screen.
            List listOf = CollectionsKt.listOf(new Pair[]{new Pair("zh_CN", "中文（简体）"), new Pair("en_US", "English"), new Pair("zh_TW", "中文（繁體）"), new Pair("ja", "日本語"), new Pair("ko_KR", "한국어"), new Pair("ar", "العربية"), new Pair("es_ES", "Español"), new Pair("fr_FR", "Français"), new Pair("de_DE", "Deutsch"), new Pair("pt_BR", "Português (BR)")});
            x0.w3_2.c(androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f), null, null, null, null, i1.d_2.d(672200012, true, new SettingsPanelLambda(accentColor, listOf, str, function1, 2), composerImpl), composerImpl, 196614, 30);
        }
        s1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new SelectorRestartLambda(str, function1, accentColor, changedFlags, 2);
        }
    }

    /**
     * Works like LanguageSelector, but offers permalink keys, with the chosen key in str and
     * changes sent to function1.
     */
    public static final void PermalinkSelector(final String str, final Function1 function1, final long accentColor, Composer composer, final int changedFlags) {
        int dirty;
        a1.r composerImpl = (a1.r) composer;
        composerImpl.startRestartGroup(-1670093067);
        if ((changedFlags & 14) == 0) {
            dirty = (composerImpl.changed(str) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((changedFlags & 896) == 0) {
            dirty |= composerImpl.changed(accentColor) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Strings strings = Strings.INSTANCE;
            // Each triple holds a stored key, a label read from Strings and an icon. The keys
            // "plain", "postname" and "numeric" are the values the permalink state can take.
            List listOf = CollectionsKt.listOf(new Triple[]{new Triple("plain", strings.getWpPermalinkPlain(), PermalinkIcons.getPlainIcon()), new Triple("postname", strings.getWpPermalinkPostName(), DefaultIcons.getPostNameIcon()), new Triple("numeric", strings.getWpPermalinkNumeric(), CommunityScreenParts.getNumbersIcon())});
            x0.w3_2.c(androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f), null, null, null, null, i1.d_2.d(38066915, true, new SettingsPanelLambda(listOf, accentColor, str, function1), composerImpl), composerImpl, 196614, 30);
        }
        s1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new SelectorRestartLambda(str, function1, accentColor, changedFlags, 3);
        }
    }

    /**
     * Unlike the helpers above, this function has no changed check and no skip branch, so it draws
     * the list again every time it runs.
     */
    public static final void ListSection(final List list, final boolean enabled, final long accentColor, Composer composer, final int changedFlags) {
        a1.r composerImpl = (a1.r) composer;
        composerImpl.startRestartGroup(-1975701541);
        x0.w3_2.c(androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f), null, null, null, null, i1.d_2.d(981674925, true, new ListSectionContent(list, accentColor), composerImpl), composerImpl, 196614, 30);
        s1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ContentLambda22(list, enabled, accentColor, changedFlags);
        }
    }

    /**
     * OptionList also has no skip test. Its content lambda gets the list, the selected value str,
     * the colour and the callback, while the restart lambda also keeps enabled and the original
     * flags.
     */
    public static final void OptionList(final List list, final String str, final Function1 function1, final boolean enabled, final long accentColor, Composer composer, final int changedFlags) {
        a1.r composerImpl = (a1.r) composer;
        composerImpl.startRestartGroup(15721269);
        x0.w3_2.c(androidx.compose.foundation.layout.c_2.e(m1.n_2.a, 1.0f), null, null, null, null, i1.d_2.d(1060633351, true, new SettingsPanelLambda(list, str, accentColor, function1, 4), composerImpl), composerImpl, 196614, 30);
        s1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ParameterizedContentLambda(list, str, function1, enabled, accentColor, changedFlags);
        }
    }
}
