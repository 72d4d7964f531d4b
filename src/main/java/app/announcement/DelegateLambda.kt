/*
 * Holds the arguments of one announcement layout call and, when invoked with a composer and an
 * int, runs the layout picked by variant again with the same config, click callback and icon
 * slots. Only the flag value is rebuilt on each call: its lowest bit is forced on and the result
 * passes through a1.e_2.e0.
 */
package app.announcement

import kotlin.jvm.internal.Lambda

class DelegateLambda(
    val state: AnnouncementConfig,
    val onClick: Function0<Unit>,
    val leadingIcon: Function1<Any?, Unit>,
    val trailingIcon: Function1<Any?, Unit>,
    val changedFlags: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<a1.n_2, Int, Unit> {
    override fun invoke(composer: a1.n_2, changed: Int) {
        // Call the layout for this variant again with the stored flags
        val updatedFlags = a1.e_2.e0(changedFlags or 1)
        when (variant) {
            0 -> {
                MinimalAnnouncementBar(state, onClick, leadingIcon, trailingIcon, composer, updatedFlags)
            }
            1 -> {
                GradientCardAnnouncement(state, onClick, leadingIcon, trailingIcon, composer, updatedFlags)
            }
            2 -> {
                OutlinedAnnouncement(state, onClick, leadingIcon, trailingIcon, composer, updatedFlags)
            }
            3 -> {
                FloatingCardAnnouncement(state, onClick, leadingIcon, trailingIcon, composer, updatedFlags)
            }
            4 -> {
                CompactAnnouncementBar(state, onClick, leadingIcon, trailingIcon, composer, updatedFlags)
            }
            5 -> {
                ChipAnnouncement(state, onClick, leadingIcon, trailingIcon, composer, updatedFlags)
            }
            6 -> {
                BottomBarAnnouncement(state, onClick, leadingIcon, trailingIcon, composer, updatedFlags)
            }
            7 -> {
                ImageHeaderAnnouncement(state, onClick, leadingIcon, trailingIcon, composer, updatedFlags)
            }
            8 -> {
                FloatingActionAnnouncement(state, onClick, leadingIcon, trailingIcon, composer, updatedFlags)
            }
            else -> {
                GradientBackgroundAnnouncement(state, onClick, leadingIcon, trailingIcon, composer, updatedFlags)
            }
        }
    }
}
