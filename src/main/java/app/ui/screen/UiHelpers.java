/*
 * Collects stateless static helpers that shorten repeated call sequences: calls on a composer of
 * type r, modifier steps through c_2 and g0.b_2.a, intrinsic size queries answered by a full
 * measure, image and display rotation, scaling, string building, one HTTP request step and a JSON
 * lookup. The methods do not call each other, and each one's effect lies in the order of the calls
 * it makes.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import a1.r;
import a1.e_2;
import androidx.compose.runtime.CompositionLocalMap;
import app.task.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.ui.AnnotatedStringKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.agent.ui.AgentToolViews;
import app.bridge.MultiRoleAdapter;
import androidx.compose.material3.SnackbarHostState;
import okhttp3.Request;
import com.google.gson.JsonParser;
import app.ui.measure.IntrinsicMeasurable;
import app.ui.measure.IntrinsicRequest;
import app.ui.measure.IntrinsicScope;
import app.ui.measure.ScopeWithDirection;
import okhttp3.MediaType;
import app.media.ImageHolder;
import app.ui.actions.AgentStatus;
import kotlin.jvm.functions.Function2;
import app.ui.node.MeasureNode;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.Matrix;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.recyclerview.widget.b_2;

import com.android.billingclient.api.f_2;

public abstract class UiHelpers {
	/**
	 * Calls p once per flag, in argument order a, b, c.
	 */
	public static void recordFlags(r _this, boolean a, boolean b, boolean c)
	{
		_this.p(a);
		_this.p(b);
		_this.p(c);
	}
	/**
	 * Concatenates with no separator; a null part shows as the text "null".
	 */
	public static void showToast(String prefix, String msg, String suffix, Context ctx, int duration) {
		Toast.makeText(ctx, prefix + msg + suffix, duration).show();
	}
	/**
	 * composer and _this may be different objects: the modifier step goes to composer first, then
	 * V with endKey goes to _this.
	 */
	public static void addSpacer(Modifier modifier, float height, Composer composer, r _this, int endKey)
	{
		float f = height;
		Composer composer2 = composer;
		g0.b_2.a(composer2, c_2.g(modifier, f));
		_this.V(endKey);
	}
	public static boolean isNotNull(AgentStatus obj)
	{
		return obj != null;
	}
	/**
	 * The order is the reverse of addSpacer: p on _this runs before the modifier step.
	 */
	public static void placeSpacer(r _this, boolean groupKey, Modifier modifier, float height, Composer composer) {
		_this.p(groupKey);
		g0.b_2.a(composer, c_2.g(modifier, height));
	}
    /**
     * Codes 1 to 5 give names; any other value, 0 included, gives the four-letter string "null",
     * not a null reference.
     */
    public static String layoutStateName(int state) {
        if (state == 1) {
            return "Measuring";
        }
        if (state == 2) {
            return "LookaheadMeasuring";
        }
        if (state == 3) {
            return "LayingOut";
        }
        if (state == 4) {
            return "LookaheadLayingOut";
        }
        if (state != 5) {
            return "null";
        }
        return "Idle";
    }
	/**
	 * Answers an intrinsic query by running measure on a wrapped measurable and reading one side
	 * of the result. Across the four helpers, the first IntrinsicRequest int is 2 for min and 1
	 * for max, and the second is 2 for width and 1 for height. Width queries pass
	 * createConstraintsOrMax(width, 0, 13) and height queries pass (0, height, 7).
	 */
	public static int minIntrinsicWidth(MeasureNode minIntrinsicWidth2, IntrinsicScope measureScope, IntrinsicMeasurable measurable, int width)
	{
		IntrinsicMeasurable intrinsicMeasurable = measurable;
		IntrinsicRequest intrinsicMeasurable2 = new IntrinsicRequest(intrinsicMeasurable, 2, 2, 2);
		return minIntrinsicWidth2.measure(new ScopeWithDirection(measureScope, measureScope.getLayoutDirection()), intrinsicMeasurable2, AgentToolViews.createConstraintsOrMax(width, 0, 13)).getWidth();
	}

	public static int minIntrinsicHeight(MeasureNode minIntrinsicHeight2, IntrinsicScope measureScope, IntrinsicMeasurable measurable, int height)
	{
		IntrinsicMeasurable intrinsicMeasurable = measurable;
		IntrinsicRequest intrinsicMeasurable2 = new IntrinsicRequest(intrinsicMeasurable, 2, 1, 2);
		return minIntrinsicHeight2.measure(new ScopeWithDirection(measureScope, measureScope.getLayoutDirection()), intrinsicMeasurable2, AgentToolViews.createConstraintsOrMax(0, height, 7)).getHeight();
	}
	public static int maxIntrinsicWidth(MeasureNode maxIntrinsicWidth2, IntrinsicScope measureScope, IntrinsicMeasurable measurable, int width)
	{
		IntrinsicMeasurable intrinsicMeasurable = measurable;
		IntrinsicRequest intrinsicMeasurable2 = new IntrinsicRequest(intrinsicMeasurable, 1, 2, 2);
		return maxIntrinsicWidth2.measure(new ScopeWithDirection(measureScope, measureScope.getLayoutDirection()), intrinsicMeasurable2, AgentToolViews.createConstraintsOrMax(width, 0, 13)).getWidth();
	}

	public static int maxIntrinsicHeight(MeasureNode maxIntrinsicHeight2, IntrinsicScope measureScope, IntrinsicMeasurable measurable, int height)
	{
		IntrinsicMeasurable intrinsicMeasurable = measurable;
		IntrinsicRequest intrinsicMeasurable2 = new IntrinsicRequest(intrinsicMeasurable, 1, 1, 2);
		return maxIntrinsicHeight2.measure(new ScopeWithDirection(measureScope, measureScope.getLayoutDirection()), intrinsicMeasurable2, AgentToolViews.createConstraintsOrMax(0, height, 7)).getHeight();
	}
	public static ImageHolder rotateImage(ImageHolder rotateImageHolder, boolean flip, int rot)
	{
		ImageHolder imageHolder = rotateImageHolder;
		Matrix matrix = new Matrix();
		// Pre-operations apply to a point in reverse call order: move by (-0.5, -0.5), rotate by
		// rot degrees, mirror x if flip is set, then move back. For example, with flip false and
		// rot 90, (1, 0.5) goes to (0.5, 0), then (0, 0.5), then (0.5, 1).
		matrix.preTranslate(0.5F, 0.5F);
		if (flip) {
			matrix.preScale(-1.0F, 1.0F);
		}
		matrix.preRotate(rot);
		matrix.preTranslate(-0.5F, -0.5F);
		// Width and height are copied unchanged even for 90 or 270; only the matrix carries the
		// turn.
		int i = imageHolder.width;
		int i2 = imageHolder.height;
		// Copying leaves the holder's own matrix unchanged, and the new transform is prepended so
		// it acts before the existing one.
		Matrix matrix2 = new Matrix(imageHolder.matrix);
		matrix2.preConcat(matrix);
		imageHolder.releaser.retain();
		imageHolder.recycler.retain();
		return new ImageHolder(i, i2, imageHolder.info, matrix2, imageHolder.mask, imageHolder.alpha, new MultiRoleAdapter(imageHolder, 6));
	}
	public static int getDisplayRotationDegrees(Context context)
	{
		int rotation = ((WindowManager)context.getSystemService("window")).getDefaultDisplay().getRotation();
		// Surface rotation codes map 1 to 90, 2 to 180 and 3 to 270; 0 or any other value gives 0.
		if (rotation != 1) {
			if (rotation != 2) {
				if (rotation != 3) {
					return 0;
				}
				return 270;
			}
			return 180;
		}
		return 90;
	}

    /**
     * With value 15, min 10, scale 2 and offset 1, the result is (15-10)*2+1 = 11; a value equal
     * to min gives just offset.
     */
    public static float scaleAndOffset(float value, float min, float scale, float offset) {
        return (value - min) * scale + offset;
    }
	/**
	 * Hands the new state to f0 and returns that same instance, as rememberDefaultState does with
	 * a SnackbarHostState.
	 */
	public static ParcelableSnapshotMutableState rememberParcelableState(boolean initialValue, EmptyMarker emptyMarker, r composer)
	{
		ParcelableSnapshotMutableState createParcelableState = e_2.Q(initialValue, emptyMarker);
		composer.f0(createParcelableState);
		return createParcelableState;
	}
	/**
	 * Parameter names do not match their use: key is the body text and value its media type, while
	 * encoded goes to A as the first argument. g then builds the request.
	 */
	public static Request putEncodedValue(String key, MediaType value, b_2 requestBuilder, String encoded)
	{
		String encoded2 = encoded;
		MediaType withServerUrl = value;
		String withServerUrl2 = key;

		requestBuilder.A(encoded2, okhttp3.RequestBody.create(withServerUrl2, withServerUrl));
		return requestBuilder.g();
	}

	/**
	 * A malformed jsonStr makes JsonParser.parseString throw JsonSyntaxException before p_2.of, r
	 * or B run.
	 */
	public static com.google.gson.t_2 parseJsonMember(String jsonStr, String col)
	{
		return com.google.gson.p_2.of(JsonParser.parseString(jsonStr)).r().B(col);
	}
	public static Object readGroupValue(r composer, int a, int b)
	{
		// Groups a and b are opened in turn; the remembered value is read in b.
		composer.V(a);
		composer.V(b);
		return composer.rememberedValue();
	}
	public static Object readStateValue(r composer, boolean initialValue, int currentCompoundKeyHash, MutableState state)
	{
		composer.p(initialValue);
		composer.V(currentCompoundKeyHash);
		return state.getValue();
	}
	public static Object spacerWithState(Modifier modifier, float height, Composer composer, MutableState state)
	{
		g0.b_2.a(composer, c_2.g(modifier, height));
		return state.getValue();
	}
	/**
	 * Writes into the caller's builder, which keeps the text; for example, builder "id=" with 7
	 * and ";" returns "id=7;".
	 */
	public static String appendLongAndString(long index, String a, StringBuilder builder)
	{
		builder.append(index);
		builder.append(a);
		return builder.toString();
	}

	public static String concatStrings(String str, String str2) {
		return str + str2;
	}

	public static String concatThreeStrings(String str, String str2, String str3) {
		return str + str2 + str3;
	}
	/**
	 * Output order differs from parameter order: (7, "[", "]") gives "[7]".
	 */
	public static StringBuilder newBuilderWithLong(long value, String a, String b)
	{
		return new StringBuilder(a).append(value).append(b);
	}
	/**
	 * The returned builder holds only messageThird. The first three parts, joined (for example
	 * "n=", 3, "!" as "n=3!"), go only to I.
	 */
	public static StringBuilder logAndCreateBuilder(String messageFirst, int count, String messageSecond, b_2 requestBuilder, String messageThird) {
		requestBuilder.I(new StringBuilder(messageFirst).append(count).append(messageSecond).toString());
		return new StringBuilder(messageThird);
	}
	/**
	 * Returns the shared k2.j.g without calling it, after the two a0 calls, composer before other.
	 */
	public static Function2 composeSetters(r composer, MeasurePolicy measurePolicy, r other, CompositionLocalMap locals)
	{
		e_2.a0(composer, measurePolicy, k2.j.f);
		e_2.a0(other, locals, k2.j.e);
		return k2.j.g;
	}
	public static Modifier paddedModifier(r composer, boolean size, boolean whiteColor, Modifier modifier, float center)
	{
		// Both groups are ended (a node where the flag is true); neither affects the returned modifier.
		composer.p(size);
		composer.p(whiteColor);
		return c_2.g(modifier, center);
	}
	/**
	 * Uses c_2.q where most helpers use c_2.g, and its result ignores modifierCompanion: it is
	 * whatever f_2.O() gives.
	 */
	public static Modifier emptyModifier(Modifier modifierCompanion, float padding, Composer composer)
	{
		g0.b_2.a(composer, c_2.q(modifierCompanion, padding));
		return f_2.O();
	}
	/**
	 * The returned modifier depends only on modifierCompanion2 and left; modifierPair does the
	 * same steps with the composer typed r.
	 */
	public static Modifier spacerWithNext(Modifier modifierCompanion, float padding, Composer composer, Modifier modifierCompanion2, float left)
	{
		g0.b_2.a(composer, c_2.g(modifierCompanion, padding));
		return c_2.e(modifierCompanion2, left);
	}

	public static Modifier modifierPair(Modifier companion1, float padding, r composer, Modifier companion2, float left)
	{
		g0.b_2.a(composer, c_2.g(companion1, padding));
		return c_2.e(companion2, left);
	}
	public static SnackbarHostState rememberDefaultState(r composer)
	{
		SnackbarHostState createAppInfo = new SnackbarHostState();
		composer.f0(createAppInfo);
		return createAppInfo;
	}
	/**
	 * p goes to composer and the modifier step to body; this variant uses c_2.q, while
	 * placeWithPaddingAndState uses c_2.g.
	 */
	public static void placeWithPadding(r composer, boolean size, Modifier modifierCompanion, float center, Composer body)
	{
		composer.p(size);
		g0.b_2.a(body, c_2.q(modifierCompanion, center));
	}
	public static void placeWithPaddingAndState(r composer, boolean size, Modifier modifierCompanion, float center, r body)
	{
		composer.p(size);
		g0.b_2.a(body, c_2.g(modifierCompanion, center));
	}
}
