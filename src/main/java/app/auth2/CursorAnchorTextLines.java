/*
 * Adds one bounds entry to a CursorAnchorInfo builder for each text line that the OffsetHolder
 * rectangle covers vertically. Each entry uses the layout's line left and right and the line
 * metrics' top and bottom. An empty rectangle leaves the builder untouched.
 */
package app.auth2;

import android.view.inputmethod.CursorAnchorInfo;

import org.mozilla.gecko.r0_2;

import text.LineMetrics;
import text.TextLayout;

import app.community.ui.OffsetHolder;

public abstract class CursorAnchorTextLines {
    public static final CursorAnchorInfo.Builder addCharacterBounds(CursorAnchorInfo.Builder builder, TextLayout textLayout, OffsetHolder offsetHolder) {
        if (!offsetHolder.isEmpty()) {
            LineMetrics lineMetrics = textLayout.lines;
            int lineStart = lineMetrics.lineForVerticalPosition(offsetHolder.top);
            int lineEnd = lineMetrics.lineForVerticalPosition(offsetHolder.bottom);
            if (lineStart <= lineEnd) {
                while (true) {
                    r0_2.p(builder, textLayout.lineLeft(lineStart), lineMetrics.lineTop(lineStart), textLayout.lineRight(lineStart), lineMetrics.lineBottom(lineStart));
                    if (lineStart == lineEnd) {
                        break;
                    }
                    lineStart++;
                }
            }
        }
        return builder;
    }
}
