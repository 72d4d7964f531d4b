package resources

/** Drawable ids the compiled screens read by name. */
object Drawables {
    @JvmField val ic_feature_splash_screen = com.brimevo.R.drawable.ic_feature_splash_screen
}
