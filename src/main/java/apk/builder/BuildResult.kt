package apk.builder

/** Outcome of an APK build. */
abstract class BuildResult
