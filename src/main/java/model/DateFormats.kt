package model

import java.text.SimpleDateFormat
import java.util.Locale

/** The date and time format the activation and history lines use, one per thread. */
object DateFormats {
    val dateFormat: ThreadLocal<SimpleDateFormat> = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }
}
