package re

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import com.brimevo.ui.viewmodel.CloudViewModel

/**
 * The two pages of ListItemContent kind 4's pager. Guess (no file tells more): page 0 ([t]) the store's items matching
 * the query, from the client; page 1 ([H]) the cloud model's items matching it. The flag and the handlers are not read.
 */
object f9_2 {
    /** The activation section's accent bar colours (ActivationPageContent kind 11; guess: the page's two status colours, green to amber). */
    @JvmField
    val e: List<t1.w_2> = listOf(t1.w_2(0xFF10B981L), t1.w_2(0xFFF59E0BL))

    /** A small status badge (ActivationPageContent kind 12: used / unused): the text in the colour. */
    @JvmStatic
    fun u(text: String, color: Long, composer: Composer, changed: Int) {
        Text(text, color = color)
    }

    @JvmStatic
    fun t(client: CloudApiClient, query: String?, flag: Boolean, handler: jd.l_2, composer: Composer, changed: Int) {
        val names = remember { mutableStateOf<List<String>>(emptyList()) }
        LaunchedEffect(query) {
            val result = client.fetchItems(1, 20, query)
            if (result is AuthSuccess) names.value = result.value.map { it.name }
        }
        Column { names.value.forEach { Text(it) } }
    }

    @JvmStatic
    fun H(model: CloudViewModel, query: String?, flag: Boolean, handler: qe.v_2, composer: Composer, changed: Int) {
        Column {
            model.items.value.filter { query.isNullOrEmpty() || it.toString().contains(query) }.forEach { Text(it.toString()) }
        }
    }
}
