package app.ui6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Bodies the token tables (TypographyTokens, ShapeTokens, ServicePropertyDefs) wrap. No file holds their content and
 * their names are token names only, so each shows its name as a Text; the letter-named ones draw nothing.
 */
private fun tokenText(name: String): @Composable () -> Unit = { Text(text = name) }

private val noContent: @Composable () -> Unit = {}

object LambdaKt {
    @JvmField val TypeDisplay = tokenText("TypeDisplay")
    @JvmField val TypeHeadline = tokenText("TypeHeadline")
    @JvmField val TypeTitle = tokenText("TypeTitle")
    @JvmField val TypeCode = tokenText("TypeCode")
    @JvmField val TypeMono = tokenText("TypeMono")
    @JvmField val TypeLink = tokenText("TypeLink")
    @JvmField val TypeHint = tokenText("TypeHint")
    @JvmField val WeightRegular = tokenText("WeightRegular")
    @JvmField val WeightMedium = tokenText("WeightMedium")
    @JvmField val WeightBold = tokenText("WeightBold")
    @JvmField val SpacingSmall = tokenText("SpacingSmall")
    @JvmField val SpacingMedium = tokenText("SpacingMedium")
    @JvmField val SpacingLarge = tokenText("SpacingLarge")
    @JvmField val LetterSpacing = tokenText("LetterSpacing")
}

object TypographyShapeLambdas {
    @JvmField val ShapeSmall = tokenText("ShapeSmall")
    @JvmField val ShapeMedium = tokenText("ShapeMedium")
}

object ShapeTokenLambdas {
    @JvmField val ElevationLow = tokenText("ElevationLow")
    @JvmField val ElevationMedium = tokenText("ElevationMedium")
    @JvmField val OpacityHigh = tokenText("OpacityHigh")
    @JvmField val OpacityMedium = tokenText("OpacityMedium")
    @JvmField val OpacityLow = tokenText("OpacityLow")
    @JvmField val RadiusSmall = tokenText("RadiusSmall")
    @JvmField val RadiusLarge = tokenText("RadiusLarge")
}

object StoreDetailSectionsKt {
    @JvmField val ElevationHigh = tokenText("ElevationHigh")
}

object ServiceLambdas {
    @JvmField val s = noContent
    @JvmField val t = noContent
    @JvmField val u = noContent
    @JvmField val v = noContent
    @JvmField val w = noContent
    @JvmField val x = noContent
    @JvmField val y = noContent
    @JvmField val z = noContent
    @JvmField val A = noContent
}
