/*
 * Static one-call wrappers around newer Android framework APIs. They cover ContentInfo.Builder
 * construction and its setters, a window context for a display, and the text value of view
 * translation requests and responses. Each method forwards its arguments unchanged and keeps no
 * state.
 */
package com.brimevo.core.forcedrun;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.Display;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ForcedRunApiHelper {
    /**
     * The body is empty, so calling it has no effect.
     */
    public static void doNothing() {
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static Context createDisplayContext(Context context, Display display) {
        // Window type 2 is WindowManager.LayoutParams.TYPE_APPLICATION, and no options bundle is
        // passed.
        return context.createWindowContext(display, 2, null);
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        // getTranslationText reads this same "android:text" key from a response, so the two keys
        // must change together.
        builder.setValue("android:text", translationRequestValue);
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }
}
