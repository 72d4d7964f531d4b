package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui6.ContribEntry
import com.brimevo.core.i18n.Strings

/** The contributor rows' fixed slots (ComposeLambda2 kinds 23 to 25): delete icon, role chips, points and note fields. */
object ComposableSingletons {
    private fun text(value: () -> String) = i1.c_2({ _: Composer, _: Int -> Text(value()) }, false, 0)

    @JvmField val deleteIcon = i1.c_2({ _: Composer, _: Int -> Icon(Icons.Filled.Delete, contentDescription = Strings.delete) }, false, 0)
    @JvmField val leadLabel = text { Strings.communityLead }
    @JvmField val memberLabel = text { Strings.communityMember }
    @JvmField val countLabel = text { Strings.teamContributionPoints }
    @JvmField val valueLabel = text { Strings.description }
    /** The note field's suffix: none is known, so it shows nothing (guess). */
    @JvmField val valueSuffix = i1.c_2({ _: Composer, _: Int -> }, false, 0)
    @JvmField val modLeadLabel = text { Strings.communityLead }
    @JvmField val modMemberLabel = text { Strings.communityMember }
    @JvmField val modCountLabel = text { Strings.teamContributionPoints }
    @JvmField val modValueLabel = text { Strings.description }
    @JvmField val modValueSuffix = i1.c_2({ _: Composer, _: Int -> }, false, 0)
}

/** A contributor row's role chip (kind 24): the entry at [index] becomes "lead" (variant 0) or "member". */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaAction(private val state: MutableState<*>, private val index: Int, private val entry: ContribEntry, private val variant: Int) : () -> Unit {
    override fun invoke() {
        val list = (state.value as List<ContribEntry>).toMutableList()
        list[index] = entry.copy(role = if (variant == 0) "lead" else "member")
        (state as MutableState<Any?>).value = list
    }
}
