package app.helpers

import android.content.Context

/** The home list's context holder for its item actions (kept for the list content; nothing reads more than the context). */
class ListContextHelper(val context: Context)
