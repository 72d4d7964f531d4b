package app.ui.compose3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * Renders one fixed label or icon chosen by kind, so one instance can be reused wherever that slot
 * appears. Every instance passes arity 2, matching invoke's Composer and change-flags parameters.
 */
class CategoryLabelContent(arity: Int, private val kind: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {
    /**
     * Built once per instance. kind is fixed at construction, so every invoke renders the same
     * element.
     */
    private val content: @Composable () -> Unit = { Content() }

    override fun invoke(composer: Composer, changed: Int) {
        // The stand-in runs a composable lambda as a plain function (no compiled (Composer, Int) form).
        content()
    }

    @Composable
    private fun Content() {
        // Kinds 0 to 28, 30 and 31 each map to one element. Any other value, including negatives, falls
        // through to the basic text.
        when (kind) {
            0 -> {
                Text(text = Strings.categoryName)
            }
            1 -> {
                Text(text = Strings.categoryNamePlaceholder)
            }
            // Kind 2 emits no node, giving an empty slot while still being a non-null content
            // lambda.
            2 -> {
                // empty
            }
            3 -> {
                Text(text = Strings.moveToCategory)
            }
            4 -> {
                Text(text = Strings.uncategorized)
            }
            5 -> {
                Text(text = Strings.editCategory)
            }
            6 -> {
                // Icons with a null contentDescription are skipped by accessibility services. Only
                // kinds 12, 13, 14 and 17 set one, so only those are announced.
                Icon(imageVector = ChevronDownIcon, contentDescription = null)
            }
            7 -> {
                Text(text = Strings.deleteCategory)
            }
            8 -> {
                // The error tint overrides the inherited content color for this icon only.
                Icon(
                    imageVector = DeleteIcon,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error
                )
            }
            9 -> {
                Text(text = Strings.addCategory)
            }
            10 -> {
                // Sizes are explicit: 18dp here, 20dp for kind 12 and 16dp for kinds 19, 20, 26
                // and 28. The other icons keep the Material default of 24dp.
                Icon(
                    imageVector = AddIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
            }
            11 -> {
                Text(text = Strings.codeBlockLibraryTitle)
            }
            12 -> {
                Icon(
                    imageVector = AddIcon,
                    contentDescription = Strings.insert,
                    modifier = Modifier.size(20.dp)
                )
            }
            13 -> {
                Icon(
                    imageVector = AutoMirroredArrowBackIcon,
                    contentDescription = Strings.back
                )
            }
            14 -> {
                Icon(
                    imageVector = CloseIcon,
                    contentDescription = Strings.close
                )
            }
            15 -> {
                Text(text = Strings.searchCodeBlocksPlaceholder)
            }
            16 -> {
                Icon(imageVector = DefaultIcon, contentDescription = null)
            }
            17 -> {
                Icon(
                    imageVector = ClearIcon,
                    contentDescription = Strings.clear
                )
            }
            18 -> {
                Text(text = Strings.hotTag)
            }
            19 -> {
                Icon(
                    imageVector = ChatIcon,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
            // Renders exactly as kind 19, using ChatIcon at 16dp.
            20 -> {
                Icon(
                    imageVector = ChatIcon,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
            21 -> {
                Text(text = Strings.selectColor)
            }
            22 -> {
                Text(text = Strings.hexColor)
            }
            23 -> {
                Text(text = Strings.hexColorHint)
            }
            24 -> {
                // The only untranslated text in this table. Every other string comes from Strings.
                Text(text = "#")
            }
            25 -> {
                Text(text = Strings.hexColorFormat)
            }
            26 -> {
                // The icon, an 8dp gap and small text sit in a row with 12dp padding on every
                // side. The row is centred vertically, so a multi-line note keeps the icon at its
                // middle.
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = InfoIcon,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.onSecondaryContainer
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = Strings.dataBackupNote,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            27 -> {
                Text(text = Strings.disguiseCountHint)
            }
            28 -> {
                // Same layout as kind 26, but the icon uses the secondary color while the text
                // keeps onSecondaryContainer.
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = ImageIcon,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.secondary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = Strings.disguiseMultiIconTip,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            30 -> {
                Text(text = Strings.lightTheme)
            }
            31 -> {
                Text(text = Strings.darkTheme)
            }
            else -> {
                // Reached for kind 29, used by the basic instance, and for any unlisted value.
                Text(text = Strings.basic)
            }
        }
    }

    companion object {
        /**
         * Each kind here must match a branch in Content. A new entry without its own branch
         * renders the basic text.
         */
        val categoryName: CategoryLabelContent = CategoryLabelContent(2, 0)
        val categoryNamePlaceholder: CategoryLabelContent = CategoryLabelContent(2, 1)
        val emptyContent: CategoryLabelContent = CategoryLabelContent(2, 2)
        val moveToCategory: CategoryLabelContent = CategoryLabelContent(2, 3)
        val uncategorized: CategoryLabelContent = CategoryLabelContent(2, 4)
        val editCategory: CategoryLabelContent = CategoryLabelContent(2, 5)
        val expandIcon: CategoryLabelContent = CategoryLabelContent(2, 6)
        val deleteCategory: CategoryLabelContent = CategoryLabelContent(2, 7)
        val categoryIcon: CategoryLabelContent = CategoryLabelContent(2, 8)
        val addCategoryButton: CategoryLabelContent = CategoryLabelContent(2, 9)
        val addIcon: CategoryLabelContent = CategoryLabelContent(2, 10)
        val codeBlockLibraryTitle: CategoryLabelContent = CategoryLabelContent(2, 11)
        val insertLabel: CategoryLabelContent = CategoryLabelContent(2, 12)
        val backLabel: CategoryLabelContent = CategoryLabelContent(2, 13)
        val closeLabel: CategoryLabelContent = CategoryLabelContent(2, 14)
        val searchCodeBlocksPlaceholder: CategoryLabelContent = CategoryLabelContent(2, 15)
        val defaultIcon: CategoryLabelContent = CategoryLabelContent(2, 16)
        val clearLabel: CategoryLabelContent = CategoryLabelContent(2, 17)
        val hotTag: CategoryLabelContent = CategoryLabelContent(2, 18)
        val chatIcon: CategoryLabelContent = CategoryLabelContent(2, 19)
        val chatIconAlt: CategoryLabelContent = CategoryLabelContent(2, 20)
        val selectColor: CategoryLabelContent = CategoryLabelContent(2, 21)
        val hexColor: CategoryLabelContent = CategoryLabelContent(2, 22)
        val hexColorHint: CategoryLabelContent = CategoryLabelContent(2, 23)
        val hashLabel: CategoryLabelContent = CategoryLabelContent(2, 24)
        val hexColorFormat: CategoryLabelContent = CategoryLabelContent(2, 25)
        val dataBackupNote: CategoryLabelContent = CategoryLabelContent(2, 26)
        val disguiseCountHint: CategoryLabelContent = CategoryLabelContent(2, 27)
        val disguiseMultiIconTip: CategoryLabelContent = CategoryLabelContent(2, 28)
        val basic: CategoryLabelContent = CategoryLabelContent(2, 29)
        @JvmField val lightThemeLabel: CategoryLabelContent = CategoryLabelContent(2, 30)
        @JvmField val darkThemeLabel: CategoryLabelContent = CategoryLabelContent(2, 31)
    }
}
