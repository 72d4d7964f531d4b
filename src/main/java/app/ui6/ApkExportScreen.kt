package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApkExportConfig

/** The APK export settings ComposeLambda2 kind 27 restarts. */
object ApkExportScreen {
    /** Package name, version name and version code fields; each change hands [onChange] the updated config. */
    @Suppress("UNUSED_PARAMETER")
    fun ApkExportSettings(config: ApkExportConfig, onChange: (ApkExportConfig) -> Unit, composer: Composer, changed: Int) = Column {
        OutlinedTextField(config.customPackageName ?: "", { onChange(config.copy(customPackageName = it.ifBlank { null })) }, Modifier.fillMaxWidth(),
            label = { PublishFormLambda.PACKAGE_NAME_LABEL() })
        OutlinedTextField(config.customVersionName ?: "", { onChange(config.copy(customVersionName = it.ifBlank { null })) }, Modifier.fillMaxWidth(),
            label = { Text(Strings.versionName) })
        OutlinedTextField(config.customVersionCode?.toString() ?: "", { onChange(config.copy(customVersionCode = it.trim().toIntOrNull())) }, Modifier.fillMaxWidth(),
            label = { Text(Strings.versionCode) })
    }
}

/** The Linux build screen pieces ComposeLambda2 kind 28 restarts. */
object LinuxBuildScreens {
    /** The build's output lines and a button running [onClear]. */
    @Suppress("UNUSED_PARAMETER")
    fun LinuxBuildList(lines: List<String>, onClear: () -> Unit, composer: Composer, changed: Int) = Column {
        for (line in lines) Text(line)
        androidx.compose.material3.TextButton(onClick = onClear) { Text(Strings.clear) }
    }
}
