package app.ui6

import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

/**
 * Text slots of the project import screens' holders: OptionEntries (Python), PresetEntries (PHP) and
 * SettingEntries' configEntry7-9 (Node.js), in the shape of ButtonLambdaSlot. Each shows one label of its
 * screen; the holders' field names say no more than the screen, so each slot takes that screen's labels in order.
 */
class TextLambdaSlot(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity),
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val optionEntry1Content = TextLambdaSlot(2, 0)

        @JvmField
        val optionEntry2Content = TextLambdaSlot(2, 1)

        @JvmField
        val optionEntry3Content = TextLambdaSlot(2, 2)

        @JvmField
        val optionEntry5Content = TextLambdaSlot(2, 3)

        @JvmField
        val optionEntry6Content = TextLambdaSlot(2, 4)

        @JvmField
        val optionEntry7Content = TextLambdaSlot(2, 5)

        @JvmField
        val optionEntry8Content = TextLambdaSlot(2, 6)

        @JvmField
        val optionEntry9Content = TextLambdaSlot(2, 7)

        @JvmField
        val optionEntry10Content = TextLambdaSlot(2, 8)

        @JvmField
        val optionEntry11Content = TextLambdaSlot(2, 9)

        @JvmField
        val optionEntry12Content = TextLambdaSlot(2, 10)

        @JvmField
        val optionEntry13Content = TextLambdaSlot(2, 11)

        @JvmField
        val presetEntry1Content = TextLambdaSlot(2, 12)

        @JvmField
        val presetEntry2Content = TextLambdaSlot(2, 13)

        @JvmField
        val presetEntry3Content = TextLambdaSlot(2, 14)

        @JvmField
        val presetEntry6Content = TextLambdaSlot(2, 15)

        @JvmField
        val presetEntry7Content = TextLambdaSlot(2, 16)

        @JvmField
        val presetEntry8Content = TextLambdaSlot(2, 17)

        @JvmField
        val presetEntry9Content = TextLambdaSlot(2, 18)

        @JvmField
        val presetEntry10Content = TextLambdaSlot(2, 19)

        @JvmField
        val presetEntry11Content = TextLambdaSlot(2, 20)

        @JvmField
        val presetEntry12Content = TextLambdaSlot(2, 21)

        @JvmField
        val presetEntry13Content = TextLambdaSlot(2, 22)

        @JvmField
        val presetEntry14Content = TextLambdaSlot(2, 23)

        @JvmField
        val presetEntry15Content = TextLambdaSlot(2, 24)

        @JvmField
        val presetEntry16Content = TextLambdaSlot(2, 25)

        @JvmField
        val presetEntry17Content = TextLambdaSlot(2, 26)

        @JvmField
        val configEntry7Content = TextLambdaSlot(2, 27)

        @JvmField
        val configEntry8Content = TextLambdaSlot(2, 28)

        @JvmField
        val configEntry9Content = TextLambdaSlot(2, 29)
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
        x0.y9.b(label(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
            131070)
        return Unit
    }

    private fun label(): String = when (index) {
        0 -> Strings.pySelectProject
        1 -> Strings.pySupportedFrameworks
        2 -> Strings.pyProjectReady
        3 -> Strings.pyStartingPreview
        4 -> Strings.pyFastapiConfig
        5 -> Strings.pySelectProject
        6 -> Strings.pySupportedFrameworks
        7 -> Strings.pyProjectReady
        8 -> Strings.pyStartingPreview
        9 -> Strings.pyFastapiConfig
        10 -> Strings.pySelectProject
        11 -> Strings.pySupportedFrameworks
        12 -> Strings.phpDocumentRoot
        13 -> Strings.phpDocRootSelect
        14 -> Strings.phpDocRootHint
        15 -> Strings.phpEntryFile
        16 -> Strings.phpVersion
        17 -> Strings.phpExtensions
        18 -> Strings.phpExtensionsHint
        19 -> Strings.phpComposerDeps
        20 -> Strings.phpRequireDeps
        21 -> Strings.phpRequireDevDeps
        22 -> Strings.phpDetectedDirs
        23 -> Strings.phpFrameworkDetected
        24 -> Strings.phpFrameworkTip
        25 -> Strings.phpExtractingZip
        26 -> Strings.phpProjectReady
        27 -> Strings.njsEntryFile
        28 -> Strings.njsFramework
        29 -> Strings.njsDetectedPort
        else -> ""
    }
}
