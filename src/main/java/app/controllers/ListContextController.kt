package app.controllers

import android.content.Context

/** The home list's context holder for its item menus (kept for the list content; nothing reads more than the context). */
class ListContextController(val context: Context)
