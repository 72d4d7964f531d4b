package bf;

import androidx.compose.runtime.MutableState;

/**
 * Stand-in for a minified class of merged helpers; each member does what its callers use it as. o, t and e are
 * composables.ContentLambda kinds 16, 6 and 15 (bodies in MergedContentBodies; guesses).
 */
public final class c0_2 {
    /** An entry's row (ListItemContent kind 3): forwards to the project's re.EntryRowContent. */
    public static void v(Object entry, kotlin.jvm.functions.Function0<kotlin.Unit> first, kotlin.jvm.functions.Function0<kotlin.Unit> main,
                         kotlin.jvm.functions.Function0<kotlin.Unit> second, kotlin.jvm.functions.Function0<kotlin.Unit> third,
                         kotlin.jvm.functions.Function0<kotlin.Unit> fourth, androidx.compose.runtime.Composer composer, int changed) {
        re.EntryRowContent.INSTANCE.show(entry, first, main, second, third, fourth);
    }

    /**
     * a(items, index, onSelect, onChange, first, second, third) (ScaffoldLambda kind 3's restart; guess from its
     * arguments): the items as rows, the one at index marked; a tap hands the item to onSelect. The other callbacks
     * show in no body; held only.
     */
    public static void a(java.util.List<Object> items, int index, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onSelect,
                         kotlin.jvm.functions.Function1<Object, kotlin.Unit> onChange, kotlin.jvm.functions.Function0<kotlin.Unit> first,
                         kotlin.jvm.functions.Function0<kotlin.Unit> second, kotlin.jvm.functions.Function0<kotlin.Unit> third,
                         androidx.compose.runtime.Composer composer, int changed) {
        for (int i = 0; i < items.size(); i++) {
            final Object item = items.get(i);
            final String label = (i == index ? "✓ " : "") + item;
            androidx.compose.ui.node.CompiledKt.compiledNode(composer, "Button", null, node -> {
                node.setText(label);
                node.setOnClick(() -> { onSelect.invoke(item); return kotlin.Unit.INSTANCE; });
                return kotlin.Unit.INSTANCE;
            }, () -> kotlin.Unit.INSTANCE);
        }
    }

    private c0_2() {
    }

    /**
     * b(entries, five entry actions, onAdd) (ActivationPageContent kind 6's restart; guess): each entry's row ([v]) with
     * the five actions on that entry, then an "Add" button.
     */
    public static void b(java.util.List<?> entries, kotlin.jvm.functions.Function1<Object, kotlin.Unit> first,
                         kotlin.jvm.functions.Function1<Object, kotlin.Unit> main, kotlin.jvm.functions.Function1<Object, kotlin.Unit> second,
                         kotlin.jvm.functions.Function1<Object, kotlin.Unit> third, kotlin.jvm.functions.Function1<Object, kotlin.Unit> fourth,
                         kotlin.jvm.functions.Function0<kotlin.Unit> onAdd, androidx.compose.runtime.Composer composer, int changed) {
        for (Object entry : entries) {
            v(entry, () -> first.invoke(entry), () -> main.invoke(entry), () -> second.invoke(entry), () -> third.invoke(entry),
                () -> fourth.invoke(entry), composer, 0);
        }
        EntryLists.addButton(onAdd);
    }

    /**
     * q(first, second, title, subtitle, onFirst, onSecond, onDismiss) (ActivationPageContent kind 8's restart; guess):
     * the title and subtitle, each entry of the two lists (a tap hands it to its list's callback), then a cancel button.
     */
    public static void q(java.util.List<?> first, java.util.List<?> second, String title, String subtitle,
                         kotlin.jvm.functions.Function1<Object, kotlin.Unit> onFirst, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onSecond,
                         kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        EntryLists.pickLists(first, second, title, subtitle, onFirst, onSecond, onDismiss);
    }

    /** A list picker (ScreenContentLambda4 kind 9): forwards to the project's re.ListPickerContent. */
    public static void u(Object header, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss,
                         kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm, java.util.List<?> items,
                         kotlin.jvm.functions.Function1<Object, kotlin.Unit> onPick, androidx.compose.runtime.Composer composer,
                         int changed) {
        re.ListPickerContent.INSTANCE.show(items, onPick, onDismiss, onConfirm);
    }

    /** kotlin's toMutableMap: a new map of the entries (none for null). */
    public static java.util.Map<Object, Object> t0(java.util.Map<?, ?> map) {
        return map == null ? new java.util.LinkedHashMap<>() : new java.util.LinkedHashMap<Object, Object>(map);
    }

    /** kotlin's mapCapacity: the initial capacity of a hash map to hold [expectedSize] entries. */
    public static int a0(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }

    /** Sets a Boolean state's value. */
    public static void x(MutableState<Boolean> state, boolean value) {
        state.setValue(value);
    }

