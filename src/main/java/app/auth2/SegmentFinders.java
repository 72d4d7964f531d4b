/*
 * Thin wrappers over the platform segment finders. One builds a grapheme-cluster finder over text
 * measured with a paint. Another casts an object to SegmentFinder, which throws for other types
 * but passes null through.
 */
package app.auth2;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class SegmentFinders {
    public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder asSegmentFinder(Object o) {
        return (SegmentFinder) o;
    }

    // Intentionally empty.
    public static void noop() {}
}
