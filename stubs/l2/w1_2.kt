// Stand-in for Jetpack Compose ui platform (minified l2.w1_2): a(session, request) = serves [request] on the text
// input session until cancelled (MultiTaskCoroutine 2), then the session serves none.
package l2

import kotlinx.coroutines.awaitCancellation

object w1_2 {
    @JvmStatic
    suspend fun a(session: p0.q_2, request: a0.h_2) {
        session.request.value = request
        try {
            awaitCancellation()
        } finally {
            session.request.value = null
        }
    }
}
