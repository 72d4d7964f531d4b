/*
 * Opens HtmlPreviewActivity for a ready ProviderResult, passing its filePath and title as extras,
 * and shows a short toast with the error message if launching throws. Both index branches do the
 * same thing. When create rebuilds the instance for a new continuation, it keeps only the
 * distinction between 0 and any other value, and invoke runs the copy directly through
 * invokeSuspend.
 */
package app.ui6;

import android.content.Context;
import android.content.Intent;

import app.ai.agent.ProviderResult;
import android.widget.Toast;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import com.brimevo.core.i18n.Strings;
import com.brimevo.ui.codepreview.HtmlPreviewActivity;

public final class PreviewLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final int index;
    /**
     * Supplies filePath and title as they are, with no existence check and no fallback title,
     * unlike the other preview coroutines in this package.
     */
    public final ProviderResult previewInfo;

    public PreviewLaunchCoroutine(Context context, ProviderResult appSettings, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.context = context;
        this.previewInfo = appSettings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                return new PreviewLaunchCoroutine(this.context, this.previewInfo, continuation, 0);
            default:
                return new PreviewLaunchCoroutine(this.context, this.previewInfo, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return ((PreviewLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PreviewLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.index;
        Unit unitValue = Unit.INSTANCE;
        Context context = this.context;
        ProviderResult appSettings = this.previewInfo;
        switch (i) {
            case 0:
                // A failed resume value is rethrown here, outside the try, so it propagates
                // instead of producing a toast.
                ResultKt.throwOnFailure(obj);
                try {
                    Intent intent = new Intent(context, HtmlPreviewActivity.class);
                    intent.putExtra("extra_file_path", appSettings.filePath);
                    intent.putExtra("extra_title", appSettings.title);
                    // startActivity can throw a runtime exception for a context that cannot start
                    // this activity, and the catch then reports it.
                    context.startActivity(intent);
                } catch (Exception e) {
                    // Toast duration 0 is Toast.LENGTH_SHORT; a null message shows as null after
                    // the colon.
                    Toast.makeText(context, Strings.INSTANCE.getPreviewFailed() + ": " + e.getMessage(), 0).show();
                }
                return unitValue;
            default:
                // Same launch and toast as the index 0 branch.
                ResultKt.throwOnFailure(obj);
                try {
                    Intent intent2 = new Intent(context, HtmlPreviewActivity.class);
                    intent2.putExtra("extra_file_path", appSettings.filePath);
                    intent2.putExtra("extra_title", appSettings.title);
                    context.startActivity(intent2);
                } catch (Exception e2) {
                    Toast.makeText(context, Strings.INSTANCE.getPreviewFailed() + ": " + e2.getMessage(), 0).show();
                }
                return unitValue;
        }
    }
}
