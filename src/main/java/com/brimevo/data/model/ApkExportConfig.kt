package com.brimevo.data.model

/** How an app is exported as an APK. */
data class ApkExportConfig(
    val customPackageName: String? = null,
    val customVersionName: String? = null,
    val customVersionCode: Int? = null,
    val architecture: ApkArchitecture = ApkArchitecture.UNIVERSAL,
    val encryptionConfig: ApkEncryptionConfig? = null,
    val hardeningConfig: AppHardeningConfig? = null,
    val isolationConfig: com.brimevo.core.isolation.IsolationConfig? = null,
    val backgroundRunEnabled: Boolean? = null,
    val backgroundRunConfig: BackgroundRunExportConfig? = null,
    val engineType: String? = null,
    /** The domains the exported app may open (the allowed-domains editor's list). */
    val allowedDomains: List<String> = emptyList(),
)
