/*
 * Shows import status content with an entrance animation. ImportStatus remembers a flag that
 * starts false and builds an effect object from status, 50 and that flag, rebuilding it when
 * status changes. It then passes the flag, an EnterTransition and the wrapped content to a_2.d.
 * Change bits in dirty decide whether the body runs or is skipped, and a restart block re-invokes
 * ImportStatus with the values last used.
 */
package keystore.ui;

import a0.b2_2;
import a0.c1_2;
import a0.c2_2;
import a0.f0_2;
import z.f1_2;

import a1.g1_2;
import a1.m_2;
import androidx.compose.runtime.Composer;
import a1.r;
import a1.s1_2;
import a1.y0_2;

import app.ui.compose3.ValueMapper;

import tabgrid.s_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.ExitTransition;
import z.g0_2;
import z.i0_2;
import z.v_2;
import androidx.compose.animation.EnterTransition;

public abstract class KeystoreImportScreen {

    public static final int INITIAL_INDEX = 0;
    /**
     * The body reads status and content; modifier, durationMillis and offsetDp are kept only for
     * the skip path and restart. changed holds 3-bit slots with masks 14, 112, 896, 7168 and 57344
     * for the five parameters in order.
     */
    public static final void ImportStatus(
            int status,
            Modifier modifier,
            long durationMillis,
            int offsetDp,
            i1.c_2 content,
            Composer composer,
            int changed
    ) {
        r composerImpl = (r) composer;
        composerImpl.X(1131918753);
        int dirty = changed;
        if ((changed & 14) == 0) {
            // When the caller left the status slot empty, composerImpl.d(status) fills it: 4 if it
            // returns true, 2 otherwise.
            dirty |= composerImpl.d(status) ? 4 : 2;
        }
        // modifier, durationMillis and offsetDp are always handled as defaulted
        dirty |= 3504;
        // The 3504 above is 48 + 384 + 3072, which puts 0b011 into the modifier, durationMillis
        // and offsetDp slots. The content slot gets 16384 or 8192 from composerImpl.h(content).
        if ((changed & 57344) == 0) {
            dirty |= composerImpl.h(content) ? 16384 : 8192;
        }
        Modifier usedModifier;
        // 46811 keeps bit 0 plus the low and high bit of each slot, and 9362 is the low bit of all
        // five. For example, d false (2), h false (8192) and 3504 give 2+16+128+1024+8192 = 9362,
        // so with C() true the body is skipped.
        if ((dirty & 46811) == 9362 && composerImpl.C()) {
            composerImpl.P();
            usedModifier = modifier;
        } else {
            composerImpl.V(1137900911);
            Object remembered = composerImpl.L();
            Object empty = m_2.a;
            // m_2.a marks an empty slot. On first composition a1.e_2.Q creates the flag holding
            // false and f0 stores it; later passes reuse the stored flag.
            if (remembered == empty) {
                remembered = a1.e_2.Q(Boolean.FALSE, y0_2.w);
                composerImpl.f0(remembered);
            }
            g1_2 visibleState = (g1_2) remembered;
            composerImpl.p(false);

            composerImpl.V(1137902897);
            // A changed status (slot value 4) forces a new effect object so that it captures the
            // current status.
            boolean relaunch = ((dirty & 14) == 4) | ((dirty & 896) == 256);
            Object rememberedEffect = composerImpl.L();
            if (relaunch || rememberedEffect == empty) {
                rememberedEffect = new ModuleDeveloperPrefs(status, 50L, visibleState, null, 0);
                composerImpl.f0(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composerImpl.p(false);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            a1.e_2.f(composerImpl, unit, effect);

            int offsetPx = ((androidx.compose.ui.unit.Density) composerImpl.k(l2.g1_2.f)).Y(40);

            boolean visible = (Boolean) visibleState.getValue();
            EnterTransition fadeIn = v_2.c(a0.f_2.q(0.85F, 400.0F, null, 4), 2);
            c1_2 slideSpring = a0.f_2.q(0.7F, 400.0F, null, 4);
            composerImpl.V(1137918654);
            // The offset function is rebuilt only when offsetPx differs, so a density change
            // reaches the slide.
            boolean offsetChanged = composerImpl.d(offsetPx);
            Object rememberedOffset = composerImpl.L();
            if (offsetChanged || rememberedOffset == empty) {
                rememberedOffset = new s_2(offsetPx, 1);
                composerImpl.f0(rememberedOffset);
            }
            Function1 offset = (Function1) rememberedOffset;
            composerImpl.p(false);
            ValueMapper offsetMapper = new ValueMapper(offset, 6);
            g0_2 materialize = new g0_2(offsetMapper, slideSpring);
            EnterTransition fadeInPane = new androidx.compose.animation.EnterTransitionImpl(new i0_2(null, materialize, null, null, null, 61));
            EnterTransition enter = fadeIn.a(fadeInPane);

            i1.c_2 composable = i1.d_2.d(-1985497991, true, new CancelledState(content, 0), composerImpl);
            Modifier companion = m1.n_2.a;
            androidx.compose.animation.a_2.d(visible, companion, enter, null, null, composable, composerImpl, dirty & 112 | 196608, 24);
            // The fixed 40 and 50 used above are written back, so the restart block receives them
            // instead of the caller's values.
            offsetDp = 40;
            usedModifier = companion;
            durationMillis = 50L;
        }
        s1_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // The original changed bits are passed, not dirty, so the rerun derives its own dirty
            // bits.
            endRestartGroup.d = new ImportStatusBlock(status, usedModifier, durationMillis, offsetDp, content, changed);
        }
    }

    static {
        // Pairs OffsetLambda.ENTER_OFFSET and EXIT_OFFSET with spring and tween specs, then builds
        // two vertical transitions aligned by m1.b_2.A.
        c1_2 springSpec = a0.f_2.q(0.7F, 400.0F, null, 4);
        OffsetLambda offsetLambda = OffsetLambda.ENTER_OFFSET;
        c2_2 toolExecutor = v_2.a;

        ValueMapper destructuredTargetSize = new ValueMapper(offsetLambda, 6);
        g0_2 transitionSpec = new g0_2(destructuredTargetSize, springSpec);
        EnterTransition slideIn = new androidx.compose.animation.EnterTransitionImpl(new i0_2(null, transitionSpec, null, null, null, 61));
        EnterTransition fadeIn = v_2.c(a0.f_2.r(200, 0, null, 6), 2);
        slideIn.a(fadeIn);

        b2_2 tween = a0.f_2.r(250, 0, f0_2.a, 2);
        OffsetLambda offsetLambda2 = OffsetLambda.EXIT_OFFSET;
        f1_2 exitMapper = new f1_2(offsetLambda2, 6);
        g0_2 transitionSpec2 = new g0_2(exitMapper, tween);
        ExitTransition slideOut = new androidx.compose.animation.ExitTransitionImpl(new i0_2(null, transitionSpec2, null, null, null, 61));
        slideOut.a(v_2.d(a0.f_2.r(200, 0, null, 6), 2));

        c1_2 expandSpring = a0.f_2.q(0.75F, 400.0F, null, 4);
        androidx.compose.ui.Alignment.Vertical horizontalAlignment = m1.b_2.A;
        v_2.b(expandSpring, horizontalAlignment, 12).a(v_2.c(a0.f_2.r(250, 50, null, 4), 2));

        v_2.f(a0.f_2.q(0.75F, 400.0F, null, 4), horizontalAlignment, 12).a(v_2.d(a0.f_2.r(200, 0, null, 6), 2));
    }
}
