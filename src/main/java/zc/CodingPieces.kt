package zc

import java.text.SimpleDateFormat
import java.util.Locale

/** A coding session's type under its minified name (ComposeContentLambda2 kinds 4/5: HTML sessions get a preview button). */
typealias z1_2 = app.ai.agent.CodingType

/** A coding session under its minified name (ComposeContentLambda2 kind 4's history row: title, date, type). */
typealias v1_2 = app.ai.agent.AiCodingSession

/** The shared date formatter of the session rows (one per thread). */
object y1_2 {
    @JvmField
    val b: ThreadLocal<SimpleDateFormat> = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }
}

/** A row of ComposeContentLambda2 kind 14 (guess): [r] names its icon; the label comes beside it. */
class r0_2(@JvmField val r: String)

/** A chapter of sections shown as tabs (kind 15; guess): [d] its sections. */
class n0_2(@JvmField val d: List<o0_2>)

/** A chapter's section: [a] its title. */
class o0_2(@JvmField val a: String)
