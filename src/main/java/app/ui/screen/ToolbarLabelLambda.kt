/*
 * Renders one of many small labels, badges or icons for an integer value, selected by caseIndex.
 * Most cases draw a composable and yield Unit, but case 4 returns the localized string for a
 * text-action id, which is why the result type is Any?. Several cases ignore their own changed
 * flags and delegate to a panel composable, passing value with its lowest bit set as that call's
 * changed mask.
 */
package app.ui.screen

import android.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.CommonPanel
import app.ui.forms.FormPanel
import app.ui.pages.PagePanel
import app.ui.parts.PartsPanel
import app.ui.sections.SectionFooter
import app.ui.sections.SectionPanel
import app.ui.shared.SharedPanel
import com.brimevo.core.i18n.Strings
import kotlin.jvm.internal.Lambda

class ToolbarLabelLambda(
	private val value: Int,
	private val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Composer, Int, Any?> {
	override fun invoke(composer: Composer, changed: Int): Any? {
		return when (caseIndex) {
			0 -> {
				// Cases 0 and 1 differ only in text color: white here, black in case 1.
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					Text(
						text = value.toString(),
						modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
						color = Color.White,
						style = MaterialTheme.typography.labelSmall
					)
				}
			}

			1 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					Text(
						text = value.toString(),
						modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
						color = Color.Black,
						style = MaterialTheme.typography.labelSmall
					)
				}
			}

			2 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// There is no space between the number and the unit, so 5 becomes "5" followed
					// directly by the short minutes string; case 8 puts a space in between.
					Text(
						text = "$value${Strings.minutesShort}"
					)
				}
			}

			3 -> {
				SharedPanel(composer, updateChangedFlags(value or 1))
			}

			4 -> {
				// The value resolves through labelFor, so only values 1 to 4 are accepted, and any
				// other value throws before a resource is looked up.
				stringResource(labelFor(value))
			}

			5 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					Box {
						Icon(
							imageVector = s1.k_2.n(),
							contentDescription = null,
							modifier = Modifier.size(21.dp)
						)
						// The count badge appears only for positive values. It is pinned to the
						// icon's top end corner and shifted 4 dp toward the start and 4 dp down.
						if (value > 0) {
							Badge(
								modifier = Modifier.align(Alignment.TopEnd).offset(x = (-4).dp, y = 4.dp),
								containerColor = MaterialTheme.colorScheme.error
							) {
								Text(text = value.toString())
							}
						}
					}
				}
			}

			6 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Appends a fixed label after the count, drawn in a fixed color at 11 sp
					// semibold.
					Text(
						text = "$value 已启用",
						modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
						color = Color(0xFF10B981),
						fontSize = 11.sp,
						fontWeight = FontWeight.SemiBold
					)
				}
			}

			7 -> {
				CommonPanel(composer, updateChangedFlags(value or 1))
			}

			8 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					Text(
						text = if (value == 0) Strings.announcementIntervalDisabled else "$value ${Strings.minutesShort}"
					)
				}
			}

			9 -> {
				PagePanel(composer, updateChangedFlags(value or 1))
			}

			10 -> {
				com.google.android.gms.internal.play_billing.a0_2.s(composer, updateChangedFlags(value or 1))
			}

			11 -> {
				PartsPanel(composer, updateChangedFlags(value or 1))
			}

			12 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					Icon(
						imageVector = if (value == 0) s6.i_2.f() else s1.g_2.n(),
						contentDescription = null,
						modifier = Modifier.size(18.dp)
					)
				}
			}

			13 -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Ranks print as "#" plus the value. The color test is value <= 3, so zero and
					// negative values also get white.
					Box(contentAlignment = Alignment.Center) {
						// The first three ranks get a fixed color
						val color = if (value <= 3) Color.White else MaterialTheme.colorScheme.onSurfaceVariant
						Text(
							text = "#$value",
							color = color,
							fontWeight = FontWeight.Bold,
							style = MaterialTheme.typography.labelMedium
						)
					}
				}
			}

			14 -> {
				SectionPanel(composer, updateChangedFlags(value or 1))
			}

			15 -> {
				SectionFooter(composer, updateChangedFlags(value or 1))
			}

			16 -> {
				FormPanel(composer, updateChangedFlags(value or 1))
			}

			else -> {
				if ((changed and 11) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// This is the fallback for any caseIndex above 16: the value in bold 10 sp
					// text in the theme's primary color.
					Text(
						text = value.toString(),
						modifier = Modifier.padding(horizontal = 5.dp, vertical = 1.dp),
						color = MaterialTheme.colorScheme.primary,
						fontSize = 10.sp,
						fontWeight = FontWeight.Bold
					)
				}
			}
		}
	}

	/**
	 * Maps 1 to 4 onto the platform's cut, copy, paste and select-all string ids. Any other value
	 * throws NullPointerException, which case 4 does not catch.
	 */
	private fun labelFor(value: Int): Int = when(value) {
		1 -> R.string.cut
		2 -> R.string.copy
		3 -> R.string.paste
		4 -> R.string.selectAll
		else -> throw NullPointerException()
	}
}
