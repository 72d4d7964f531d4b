/*
 * Gathers unrelated static helpers that keep no state between calls. They cover name lookups for
 * numeric codes, a set of integer grid tests, small string and logging builders, and short fixed
 * call sequences on an i_2 object. Some of these sequences create a fresh i_2 and others extend
 * one the caller supplies.
 */
package app.auth2;

import android.util.Log;

import com.android.billingclient.api.i_2;

import androidx.compose.ui.focus.FocusManager;

import graphics.ColorFactory;

public abstract class CommonHelpers {

    /**
     * Codes 1 to 10 map to token names. Any other code, including 0, returns the four-letter
     * string "null", not a null reference.
     */
    public static String jsonTokenName(int token) {
        switch (token) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }

    /**
     * Picks one of eight parity or divisibility tests on i and j by ruleId, and every id outside 1
     * to 7 falls to the last test. With i=1 and j=2, rule 1 sees 3&1=1 and fails, and rule 3 sees
     * 2%3=2 and fails. Rule 5 sees 1/2+2/3=0 under integer division and passes.
     */
    public static boolean matchesRule(int ruleId, int i, int j) {
        switch (ruleId) {
            case 1: return ((i + j) & 1) == 0;
            case 2: return (i & 1) == 0;
            case 3: return j % 3 == 0;
            case 4: return (i + j) % 3 == 0;
            case 5: return ((i / 2 + j / 3) & 1) == 0;
            case 6: return (i * j) % 6 == 0;
            // Java's % keeps the sign of the dividend, so a negative product gives a negative
            // remainder, which always passes this test.
            case 7: return (i * j) % 6 < 3;
            default: return ((((i * j) % 3) + (i + j)) & 1) == 0;
        }
    }

    /**
     * The cast means any FocusManager that is not a b_2 throws ClassCastException here.
     */
    public static void requestFocusNext(FocusManager auth) {
        androidx.compose.ui.focus.b_2 focusOwner = (androidx.compose.ui.focus.b_2) auth;
        focusOwner.a(8, false, true);
    }

    /**
     * Int arithmetic wraps on overflow, and a null str throws. For example, seed 1, multiplier 31
     * and str "a" (hash 97) give (1+97)*31 = 3038.
     */
    public static int hashCombine(int seed, int multiplier, String str) {
        return (seed + str.hashCode()) * multiplier;
    }

    /**
     * The two composer calls run first, in this order. The returned value depends only on value,
     * through ColorFactory.fromLong.
     */
    public static long applyLongState(a1.r composer, int slotKey, boolean flag, long value) {
        composer.V(slotKey);
        composer.p(flag);
        return ColorFactory.fromLong(value);
    }

    /**
     * Each create method returns a new i_2 after its calls. The other i_2 methods return nothing
     * and only call into the given object in the fixed order written.
     */
    public static i_2 createPathAt(float x, float y) {
        i_2 path = new i_2();
        path.i(x, y);
        return path;
    }

    public static i_2 createPathWithOffset(float x, float y, float offset) {
        i_2 path = new i_2();
        path.i(x, y);
        path.e(offset);
        return path;
    }

    public static i_2 createPathWithQuad(float sx, float sy, float cx, float cy) {
        i_2 path = new i_2();
        path.i(sx, sy);
        path.h(cx, cy);
        return path;
    }

    /**
     * Uses string concatenation, so a null suffix shows up as the text null.
     */
    public static String concatIntString(int num, String suffix) {
        return num + suffix;
    }

    /**
     * A null a throws from the StringBuilder constructor, while a null b is appended as the text
     * null.
     */
    public static String concatStrings(String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * The message is prefix then code with no separator, so prefix "code=" and 404 log "code=404"
     * under tag at warning level.
     */
    public static void logWarning(int code, String prefix, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(code);
        Log.w(tag, sb.toString());
    }

    /**
     * Appends into the caller's builder, with code placed between b and c: a="x", b="y", code 3
     * and c="z" add "xy3z".
     */
    public static void appendAll(int code, String a, String b, String c, StringBuilder sb) {
        sb.append(a);
        sb.append(b);
        sb.append(code);
        sb.append(c);
    }

    public static void buildLinePath(i_2 path, float x, float y, float x2) {
        path.f(x);
        path.n(y);
        path.f(x2);
    }

    public static void finishCurveSegment(i_2 path, float cx, float cy, float ctx, float cty) {
        path.g(cx, cy);
        path.h(ctx, cty);
        path.b();
    }

    public static i_2 createCurveAt(float sx, float sy, float cx, float cy) {
        i_2 path = new i_2();
        path.i(sx, sy);
        path.g(cx, cy);
        return path;
    }

    public static void addCurveAndClose(i_2 path, float cx, float cy, float clx) {
        path.g(cx, cy);
        path.n(clx);
        path.b();
    }

    public static void addQuadThenClose(i_2 path, float cx, float cy, float clx, float cly) {
        path.h(cx, cy);
        path.g(clx, cly);
        path.b();
    }

    public static void resetAndMove(i_2 path, float mx, float my, float fx, float fy) {
        path.b();
        path.i(mx, my);
        path.f(fx);
        path.n(fy);
    }

    /** Closes the subpath, moves to (mx, my) and draws a line to (lx, ly). */
    public static void closeMoveToLineTo(i_2 path, float mx, float my, float lx, float ly) {
        path.b();
        path.i(mx, my);
        path.g(lx, ly);
    }

    public static void addTwoCurves(i_2 path, float cx1, float cy1, float cx2, float cy2) {
        path.g(cx1, cy1);
        path.g(cx2, cy2);
        path.b();
    }

    public static void addMixedSegments(i_2 path, float cx, float cy, float clx, float cly) {
        path.g(cx, cy);
        path.n(clx);
        path.f(cly);
    }

    public static void moveThenLine(i_2 path, float mx, float my, float lx, float ly) {
        path.i(mx, my);
        path.f(lx);
        path.n(ly);
    }

    public static void resetAndCurve(i_2 path, float mx, float my, float cx, float cy) {
        path.b();
        path.i(mx, my);
        path.h(cx, cy);
    }

    public static void addDoubleQuad(i_2 path, float c1x, float c1y, float c2x, float c2y) {
        path.h(c1x, c1y);
        path.h(c2x, c2y);
        path.b();
    }

    public static void resetMoveCurve(i_2 path, float mx, float my, float cx, float cy) {
        path.b();
        path.i(mx, my);
        path.g(cx, cy);
    }

    public static void curveLineAndClose(i_2 path, float cx, float cy, float lx, float ly) {
        path.g(cx, cy);
        path.f(lx);
        path.n(ly);
        path.b();
    }

    public static void lineCurveLine(i_2 path, float lx1, float ly1, float cx, float cy) {
        path.f(lx1);
        path.g(ly1, cx);
        path.f(cy);
    }

    /**
     * Codes 1 to 3 have names, and every other code returns the string "null".
     */
    public static String crossingName(int i) {
        switch (i) {
            case 1: return "CROSSED";
            case 2: return "NOT_CROSSED";
            case 3: return "COLLAPSED";
            default: return "null";
        }
    }
}
