package app.ui.screen

/**
 * The flag-driven toolbar contents of `ToolbarContent.kt` as one slot (`compose3.ScreenContent` variant 2's title is
 * kind 15, the app editor's title): [kind] is the body's place in that file, [flag] its one argument.
 */
class ToolbarContent(private val flag: Boolean, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> ExpandCollapseIcon(flag)
            1 -> PreviewToggleIcon(flag)
            2 -> PlayStopIcon(flag)
            3 -> CollapseToggleIcon(flag)
            4 -> UndoIcon(flag)
            5 -> PlayPauseIcon(flag)
            6 -> RedoIcon(flag)
            7 -> MediaPlayPauseIcon(flag)
            8 -> PlayPauseCircleIcon(flag)
            9 -> SelectionBadge(flag)
            10 -> HighlightBadge(flag)
            11 -> GalleryPlayPauseIcon(flag)
            12 -> SaveEditIcon(flag)
            13 -> RefreshIndicator(flag)
            14 -> PackageNameSupportingText(flag)
            15 -> AppEditorTitle(flag)
            16 -> ScriptEditorTitle(flag)
            17 -> FrontendAppEditorTitle(flag)
            18 -> ThemeModeIcon(flag)
            else -> DownloadPauseResumeIcon(flag)
        }
    }
}
