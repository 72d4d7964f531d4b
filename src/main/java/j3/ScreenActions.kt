package j3

import android.content.Context

/*
 * The merged action `j3.i_2` in the forms ScreenContentLambda4 builds (kinds 4, 11, 14, 15: the import dialog's
 * button, the toggle dialog's confirm, the sheet's and the text sheet's buttons). No file tells what they run (the
 * utility, app, sheet and text holders carry no member), so, as `p0.b_2` kind 27, they run nothing.
 */

fun i_2(utility: com.brimevo.util.b_2, context: Context, loading: a1.g1_2, input: a1.g1_2, dialog: a1.g1_2, kind: Int): () -> Unit = {}

fun i_2(scope: zf.y_2, busy: a1.g1_2, service: jd.q0_2, app: jd.o_2, dialog: a1.g1_2, kind: Int): () -> Unit = {}

fun i_2(sheet: nd.a_2, flags: od.i_2, first: a1.g1_2, position: a1.e1_2, second: a1.g1_2, kind: Int): () -> Unit = {}

fun i_2(holder: bd.y0_2, first: a1.g1_2, second: a1.g1_2, third: a1.g1_2, fourth: a1.g1_2, kind: Int): () -> Unit = {}
