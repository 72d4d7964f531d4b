// Stand-in for Play services' telemetry logging client and service proxy (minified here as app.telemetry).
package app.telemetry

import android.os.IBinder
import app.binder.BinderProxy

class TelemetryServiceProxy(remote: IBinder) : BinderProxy(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService")

/** The telemetry client bound to its service. */
class TelemetryClientBinding(private val service: TelemetryServiceProxy) : com.google.android.gms.common.internal.a_2() {
    override fun o(): Any? = service
}
