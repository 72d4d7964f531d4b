package app.ui6

import app.project.CopyingProject
import app.project.ImportingStatus
import app.project.ProjectStateBuilding
import app.project.ProjectStateInstalling

/** The import row's progress reader: the progress of the state its kind names (0 importing, 1 copying, 2 installing, 3 building). */
class ImportProgress(private val state: Any, private val kind: Int) : () -> Float {
    override fun invoke(): Float = when (kind) {
        0 -> (state as ImportingStatus).progress
        1 -> (state as CopyingProject).progress
        2 -> (state as ProjectStateInstalling).progress
        else -> (state as ProjectStateBuilding).progress
    }
}
