package app.ui6;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.ai.agent.CodeLibraryItem;
import app.ai.agent.ProjectStorage;
import app.concurrent.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl2;
import app.functions.Function2;
import app.kotlin.Failure;
import app.kotlin.Result;
import app.kotlin.UnitValue;
import app.results.ResultKt;
import app.text.StringUtils;
import app.ui.screen.UiHelpers;
import com.brimevo.core.i18n.Strings;
import com.brimevo.ui.codepreview.HtmlPreviewActivity;

import java.io.File;
import java.io.Serializable;

/**
 * Suspend block with four bodies chosen by index. Indices 0 and 2 open the project's preview.html
 * in HtmlPreviewActivity. Index 1 and any index of 3 or more export the project to the library and
 * report the outcome in a toast.
 */
public final class ExportProjectCoroutine extends ContinuationImpl2 implements Function2 {
    public final Context context;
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
        // The copy keeps the captured storage, item and context. An index above 3 becomes 3, which
        // runs the same body.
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
                // Each call builds a fresh instance and runs it at once, resumed with Unit.
                return ((ExportProjectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((ExportProjectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((ExportProjectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((ExportProjectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.index;
        UnitValue unitValue = UnitValue.INSTANCE;
        Context context = this.context;
        ProjectStorage projectStorage = this.projectManager;
        CodeLibraryItem codeLibraryItem = this.projectInfo;
        switch (i) {
            case 0:
                // A failure result is rethrown here, before any file access.
                ResultKt.throwOnFailure(obj);
                // The path is the item id plus "/preview.html" under the projects directory. For
                // example, id "abc" gives projectsDir/abc/preview.html.
                File previewFile = new File(projectStorage.getProjectsDir(), codeLibraryItem.id.concat("/preview.html"));
                // If the file is missing, the block ends quietly: no activity opens and no toast
                // appears.
                if (!previewFile.exists()) {
                    previewFile = null;
                }
                if (previewFile != null) {
                    Intent intent = new Intent(context, HtmlPreviewActivity.class);
                    // The activity receives the absolute file path and the item title under these
                    // extra keys.
                    intent.putExtra("extra_file_path", previewFile.getAbsolutePath());
                    intent.putExtra("extra_title", codeLibraryItem.title);
                    context.startActivity(intent);
                }
                return unitValue;
            case 1:
                ResultKt.throwOnFailure(obj);
                // The name passed to the export is built from the title with take(20, ...). For
                // example, a 30-character title gives its first 20 characters.
                Serializable exportResult = projectStorage.exportToLibrary(codeLibraryItem, StringUtils.take(20, codeLibraryItem.title));
                // Anything that is not a Failure counts as success.
                if (!(exportResult instanceof Failure)) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, Strings.INSTANCE.getExportedToProjectLibrary(), 0).show();
                } else {
                    // With no throwable attached, the detail passed to showToast is null.
                    Throwable error = Result.exceptionOrNull(exportResult);
                    UiHelpers.showToast(Strings.INSTANCE.getExportFailed(), ": ", error != null ? error.getMessage() : null, context, 0);
                }
                return unitValue;
            case 2:
                ResultKt.throwOnFailure(obj);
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
                Serializable exportResult2 = projectStorage.exportToLibrary(codeLibraryItem, StringUtils.take(20, codeLibraryItem.title));
                if (!(exportResult2 instanceof Failure)) {
                    Toast.makeText(context, Strings.INSTANCE.getExportedToProjectLibrary(), 0).show();
                } else {
                    Throwable error2 = Result.exceptionOrNull(exportResult2);
                    UiHelpers.showToast(Strings.INSTANCE.getExportFailed(), ": ", error2 != null ? error2.getMessage() : null, context, 0);
                }
                return unitValue;
        }
    }
}
