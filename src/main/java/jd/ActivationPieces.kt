package jd

import app.community2.ActivationCode
import app.community2.ActivationConfig

/** A cloud activation code under its minified name (ActivationPageContent kind 12's row): app.community2.ActivationCode. */
typealias a_2 = ActivationCode

/** Its minified fields as the row reads them: b the code, d whether it was used, e the device it is bound to. */
val a_2.b: String get() = code
val a_2.d: Boolean get() = isUsed
val a_2.e: String? get() = usedByDeviceId

/** A published app's activation settings under their minified name (kind 11's switches): app.community2.ActivationConfig. */
typealias c_2 = ActivationConfig

/** Its minified fields as the switches read them: a the gate itself, b the device binding. */
val c_2.a: Boolean get() = enabled
val c_2.b: Boolean get() = deviceBindingEnabled
