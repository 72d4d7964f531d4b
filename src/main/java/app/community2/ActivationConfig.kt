package app.community2

/** The cloud activation settings of a published app and its codes, with the total and used counts. */
data class ActivationConfig(
    val enabled: Boolean,
    val deviceBindingEnabled: Boolean,
    val maxDevicesPerCode: Int,
    val codes: List<ActivationCode>,
    val totalCodes: Int,
    val usedCodes: Int,
)
