package od

import android.content.Context

/** The engine manager's context holder: its preferences ("engine_manager") open lazily from [a] (MultiTaskAction kind 17). */
class h_2(@JvmField val a: Context)
