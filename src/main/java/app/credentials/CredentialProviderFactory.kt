/*
 * Provides Android configuration lookups and credential-provider discovery for a Context that must
 * be assigned before any method runs, normally through create(). getScreenSizeClass turns the
 * configuration's dp sizes into a small integer code. getActionBarHeight reads the AppCompat
 * action bar height from the theme. findCredentialProvider reads provider class names from this
 * package's service metadata, turns them into classes by reflection and returns the single one
 * that reports itself available on the device.
 */
package app.credentials

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.appcompat.R
import androidx.credentials.CredentialProvider

class CredentialProviderFactory {
    lateinit var context: Context

    /**
     * Returns 5 outside the outer bounds, 4 between the bounds, and 2 or 3 inside the inner
     * bounds. For example, width 400, height 800 and smallest width 400 gives 3; width 320 gives
     * 2; width 550 gives 4; width 700 gives 5.
     */
    fun getScreenSizeClass(): Int {
        val config = context.resources.configuration
        val width = config.screenWidthDp
        val height = config.screenHeightDp
        if (config.smallestScreenWidthDp <= 600 &&
            width <= 600 &&
            (width <= 960 || height <= 720) &&
            (width <= 720 || height <= 960)) {
            if (width < 500 &&
                (width <= 640 || height <= 480) &&
                (width <= 480 || height <= 640)) {
                return if (width >= 360) 3 else 2
            }
            return 4
        }
        return 5
    }

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialProviderFactory {
            return CredentialProviderFactory().apply {
                this.context = context
            }
        }
    }

    fun getActionBarHeight(): Int {
        // The TypedArray must be recycled after reading, which happens just before the return.
        val a = context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0)
        var height = a.getLayoutDimension(R.styleable.ActionBar_height, 0)
        val resources = context.resources
        // Without embedded tabs the height is capped at the stacked maximum.
        if (!context.resources.getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            height = Math.min(height, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height))
        }
        a.recycle()
        return height
    }

    fun findCredentialProvider(): CredentialProvider? {
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_META_DATA or PackageManager.GET_SERVICES
        )
        val providerNames = ArrayList<String>()
        // Services without metadata, or without the provider key, are skipped.
        packageInfo.services?.forEach { serviceInfo ->
            serviceInfo.metaData?.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")?.let {
                providerNames.add(it)
            }
        }

        val classNames = bf.o_2.y1(providerNames)
        if (classNames.isEmpty()) {
            return null
        }

        var currentProvider: CredentialProvider? = null
        // A class that fails to load, construct or cast is skipped. The first available provider
        // is kept, and a second available one logs and returns null. So exactly one available
        // provider is returned, and none or several yield null.
        for (uniformResourceIdentifier in classNames) {
            try {
                val newProvider = Class.forName(uniformResourceIdentifier)
                    .getConstructor(Context::class.java)
                    .newInstance(context) as CredentialProvider

                if (!newProvider.isAvailableOnDevice()) {
                    continue
                }
                if (currentProvider == null) {
                    currentProvider = newProvider
                    continue
                }
                Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed")
            } catch (e: Throwable) {
                continue
            }
            return null
        }

        return currentProvider
    }
}
