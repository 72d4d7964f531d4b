/*
 * Supplies a fixed set of Compose UI fragments, such as button labels with icons, section headers,
 * info cards and spacers, as three-argument function objects that a caller invokes with a composer
 * and change flags. Each instance keeps one caseIndex. invoke first decides whether it may skip;
 * otherwise it runs one content lambda whose when branch picks the fragment to emit. The companion
 * object creates one shared instance for each index from 0 to 29, and two private helpers there
 * build the fragments for indices 26 and 27. Apart from the card cases that wrap themselves in a
 * Row, fragments emit loose children, so the caller's container decides how they are laid out.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.R
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

// Shared composable content blocks (button labels, list items, card rows), selected by caseIndex.
class SchemeContentLambda(arity: Int, private val caseIndex: Int) :
    Lambda<Unit>(arity), Function3<Any?, Any?, Any?, Unit> {

    /**
     * The first argument is never read. p2 must be a Composer and p3 a Number, or the casts throw
     * ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Nothing changed and the composer may skip: keep the previous content.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Worked example: with changed = 16, 16 and 0x51 is 16, so a skipping composer jumps
            // past this group. With changed = 17, the masked value is 17, so the content is
            // emitted again even when skipping is possible.
            composer.skipToGroupEnd()
            return
        }
        // The composable runs with the composer that is composing (a plain function here, with no
        // compiled (Composer, changed) form); skipping is decided only by the check above.
        content()
    }

    /**
     * Built once when the instance is constructed. caseIndex never changes after that, so a given
     * instance always renders the same branch.
     */
    private val content: @Composable () -> Unit = {
        when (caseIndex) {
            0 -> Text(
                text = Strings.clearAll,
                style = MaterialTheme.typography.labelSmall
            )

            1 -> {
                // The 8.dp Spacer only separates the icon from the label horizontally when the
                // caller places these children in a row, as a button's content slot does.
                Icon(imageVector = s1.e_2.s(), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = Strings.startTestBtn
                )
            }

            2 -> {
                Text(
                    text = Strings.allSchemesBtn,
                    style = MaterialTheme.typography.labelSmall
                )
                // Here the icon trails the label at 16.dp, the reverse order of the leading-icon
                // cases.
                Icon(imageVector = s8.b_2.f(), contentDescription = null, modifier = Modifier.size(16.dp))
            }

            3 -> {
                Icon(imageVector = s1.i_2.b(), contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = Strings.selectModules
                )
            }

            4 -> {
                Text(
                    text = Strings.builtInSchemes,
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold
                )
            }

            5 -> {
                // The leading 8.dp gap separates this header from the list content above it. The
                // built-in header in case 4 has no such gap.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = Strings.mySchemes,
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold
                )
            }

            6 -> {
                // Equal 16.dp gaps above and below set the tip text apart from the neighbouring
                // items.
                Spacer(modifier = Modifier.height(16.dp))
                val tip = Strings.schemeTip
                Text(
                    text = tip,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            7 -> Text(
                text = Strings.btnSave
            )

            // Indices 8, 12, 18, 20 and 22 all render the same Strings.btnCancel label. Each index
            // is still a separate companion field that its own caller references.
            8 -> Text(
                text = Strings.btnCancel
            )

            // Indices 9 and 10 emit only an 18.dp icon with no label, for callers that supply the
            // text themselves.
            9 -> Icon(imageVector = sf.f_2.l(), contentDescription = null, modifier = Modifier.size(18.dp))
            10 -> Icon(imageVector = u0.h_2.g(), contentDescription = null, modifier = Modifier.size(18.dp))
            11 -> Text(
                text = Strings.confirmExit
            )

            12 -> Text(
                text = Strings.btnCancel
            )

            13 -> {
                // The card brings its own Row layout. Alignment.Top keeps the icon level with the
                // first line of a description that may wrap over several lines.
                Row(
                    modifier = Modifier.padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(imageVector = s8.b_2.r(), contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.tertiary)
                    val description = Strings.appHardeningDesc
                    Text(
                        text = description,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }

            14 -> Text(
                text = Strings.useThisIcon
            )

            15 -> {
                // A 16.dp indicator with a 2.dp stroke is sized to sit in line with the label text
                // in a button.
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    strokeWidth = 2.dp
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = Strings.saving
                )
            }

            16 -> Text(
                text = Strings.generateIcon
            )

            17 -> Text(
                text = Strings.regenerate
            )

            18 -> Text(
                text = Strings.btnCancel
            )

            19 -> {
                // fillMaxWidth together with the Column's weight(1f) below gives the text block
                // all leftover width. That pins the trailing chevron icon to the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(imageVector = sf.f_2.k(), contentDescription = null, modifier = Modifier.size(32.dp), tint = MaterialTheme.colorScheme.primary)
                    Spacer(modifier = Modifier.width(16.dp))
                    // weight is available here only because this Column is a direct child of the
                    // Row above.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = Strings.aiGenerateIcon,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Text(
                            text = Strings.useAiToGenerateIcon,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    // The trailing icon has no size modifier, so it uses Icon's default size.
                    Icon(imageVector = s8.b_2.f(), contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }

            20 -> Text(
                text = Strings.btnCancel
            )

            21 -> {
                val deleteText = Strings.deleteAction
                // The error colour sets the delete label apart from the neutral cancel labels next
                // to it.
                Text(
                    text = deleteText,
                    color = MaterialTheme.colorScheme.error
                )
            }

            22 -> Text(
                text = Strings.btnCancel
            )

            23 -> {
                Icon(imageVector = s1.e_2.h(), contentDescription = null, modifier = Modifier.size(16.dp))
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = Strings.iconLibrary,
                    style = MaterialTheme.typography.labelMedium
                )
            }

            24 -> {
                Row(
                    modifier = Modifier.padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(imageVector = se.p_2.J(), contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.tertiary)
                    Text(
                        text = Strings.isolationDescription,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }

            // Unlike the other cancel labels, this text is read from Android string resources
            // through stringResource, which resolves it against the current composition's context.
            25 -> Text(
                text = stringResource(R.string.btn_cancel)
            )

            // Indices 26 and 27 hand off to the companion helpers. Those run inside this same
            // composable call, so their children land in the caller's container as well.
            26 -> setCurrentContent()
            27 -> saveContent()
            // A tall empty Spacer, typically placed last in a scrolling list so the final item can
            // scroll clear of overlapping UI.
            28 -> Spacer(modifier = Modifier.height(100.dp))
            else -> {
                // Any index without its own branch lands here. That includes 29, used by
                // nextStepButtonContent, and any index above 29 or below 0.
                val nextText = Strings.nextStepTimeAlign
                Text(
                    text = nextText
                )
                Icon(imageVector = qf.a_2.o0(), contentDescription = null, modifier = Modifier.size(18.dp))
            }
        }
    }

    /**
     * Every instance passes arity 3 to match the Function3 invoke signature. The instances are
     * created once when the companion initializes and are then reused in every composition that
     * references them.
     */
    companion object {
        @JvmField val clearAllButtonContent = SchemeContentLambda(3, 0)
        @JvmField val startTestButtonContent = SchemeContentLambda(3, 1)
        @JvmField val allSchemesButtonContent = SchemeContentLambda(3, 2)
        @JvmField val selectModulesButtonContent = SchemeContentLambda(3, 3)
        @JvmField val builtInSchemesHeader = SchemeContentLambda(3, 4)
        @JvmField val mySchemesHeader = SchemeContentLambda(3, 5)
        @JvmField val schemeTipItem = SchemeContentLambda(3, 6)
        @JvmField val saveButtonContent = SchemeContentLambda(3, 7)
        @JvmField val saveCancelButtonContent = SchemeContentLambda(3, 8)
        @JvmField val outlinedButtonIcon = SchemeContentLambda(3, 9)
        @JvmField val alternateOutlinedButtonIcon = SchemeContentLambda(3, 10)
        @JvmField val confirmExitButtonContent = SchemeContentLambda(3, 11)
        @JvmField val exitCancelButtonContent = SchemeContentLambda(3, 12)
        @JvmField val appHardeningInfoCard = SchemeContentLambda(3, 13)
        @JvmField val useThisIconButtonContent = SchemeContentLambda(3, 14)
        @JvmField val savingButtonContent = SchemeContentLambda(3, 15)
        @JvmField val generateIconButtonContent = SchemeContentLambda(3, 16)
        @JvmField val regenerateButtonContent = SchemeContentLambda(3, 17)
        @JvmField val regenerateCancelButtonContent = SchemeContentLambda(3, 18)
        @JvmField val aiGenerateIconCard = SchemeContentLambda(3, 19)
        @JvmField val aiIconCancelButtonContent = SchemeContentLambda(3, 20)
        @JvmField val deleteButtonContent = SchemeContentLambda(3, 21)
        @JvmField val deleteCancelButtonContent = SchemeContentLambda(3, 22)
        @JvmField val iconLibraryButtonContent = SchemeContentLambda(3, 23)
        @JvmField val isolationInfoCard = SchemeContentLambda(3, 24)
        @JvmField val resourceCancelButtonContent = SchemeContentLambda(3, 25)
        @JvmField val setCurrentButtonContent = SchemeContentLambda(3, 26)
        @JvmField val saveWithIconButtonContent = SchemeContentLambda(3, 27)
        @JvmField val bottomSpacerItem = SchemeContentLambda(3, 28)
        @JvmField val nextStepButtonContent = SchemeContentLambda(3, 29)

        @Composable
        private fun saveContent() {
            val icon = s1.e_2.u()
            val modifier = Modifier.size(18.dp)
            Icon(imageVector = icon, contentDescription = null, modifier = modifier)
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "\u4fdd\u5b58"
            )
        }

        @Composable
        private fun setCurrentContent() {
            val icon = sf.f_2.C()
            val modifier = Modifier.size(16.dp)
            Icon(imageVector = icon, contentDescription = null, modifier = modifier)
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "\u8bbe\u4e3a\u5f53\u524d",
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
