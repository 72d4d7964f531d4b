/*
 * Writes a code block's content to a preview file through ProjectStorage.createPreviewFile and
 * opens that file in HtmlPreviewActivity. The title is the block's filename or, when that is null
 * or blank, the localized preview string. Index 0 and any other value run the same steps, so the
 * index only decides which copy create builds. create makes a fresh instance with the same block,
 * store, context and index for a new continuation, and invoke runs it at once through
 * invokeSuspend; nothing suspends.
 */
package app.ui6;

import android.content.Context;
import android.content.Intent;

import app.ai.agent.CodeBlock;
import app.ai.agent.ProjectStorage;
import android.widget.Toast;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import com.brimevo.core.i18n.Strings;
import com.brimevo.ui.codepreview.HtmlPreviewActivity;

import java.io.File;

public final class PreviewHtmlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Only 0 and 1 survive create; any nonzero index becomes 1.
     */
    public final int index;
    public final CodeBlock previewInfo;
    public final ProjectStorage projectManager;

    public PreviewHtmlCoroutine(CodeBlock codeBlock, ProjectStorage projectStorage, Context context, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.previewInfo = codeBlock;
        this.projectManager = projectStorage;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new PreviewHtmlCoroutine(this.previewInfo, this.projectManager, this.context, continuation, 0);
            default:
                return new PreviewHtmlCoroutine(this.previewInfo, this.projectManager, this.context, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return ((PreviewHtmlCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PreviewHtmlCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.index;
        Unit unitValue = Unit.INSTANCE;
        ProjectStorage projectStorage = this.projectManager;
        Context context = this.context;
        CodeBlock codeBlock = this.previewInfo;
        switch (i) {
            case 0:
                // Rethrows a failed resume value before the preview work starts; because this sits
                // outside the try, that error is not turned into a toast by the catch below.
                ResultKt.throwOnFailure(obj);
                try {
                    // Any exception from creating the file, building the intent or starting the
                    // activity is caught below, and the user sees a short toast with its message
                    // instead.
                    File previewFile = ProjectStorage.createPreviewFile(projectStorage, codeBlock.content);
                    Intent intent = new Intent(context, HtmlPreviewActivity.class);
                    intent.putExtra("extra_file_path", previewFile.getAbsolutePath());
                    String title = codeBlock.filename;
                    // Title choice: a null or blank filename falls back to the preview text. For
                    // example "  " is blank and falls back, while "index.html" is kept as is.
                    if (title != null) {
                        if (StringsKt.isBlank(title)) {
                            title = null;
                        }
                        if (title == null) {
                            title = Strings.INSTANCE.getPreview();
                        }
                    } else {
                        title = Strings.INSTANCE.getPreview();
                    }
                    intent.putExtra("extra_title", title);
                    context.startActivity(intent);
                } catch (Exception e) {
                    // An exception with no message appends the text null after the colon.
                    Toast.makeText(context, Strings.INSTANCE.getPreviewFailed() + ": " + e.getMessage(), 0).show();
                }
                return unitValue;
            default:
                // Duplicates the index 0 branch step for step, including the title fallback and
                // the toast.
                ResultKt.throwOnFailure(obj);
                try {
                    File previewFile2 = ProjectStorage.createPreviewFile(projectStorage, codeBlock.content);
                    Intent intent2 = new Intent(context, HtmlPreviewActivity.class);
                    intent2.putExtra("extra_file_path", previewFile2.getAbsolutePath());
                    String title2 = codeBlock.filename;
                    if (title2 != null) {
                        if (StringsKt.isBlank(title2)) {
                            title2 = null;
                        }
                        if (title2 == null) {
                            title2 = Strings.INSTANCE.getPreview();
                        }
                    } else {
                        title2 = Strings.INSTANCE.getPreview();
                    }
                    intent2.putExtra("extra_title", title2);
                    context.startActivity(intent2);
                } catch (Exception e2) {
                    Toast.makeText(context, Strings.INSTANCE.getPreviewFailed() + ": " + e2.getMessage(), 0).show();
                }
                return unitValue;
        }
    }
}
