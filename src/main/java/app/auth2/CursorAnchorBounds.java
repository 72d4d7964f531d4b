/*
 * Sets both the editor bounds and the handwriting bounds of a CursorAnchorInfo builder from the
 * same OffsetHolder rectangle, each converted by ColorFactory.toRectF.
 */
package app.auth2;

import android.view.inputmethod.CursorAnchorInfo;

import app.community.ui.OffsetHolder;

import graphics.ColorFactory;

public abstract class CursorAnchorBounds {
    public static final CursorAnchorInfo.Builder withEditorBounds(CursorAnchorInfo.Builder builder, OffsetHolder offsetHolder) {
        CursorAnchorInfo.Builder updated = builder.setEditorBoundsInfo(androidx.activity.p_2.n().setEditorBounds(ColorFactory.toRectF(offsetHolder)).setHandwritingBounds(ColorFactory.toRectF(offsetHolder)).build());
        return updated;
    }
}
