package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon

/** Icon contents: [iconContent] is the shared item card's action button (`ScriptEditorContent` kind 3; guess: edit). */
object CommonComposables {
    @JvmField
    val iconContent: i1.c_2 = i1.c_2({ Icon(Icons.Filled.Edit, null) }, false, 0)
}
