package app.community3

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * 模块开发设置持久化 DataStore
 */
val Context.moduleDeveloperDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "module_developer_prefs"
)
