package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The running-services card's details (`ServiceListLambda` kind 3, kind 3 here): one line per service. */
@Suppress("UNUSED_PARAMETER")
class n2_2(private val services: List<*>, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        Column {
            for (service in services) Text(service.toString())
        }
    }
}
