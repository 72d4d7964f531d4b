package app.ui6

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * Content slots of the ZIP and folder import screens, read by ThemeSettingKeys and ItemPropertyDefs, in the
 * shape of ButtonLambdaSlot: each shows the label its name gives (re-import, importing, select folder, got
 * it...); DividerItem draws a divider.
 */
class ImportUiLambdas(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity),
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val ZipReimportButton = ImportUiLambdas(2, 0)

        @JvmField
        val ZipImportingCard = ImportUiLambdas(2, 1)

        @JvmField
        val DividerItem = ImportUiLambdas(2, 2)

        @JvmField
        val FolderReferenceCard = ImportUiLambdas(2, 3)

        @JvmField
        val SelectFolderAction = ImportUiLambdas(2, 4)

        @JvmField
        val FolderSelectCard = ImportUiLambdas(2, 5)

        @JvmField
        val ZipReimportAction = ImportUiLambdas(2, 6)

        @JvmField
        val FolderImportingCard = ImportUiLambdas(2, 7)

        @JvmField
        val SelectZipFileButton = ImportUiLambdas(2, 8)

        @JvmField
        val GotItButton = ImportUiLambdas(2, 9)

        @JvmField
        val ZipFileTreeButton = ImportUiLambdas(2, 10)

        @JvmField
        val FeatureTipCard = ImportUiLambdas(2, 11)

        @JvmField
        val ViewAnalysisAction = ImportUiLambdas(2, 12)

        @JvmField
        val AboutFileReferenceCard = ImportUiLambdas(2, 13)

        @JvmField
        val FileInfoItem = ImportUiLambdas(2, 14)

        @JvmField
        val DetectedIssuesItem = ImportUiLambdas(2, 15)

        @JvmField
        val SuggestionsItem = ImportUiLambdas(2, 16)

        @JvmField
        val AutoProcessHintCard = ImportUiLambdas(2, 17)

        @JvmField
        val gotItOption = ImportUiLambdas(2, 18)
    }

    // A plain content slot (composer, changed) or a scoped one (scope, composer, changed), as the holder's
    // caller hands it.
    override fun invoke(p1: Any?, p2: Any?): Any? = content(p1 as a1.n_2, (p2 as Number).toInt())

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = content(p2 as a1.n_2, (p3 as Number).toInt())

    private fun content(composer: a1.n_2, changed: Int): Any? {
        if ((changed and 3) == 2 && (composer as a1.r).C()) {
            composer.P()
            return Unit
        }
        if (index == 2) {
            // DividerItem: a rule between the import sections.
            androidx.compose.material3.HorizontalDivider()
            return Unit
        }
        x0.y9.b(label(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
            131070)
        return Unit
    }

    private fun label(): String = when (index) {
        0 -> Strings.reimportProject
        1 -> Strings.importing
        3 -> Strings.importFolderReference
        4 -> Strings.njsSelectProjectFolder
        5 -> Strings.njsSelectProjectFolder
        6 -> Strings.reimportProject
        7 -> Strings.importing
        8 -> Strings.phpImportZip
        9 -> Strings.gotIt
        10 -> Strings.importZipFileTree
        11 -> Strings.importFeatureTip
        12 -> Strings.projectAnalysis
        13 -> Strings.importAboutFileReference
        14 -> Strings.importFileInfo
        15 -> Strings.projectIssuesDetected
        16 -> Strings.projectSuggestions
        17 -> Strings.importAutoProcessHint
        18 -> Strings.gotIt
        else -> ""
    }
}
