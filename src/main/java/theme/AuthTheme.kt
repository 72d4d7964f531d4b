package theme

import activation.ActivationType
import com.brimevo.core.i18n.Strings

/** Names of the activation code types, as the code settings list them. */
object AuthTheme {
    fun typeLabel(type: ActivationType): String = when (type) {
        ActivationType.PERMANENT -> Strings.activationTypePermanent
        ActivationType.TIME_LIMITED -> Strings.activationTypeTimeLimited
        ActivationType.USAGE_LIMITED -> Strings.activationTypeUsageLimited
        ActivationType.DEVICE_BOUND -> Strings.activationTypeDeviceBound
        ActivationType.COMBINED -> Strings.activationTypeCombined
    }
}
