// Stand-in for koin-android's KoinApplication extensions (koin-android 4.0.4 needs appcompat 1.7 / activity 1.9.3,
// newer than the androidx versions this build holds): androidContext declares the Context (and the Application),
// androidLogger logs Koin's messages at the given level to the Android log.
package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import android.util.Log
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.dsl.module

fun KoinApplication.androidContext(androidContext: Context): KoinApplication {
    modules(module {
        single<Context> { androidContext }
        if (androidContext is Application) single<Application> { androidContext }
    })
    return this
}

fun KoinApplication.androidLogger(level: Level = Level.INFO): KoinApplication = logger(AndroidLogger(level))

class AndroidLogger(level: Level) : Logger(level) {
    override fun display(level: Level, msg: String) {
        when (level) {
            Level.DEBUG -> Log.d("[Koin]", msg)
            Level.INFO -> Log.i("[Koin]", msg)
            Level.WARNING -> Log.w("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }
}
