package apk.builder

/** Outcome of an APK build. */
abstract class BuildResult

/** A finished build: [ApkBuilder.OutputResult] (the APK file and its analysis). */
typealias BuildSuccess = ApkBuilder.OutputResult

/** A failed build: [ErrorResult] (its message). */
typealias BuildError = ErrorResult
