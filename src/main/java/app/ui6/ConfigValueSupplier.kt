/*
 * Returns a progress value for a project state, picked by variant: 0 yields 0f for an idle state,
 * and 1, 2 and any other variant read progress from copying, installing or building states.
 */
package app.ui6

import app.project.ProjectStateBuilding as BuildingProject
import app.project.CopyingProject
import app.project.ProjectStateInstalling as InstallingProject
import app.project.ProjectBase
import app.project.ProjectStateIdle as ProjectIdle
import kotlin.jvm.internal.Lambda

class ConfigValueSupplier(val state: ProjectBase, val variant: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (variant) {
        0 -> {
            // The cast result is unused, but a non-idle state throws ClassCastException here.
            state as ProjectIdle
            0f
        }
        1 -> (state as CopyingProject).progress
        2 -> (state as InstallingProject).progress
        else -> (state as BuildingProject).progress
    }
}
