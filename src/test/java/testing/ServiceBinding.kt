package testing

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lets the app bind [cls] as on a phone: a bindService call connects to a created instance's binder. */
fun bindRealService(cls: Class<out Service>) {
    val app = RuntimeEnvironment.getApplication()
    val service = Robolectric.buildService(cls).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, cls), service.onBind(Intent(app, cls)))
}
