package app.asset.crypto;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Merged static members. getColumnIndex: the generated DAO code's column lookup by name, which
 * fails when the result has no such column.
 */
public final class ActivityResultHelper {
    private ActivityResultHelper() {
    }

    /** The icon row's picker (compiled form; `AppListItemsLambda` 3): the picked image or the pick button, and its clear. */
    public static void ImagePicker(android.net.Uri uri, Object modifier, Object label, kotlin.jvm.functions.Function0<kotlin.Unit> onPick,
            kotlin.jvm.functions.Function1<? super android.net.Uri, kotlin.Unit> onClear, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui6.AppConfigPiecesKt.ImagePickerRow(uri, onPick, onClear);
    }

    /**
     * A holder's content (compiled form; its restart is `app.community.ScaffoldLambda` kind 2). No file shows its body or
     * the members of its holder, config and handler; guess: a "Button" node running the click it is given.
     */
    public static void Content(app.ui5.Holder holder, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onChange, b0.i_2 onClick,
            actionicons.ScreenConfig config, s4.CategoryClickHandler handler, app.ui5.CodeBlockColors colors,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.node.CompiledKt.compiledNode(composer, "Button", null, node -> {
            node.setOnClick(() -> { onClick.invoke(); return kotlin.Unit.INSTANCE; });
            return kotlin.Unit.INSTANCE;
        }, () -> kotlin.Unit.INSTANCE);
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * Hands [onChange] the player controls' settings: the values of [states], in the order passed
     * (SelectionResetLambda, after it sets the shown flag).
     */
    public static void bindControls(kotlin.jvm.functions.Function1<Object, kotlin.Unit> onChange,
            androidx.compose.runtime.MutableState<?>... states) {
        java.util.List<Object> values = new java.util.ArrayList<>(states.length);
        for (androidx.compose.runtime.MutableState<?> state : states) {
            values.add(state.getValue());
        }
        onChange.invoke(values);
    }

    /** A setting's switch row (ComposeWrapperLambda mode 0): the same row as the hardening options'. */
    public static void SettingSwitchRow(String title, String subtitle, boolean checked,
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChange, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.compose3.HardeningUi.OptionSwitchRow(title, subtitle, checked, onCheckedChange, enabled, composer, changed, defaults);
    }

    /** A read-only switch showing [checked] (LabelTextContent's mode 1: whether the tab has entries). */
    public static void ToggleContent(boolean checked) {
        app.ui.components.AnimatedSwitchKt.AnimatedSwitch(checked, null, null, true, null, 0, 0);
    }

    /** The text size of [value] sp, packed as a TextUnit. */
    public static long toSp(int value) {
        return androidx.compose.ui.unit.DpKt.getSp(value);
    }

    /** A file field (UriContent kind 0), written as {@link PickUriRowKt#PickUriRow}. */
    public static void PickUri(android.net.Uri uri, String title, String subtitle, kotlin.jvm.functions.Function0<kotlin.Unit> onPick,
            kotlin.jvm.functions.Function1<? super android.net.Uri, kotlin.Unit> onUriChange,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PickUriRowKt.PickUriRow(uri, title, subtitle, onPick, onUriChange);
    }
}
