/*
 * Two coroutine bodies over a site folder, chosen by mode. Mode 0 sets themesState to true, puts
 * SiteDetector.readSiteName(sitePath) in statusState, then sets themesState to false. Any other
 * mode lists the subfolders of sitePath/wp-content/themes and puts their names in themesState. It
 * then puts the first name, or null if there is none, in statusState. If that scan throws, it logs
 * a warning. invoke makes a new instance via create and runs invokeSuspend on it.
 */
package app.ui6;

import android.util.Log;
import app.project.SiteDetector;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WpThemeScanner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final String sitePath;
    public final a1.g1_2 themesState;
    public final a1.g1_2 statusState;

    public WpThemeScanner(String sitePath, a1.g1_2 themesState, a1.g1_2 statusState, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.sitePath = sitePath;
        this.themesState = themesState;
        this.statusState = statusState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new WpThemeScanner(this.sitePath, this.themesState, this.statusState, continuation, 0);
            default:
                return new WpThemeScanner(this.sitePath, this.themesState, this.statusState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                WpThemeScanner scanner = (WpThemeScanner) create(coroutineScope, continuation);
                Unit unitValue = Unit.INSTANCE;
                scanner.invokeSuspend(unitValue);
                return unitValue;
            default:
                // Unlike mode 0, this branch returns invokeSuspend's own result. When theme
                // detection fails, the Integer from the log call reaches the caller.
                return ((WpThemeScanner) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Mode 0 uses themesState as a busy flag: true while readSiteName runs, false
                // afterwards. If readSiteName throws, the flag stays true, because nothing here
                // catches it.
                this.themesState.setValue(Boolean.TRUE);
                com.google.gson.Gson gson = SiteDetector.gson;
                this.statusState.setValue(SiteDetector.readSiteName(this.sitePath));
                this.themesState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                try {
                    File file = new File(this.sitePath);
                    // The child path is relative to the site folder. For example, sitePath
                    // /sdcard/site gives /sdcard/site/wp-content/themes.
                    File file2 = new File(file, "wp-content/themes");
                    // If the folder is missing or is a plain file, neither state is changed and
                    // Unit is returned, so both keep their earlier values.
                    if (file2.exists() && file2.isDirectory()) {
                        File[] listFiles = file2.listFiles();
                        List themeNames;
                        // listFiles returns null on an I/O error, and that case becomes an empty
                        // list here.
                        if (listFiles != null) {
                            ArrayList<File> arrayList = new ArrayList<>();
                            for (File candidate : listFiles) {
                                // Plain files such as index.php are skipped. Only subfolders count
                                // as theme names.
                                if (candidate.isDirectory()) {
                                    arrayList.add(candidate);
                                }
                            }
                            // Names keep the order listFiles gives, which java.io.File does not
                            // promise to sort. The first name is therefore not always the
                            // alphabetical first.
                            ArrayList<String> arrayList2 = new ArrayList<>(arrayList.size());
                            themeNames = arrayList2;
                            for (File file3 : arrayList) {
                                String name = file3.getName();
                                arrayList2.add(name);
                            }
                        } else {
                            themeNames = EmptyList.INSTANCE;
                        }
                        this.themesState.setValue(themeNames);
                        // The first name is read back from themesState, not from the local list.
                        // firstOrNull gives null for an empty list, so a themes folder with no
                        // subfolders sets statusState to null.
                        this.statusState.setValue((String) CollectionsKt.firstOrNull((List) this.themesState.getValue()));
                    }
                } catch (Exception e) {
                    // The lambda's result here is the log call's return value.
                    return Integer.valueOf(Log.w("CreateWPApp", "Failed to detect themes", e));
                }
                return Unit.INSTANCE;
        }
    }
}
