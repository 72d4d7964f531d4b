/*
 * Maps an id to a fixed result when one of the shared no-argument lambda instances in the
 * companion object is called. Of the 25 companion instances, 14 return Unit and 2 return the
 * number 2. Six call a1.e_2.Q with null, "downloads" or "desc", and one calls a1.e_2.O(1). The
 * last two act on DependencyDownloadEngine: one calls pause() and the other clears its isPaused
 * flag.
 */
package app.ui6

import com.brimevo.core.logging.AppLogger
import download.DependencyDownloadEngine
import kotlin.jvm.internal.Lambda

// One class serves many no-argument lambdas; each shared instance differs only by id.
class DownloadActionLambda(arity: Int, val id: Int) : Lambda<Any?>(arity), () -> Any? {

    /**
     * Ids are matched exactly. Ids 23 and 24 from the companion, and any other unlisted id, fall
     * to else and return Unit. The pairs 4 and 8, 5 and 9, and 6 and 10 each make the same call
     * with the same arguments.
     */
    override fun invoke(): Any? = when (id) {
        0, 1 -> Unit
        2 -> 2
        3 -> a1.e_2.O(1)
        4 -> a1.e_2.Q(null, a1.y0_2.w)
        5 -> a1.e_2.Q("downloads", a1.y0_2.w)
        6 -> a1.e_2.Q("desc", a1.y0_2.w)
        7 -> Unit
        8 -> a1.e_2.Q(null, a1.y0_2.w)
        9 -> a1.e_2.Q("downloads", a1.y0_2.w)
        10 -> a1.e_2.Q("desc", a1.y0_2.w)
        11, 12, 13 -> Unit
        14 -> 2
        15, 16, 17, 18, 19, 20 -> Unit
        21 -> {
            // Pausing is left wholly to DependencyDownloadEngine.pause().
            DependencyDownloadEngine.pause()
            Unit
        }
        22 -> {
            // Resuming only sets isPaused to false and logs fixed escaped text under the tag
            // "DependencyDownloadEngine". No other engine method is called here.
            DependencyDownloadEngine.isPaused.set(false)
            AppLogger.i("DependencyDownloadEngine", "\u4e0b\u8f7d\u5df2\u7ee7\u7eed")
            Unit
        }
        else -> Unit
    }

    companion object {
        /**
         * Every instance passes arity 0 to match () -> Any?, and the number in each field name
         * equals its id.
         */
        @JvmField val NO_OP_0 = DownloadActionLambda(0, 0)
        @JvmField val NO_OP_1 = DownloadActionLambda(0, 1)
        @JvmField val TWO_2 = DownloadActionLambda(0, 2)
        @JvmField val INT_STATE_3 = DownloadActionLambda(0, 3)
        @JvmField val NULL_STATE_4 = DownloadActionLambda(0, 4)
        @JvmField val DOWNLOADS_STATE_5 = DownloadActionLambda(0, 5)
        @JvmField val DESC_STATE_6 = DownloadActionLambda(0, 6)
        @JvmField val NO_OP_7 = DownloadActionLambda(0, 7)
        @JvmField val NULL_STATE_8 = DownloadActionLambda(0, 8)
        @JvmField val DOWNLOADS_STATE_9 = DownloadActionLambda(0, 9)
        @JvmField val DESC_STATE_10 = DownloadActionLambda(0, 10)
        @JvmField val NO_OP_11 = DownloadActionLambda(0, 11)
        @JvmField val NO_OP_12 = DownloadActionLambda(0, 12)
        @JvmField val NO_OP_13 = DownloadActionLambda(0, 13)
        @JvmField val TWO_14 = DownloadActionLambda(0, 14)
        @JvmField val NO_OP_15 = DownloadActionLambda(0, 15)
        @JvmField val NO_OP_16 = DownloadActionLambda(0, 16)
        @JvmField val NO_OP_17 = DownloadActionLambda(0, 17)
        @JvmField val NO_OP_18 = DownloadActionLambda(0, 18)
        @JvmField val NO_OP_19 = DownloadActionLambda(0, 19)
        @JvmField val NO_OP_20 = DownloadActionLambda(0, 20)
        @JvmField val PAUSE_DOWNLOAD = DownloadActionLambda(0, 21)
        @JvmField val RESUME_DOWNLOAD = DownloadActionLambda(0, 22)
        @JvmField val NO_OP_23 = DownloadActionLambda(0, 23)
        @JvmField val NO_OP_24 = DownloadActionLambda(0, 24)
    }
}
