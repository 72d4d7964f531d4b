package bf;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Stand-in for a minified class of merged kotlin.collections functions; each member forwards to the
 * function its callers use it as.
 */
public final class p_2 {
    /** Process.isAlive() (a local server's process). */
    public static boolean t0(Process process) {
        return process.isAlive();
    }

    /** lastIndex of a list. */
    public static int q0(List<?> list) {
        return list.size() - 1;
    }

    private p_2() {
    }

    /** A list item's row (ComposableDispatcher2 kind 6): forwards to app.ui6.DispatcherItemRow. */
    public static void M(jd.u1_2 item, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        app.ui6.DispatcherCardsKt.DispatcherItemRow(item, onClick);
    }

    /** A health status's label (the app cards' health badge and chip). */
    public static String Y(com.brimevo.core.stats.HealthStatus status) {
        switch (status) {
            case ONLINE: return com.brimevo.core.i18n.Strings.INSTANCE.getHealthOnline();
            case SLOW: return com.brimevo.core.i18n.Strings.INSTANCE.getHealthSlow();
            case OFFLINE: return com.brimevo.core.i18n.Strings.INSTANCE.getHealthOffline();
            default: return com.brimevo.core.i18n.Strings.INSTANCE.getHealthUnknown();
        }
    }

    /** A health status's colour (packed ARGB, as the stand-in's colours): green, amber, red, grey. */
    public static long D0(com.brimevo.core.stats.HealthStatus status) {
        switch (status) {
            case ONLINE: return 0xFF4CAF50L;
            case SLOW: return 0xFFFFA000L;
            case OFFLINE: return 0xFFF44336L;
            default: return 0xFF9E9E9EL;
        }
    }

    /** The home's category dialog (merged here): forwards to app.ui6.CategoryDialog. */
    public static void c(com.brimevo.data.model.AppCategory category, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, app.ui6.CategoryDialogConfirm onConfirm, androidx.compose.runtime.Composer composer, int changed) {
        app.ui6.HomeScreenPartsKt.CategoryDialog(category, onDismiss, onConfirm);
    }

    /** The home's move-to-category dialog (merged here): forwards to app.ui6.MoveToCategoryDialog. */
    public static void l(com.brimevo.data.model.WebApp webApp, List<?> categories, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, app.ui6.MoveToCategoryConfirm onConfirm, androidx.compose.runtime.Composer composer, int changed) {
        app.ui6.HomeScreenPartsKt.MoveToCategoryDialog(webApp, categories, onDismiss, onConfirm);
    }

    /** A screen's themed background box (merged here): forwards to app.ui.ThemedBackgroundBox with the compiled content. */
    public static void o(androidx.compose.ui.Modifier modifier, Object content, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.ThemedBackgroundBoxKt.ThemedBackgroundBox(modifier, scope -> {
            androidx.compose.ui.node.CompiledKt.runContent(content, composer, scope);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The same box with source-form content (the create form's scaffold body). */
    public static void o(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<kotlin.Unit> content) {
        app.ui.ThemedBackgroundBoxKt.ThemedBackgroundBox(modifier, scope -> content.invoke());
    }

    /** throwIndexOverflow(): an index past Int.MAX_VALUE. */
    public static void I0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** listOf(vararg elements). */
    public static <T> List<T> y0(T[] elements) {
        return ArraysKt.asList(elements);
    }
    /** Sets a boolean state (merged here: the editor's "modified" flag and a form's label state are cleared with it). */
    public static void t(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    /** The message for a value a saveable registry can't save. */
    public static String m0(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /** A one-element list. */
    public static <T> List<T> a0(T element) {
        return java.util.Collections.singletonList(element);
    }

    /** A list screen's page load (merged here): forwards to loading.loadPage. */
    public static void R(kotlinx.coroutines.CoroutineScope scope, data.Repository repository, androidx.compose.runtime.MutableState<?> items, androidx.compose.runtime.MutableState<?> selected, androidx.compose.runtime.MutableIntState offset, androidx.compose.runtime.MutableIntState limit, androidx.compose.runtime.MutableIntState total, androidx.compose.runtime.MutableState<?> loadingState) {
        loading.LoadTaskKt.loadPage(scope, repository, items, selected, offset, limit, total, loadingState);
    }

    /** indices of a collection. */
    public static kotlin.ranges.IntRange p0(java.util.Collection<?> collection) {
        return kotlin.collections.CollectionsKt.getIndices(collection);
    }

    /** A search bar's restart (merged here): forwards to app.ui6.SearchBarContent with the search handler. */
    public static void f(kotlin.jvm.functions.Function0<kotlin.Unit> onBack, app.ui6.ScopedActionHandler onSearch, androidx.compose.runtime.Composer composer, int changed) {
        app.ui6.SearchBarContentKt.SearchBarContent(onBack, onSearch);
    }

    /** The same search bar, restarted from its other caller (merged here). */
    public static void h(kotlin.jvm.functions.Function0<kotlin.Unit> onBack, app.ui6.ScopedActionHandler onSearch, androidx.compose.runtime.Composer composer, int changed) {
        app.ui6.SearchBarContentKt.SearchBarContent(onBack, onSearch);
    }

    /** An icon (ScreenContentLambda2 mode 3), through the compiled-form Icon. */
    public static void O(androidx.compose.ui.graphics.vector.ImageVector icon, int value, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.CompiledKt.Icon(icon, null, null, 0L, composer, changed, 0);
    }

    /** rememberSaveable(inputs, saver, init) (AppDetailContent's sheet state): the value init makes; nothing is saved. */
    public static Object C0(Object[] inputs, Object saver, kotlin.jvm.functions.Function0<?> init, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return init.invoke();
    }
}