    /** The tab host's bottom bar (app.navigation.BottomNavBar): items, selected index, on-select, modifier. */
    @SuppressWarnings("unchecked")
    public static void j(java.util.List<?> items, int selectedIndex, kotlin.jvm.functions.Function1<?, ?> onSelect,
                         androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        app.navigation.BottomNavBarKt.BottomNavBar((java.util.List<app.ui.compose3.NavTabItem>) items, selectedIndex,
            (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) onSelect, modifier);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack (the same icon as app.ui.c0_2.S). */
    public static androidx.compose.ui.graphics.vector.ImageVector S() {
        return app.ui.c0_2.S();
    }

    /** A two-line label (guess from its one caller, app.ui.compose2.MultiComposeInvoker kind 1): first over second. */
    public static void E(String first, String second, int number, long value, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.node.CompiledKt.compiledNode(composer, "Column", null, node -> kotlin.Unit.INSTANCE, () -> {
            androidx.compose.ui.node.CompiledKt.compiledNode(composer, "Text", null, node -> { node.setText(first); return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE);
            androidx.compose.ui.node.CompiledKt.compiledNode(composer, "Text", null, node -> { node.setText(second); return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The session's text model selector (app.ui.screen2.ModelSelector, a model required): selected, models, on-select, on-add. */
    @SuppressWarnings("unchecked")
    public static void k(com.brimevo.data.model.SavedModel selected, java.util.List<com.brimevo.data.model.SavedModel> models,
                         kotlin.jvm.functions.Function1<?, ?> onSelect, kotlin.jvm.functions.Function0<?> onAdd,
                         androidx.compose.runtime.Composer composer, int changed) {
        app.ui.screen2.ModelSelectorsKt.ModelSelector(selected, models, (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) onSelect,
            (kotlin.jvm.functions.Function0<kotlin.Unit>) onAdd, false);
    }

    /** A project's info block (subtitle, colour, title): the project's app.ui6.LabeledInfoContent. */
    public static void D(String subtitle, androidx.compose.ui.graphics.Color color, String title) {
        app.ui6.LabeledInfoContentKt.LabeledInfoContent(subtitle, color.getValue(), title);
    }

    /** T(name) = the icon a module UI type or template names (its emoji or icon field) as a vector named after it; nothing is drawn. */
    public static androidx.compose.ui.graphics.vector.ImageVector T(String name) {
        return new androidx.compose.ui.graphics.vector.ImageVector(name);
    }

    /** An AI provider's mark (ComposeContentLambda2 kinds 1/6; guess): the first letter of its name in the given size. */
    public static void n(com.brimevo.data.model.AiProvider provider, androidx.compose.ui.Modifier modifier,
                         androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.node.CompiledKt.compiledNode(composer, "Text", modifier, node -> { node.setText(provider.getDisplayName().substring(0, 1)); return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE);
    }

    /** An item with its action (ComposeContentLambda2 kind 0; guess): a button labelled with the item that runs the action. */
    public static void s(de.c_2 item, kotlin.jvm.functions.Function0<?> action, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.node.CompiledKt.compiledNode(composer, "Button", null, node -> { node.setText(String.valueOf(item)); node.setOnClick(() -> { action.invoke(); return kotlin.Unit.INSTANCE; }); return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE);
    }

    /** A list with a closing button (ComposeContentLambda2 kind 16; guess): one line per entry, then "Close" running [onClose]. */
    public static void r(java.util.List<?> entries, kotlin.jvm.functions.Function0<?> onClose, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.node.CompiledKt.compiledNode(composer, "Column", null, node -> kotlin.Unit.INSTANCE, () -> {
            for (Object entry : entries) {
                androidx.compose.ui.node.CompiledKt.compiledNode(composer, "Text", null, node -> { node.setText(String.valueOf(entry)); return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE);
            }
            androidx.compose.ui.node.CompiledKt.compiledNode(composer, "Button", null, node -> { node.setText(com.brimevo.core.i18n.Strings.INSTANCE.getClose()); node.setOnClick(() -> { onClose.invoke(); return kotlin.Unit.INSTANCE; }); return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** o (composables.ContentLambda kind 16): a workspace's page, MergedContentBodies.workspace. */
    public static void o(model.Workspace workspace, java.util.List<?> items, kotlin.jvm.functions.Function0<?> onBack, kotlin.jvm.functions.Function1<?, ?> onSelect,
                         androidx.compose.runtime.Composer composer, int changed) {
        MergedContentBodies.workspace(workspace, items, onBack, onSelect);
    }

    /** t (composables.ContentLambda kind 6): a titled pick list, MergedContentBodies.titledList. */
    public static void t(String title, String subtitle, java.util.List<?> items, kotlin.jvm.functions.Function1<?, ?> onSelect,
                         androidx.compose.runtime.Composer composer, int changed) {
        MergedContentBodies.titledList(title, subtitle, items, onSelect);
    }

    /** e (composables.ContentLambda kind 15): an editable list, MergedContentBodies.editableList. */
    public static void e(java.util.List<?> items, kotlin.jvm.functions.Function1<?, ?> onOpen, kotlin.jvm.functions.Function1<?, ?> onRemove,
                         kotlin.jvm.functions.Function0<?> onAdd, androidx.compose.runtime.Composer composer, int changed) {
        MergedContentBodies.editableList(items, onOpen, onRemove, onAdd);
    }
}
