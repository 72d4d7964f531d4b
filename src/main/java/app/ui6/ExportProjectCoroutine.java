/*
 * Runs one of two project actions as a coroutine body chosen by index, using a project store, a
 * library item and an Android context. Indices 0 and 2 look for preview.html under the item's
 * folder in the projects directory and, if it exists, open it in HtmlPreviewActivity with the item
 * title. Index 1 and any other index export the item to the library under its title cut to 20
 * characters, and report the outcome in a short toast. create rebuilds the instance with the same
 * captured values and index for a new continuation, and invoke runs that copy at once through
 * invokeSuspend.
 */
package app.ui6;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.ai.agent.CodeLibraryItem;
import app.ai.agent.ProjectStorage;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import com.brimevo.core.i18n.Strings;
import com.brimevo.ui.codepreview.HtmlPreviewActivity;

import java.io.File;

public final class ExportProjectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Selects the branch: 0 and 2 preview, and every other value exports. create maps any index
     * other than 0 to 2 onto 3, which lands in the same export branch.
     */
    public final int index;
    public final CodeLibraryItem projectInfo;
    public final ProjectStorage projectManager;

    public ExportProjectCoroutine(ProjectStorage projectStorage, CodeLibraryItem codeLibraryItem, Context context, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.projectManager = projectStorage;
        this.projectInfo = codeLibraryItem;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new ExportProjectCoroutine(this.projectManager, this.projectInfo, this.context, continuation, 0);
            case 1:
                return new ExportProjectCoroutine(this.projectManager, this.projectInfo, this.context, continuation, 1);
            case 2:
                return new ExportProjectCoroutine(this.projectManager, this.projectInfo, this.context, continuation, 2);
            default:
                return new ExportProjectCoroutine(this.projectManager, this.projectInfo, this.context, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return ((ExportProjectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ExportProjectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ExportProjectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ExportProjectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.index;
        Unit unitValue = Unit.INSTANCE;
        Context context = this.context;
        ProjectStorage projectStorage = this.projectManager;
        CodeLibraryItem codeLibraryItem = this.projectInfo;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The path is the item id followed by /preview.html, resolved against the projects
                // directory; for id abc it becomes <projectsDir>/abc/preview.html, and a null id
                // would throw in concat.
                File previewFile = new File(projectStorage.getProjectsDir(), codeLibraryItem.id.concat("/preview.html"));
                // A missing file leaves the action silent: nothing opens and no toast is shown.
                if (!previewFile.exists()) {
                    previewFile = null;
                }
                if (previewFile != null) {
                    Intent intent = new Intent(context, HtmlPreviewActivity.class);
                    intent.putExtra("extra_file_path", previewFile.getAbsolutePath());
                    // The item title goes in as given, with no length cut, unlike in the export
                    // branch.
                    intent.putExtra("extra_title", codeLibraryItem.title);
                    context.startActivity(intent);
                }
                return unitValue;
            case 1:
                ResultKt.throwOnFailure(obj);
                // The library name is at most the first 20 characters of the title: a 32-character
                // title is cut to 20, and a 7-character title is kept whole. The result is either
                // a Result Failure wrapper or a success value, and the success value is not used
                // here.
                Object exportResult = projectStorage.exportToLibrary(codeLibraryItem, StringsKt.take(codeLibraryItem.title, 20));
                if (!(exportResult instanceof Failure)) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, Strings.INSTANCE.getExportedToProjectLibrary(), 0).show();
                } else {
                    // With no throwable attached, the toast shows "null" as the detail.
                    Throwable error = ((Failure) exportResult).exception;
                    Toast.makeText(context, Strings.INSTANCE.getExportFailed() + ": " + (error != null ? error.getMessage() : null), 0).show();
                }
                return unitValue;
            case 2:
                ResultKt.throwOnFailure(obj);
                // Same lookup as index 0; this branch behaves identically to it.
                File previewFile2 = new File(projectStorage.getProjectsDir(), codeLibraryItem.id.concat("/preview.html"));
                if (!previewFile2.exists()) {
                    previewFile2 = null;
                }
                if (previewFile2 != null) {
                    Intent intent2 = new Intent(context, HtmlPreviewActivity.class);
                    intent2.putExtra("extra_file_path", previewFile2.getAbsolutePath());
                    intent2.putExtra("extra_title", codeLibraryItem.title);
                    context.startActivity(intent2);
                }
                return unitValue;
            default:
                ResultKt.throwOnFailure(obj);
                // Same export as index 1, including the 20-character cut and the toast text.
                Object exportResult2 = projectStorage.exportToLibrary(codeLibraryItem, StringsKt.take(codeLibraryItem.title, 20));
                if (!(exportResult2 instanceof Failure)) {
                    Toast.makeText(context, Strings.INSTANCE.getExportedToProjectLibrary(), 0).show();
                } else {
                    Throwable error2 = ((Failure) exportResult2).exception;
                    Toast.makeText(context, Strings.INSTANCE.getExportFailed() + ": " + (error2 != null ? error2.getMessage() : null), 0).show();
                }
                return unitValue;
        }
    }
}
