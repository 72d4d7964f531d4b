/*
 * Gives a ShapeableImageView its outline. It sets a ShapeDrawable, built from the view's C field,
 * to bounds rounded from v, then reads that drawable's outline.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import app.shape.ShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView shapeView;
    /**
     * Reused on every getOutline call, so no Rect is allocated for each outline request.
     */
    public final Rect outlineRect;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.outlineRect = new Rect();
        this.shapeView = shapeableImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeView = this.shapeView;
        // With C null no outline is written, and the Outline passed in stays as it was.
        if (shapeView.C == null) {
            return;
        }
        // The shadow drawable is created lazily from the shape appearance
        if (shapeView.B == null) {
            shapeView.B = new ShapeDrawable(shapeView.C);
        }
        shapeView.v.round(this.outlineRect);
        shapeView.B.setBounds(this.outlineRect);
        shapeView.B.getOutline(outline);
    }
}
