package com.brimevo.util

import android.content.Context
import java.io.File

/** The folder downloaded background music is kept in (made on first use). */
fun getMusicDirectory(context: Context): File = File(context.filesDir, "music").apply { mkdirs() }
