/*
 * Packages a Python web app in stages. It pre-installs requirements into .pypackages when needed,
 * copies the project into assets/python_app, and adds a sitecustomize.py runtime patch. It then
 * adds the interpreter, the musl linker and the standard library. The pre-install runs before
 * embedAppDirectory so that freshly installed packages are copied along with the project. Each
 * later step logs and carries on when it fails, so the APK can still be built without an
 * interpreter, linker or library.
 */
package apk.builder

import com.brimevo.core.python.PythonDependencyManager as OverlayHelper
import com.brimevo.core.wordpress.WordPressDependencyManager
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import ziputil.writeStoredFileEntry

/**
 * Embeds Python application with Python binary and standard library
 */
class PythonAppEmbedder(private val builder: ApkBuilder) : Function2<ZipOutputStream, File, Unit> {
    override fun invoke(zipOutputStream: ZipOutputStream, sourceDir: File) {
        val ctx = builder.context
        val buildLog = builder.buildLogger
        
        val requirementsFile = File(sourceDir, "requirements.txt")
        val pypackagesDir = File(sourceDir, ".pypackages")
        // An install is needed only when requirements.txt exists and .pypackages is absent, empty
        // or cannot be listed. The != false check treats a null listFiles() result as empty.
        val needsInstall = requirementsFile.exists() && 
            (!pypackagesDir.exists() || (pypackagesDir.listFiles()?.isEmpty() != false))
        
        if (needsInstall) {
            // The linker is looked up in the running app's own native library directory, not in
            // the Python runtime directory used further down.
            val nativeLibDir = ctx.applicationInfo.nativeLibraryDir
            val muslLinker = File(nativeLibDir, "libmusl-linker.so")
            
            if (muslLinker.exists() && muslLinker.canExecute()) {
                buildLog.info("Pre-installing Python dependencies for APK bundling...")
                try {
                    // runBlocking holds the current thread until the suspend call returns. A false
                    // result and an exception both leave the build going without pre-installed
                    // packages.
                    val success = runBlocking { builder.preInstallPythonDependencies(sourceDir) }
                    if (success) {
                        val installedCount = pypackagesDir.listFiles()?.size ?: 0
                        buildLog.info("Python dependencies pre-installed: $installedCount packages in .pypackages")
                    } else {
                        buildLog.warn("Python dependency pre-install failed - APK will attempt pip install at runtime")
                    }
                } catch (e: Exception) {
                    buildLog.warn("Python dependency pre-install exception: ${e.message}")
                }
            } else {
                buildLog.info("Skipping pre-install: musl linker not executable from current context (SELinux). Runtime will install deps.")
            }
        } else if (pypackagesDir.exists() && pypackagesDir.listFiles()?.isNotEmpty() == true) {
            val existingCount = pypackagesDir.listFiles()?.size
            buildLog.info("Python .pypackages already exists ($existingCount packages), skipping pre-install")
        }
        
        embedAppDirectory(
            zipOutputStream = zipOutputStream,
            sourceDir = sourceDir,
            config = EmbedConfig(
                logTag = "pythonApp",
                assetBasePath = "assets/python_app",
                excludedNames = setOf(
                    "venv", ".venv", "__pycache__", ".git", "node_modules",
                    ".mypy_cache", ".pytest_cache"
                ),
                logLabel = "python"
            ),
            logger = buildLog
        )
        
        // sitecustomize.py patches importlib.metadata and Flask's run() port for the Android runtime
        try {
            val patchCode = """
import os, sys, builtins

# === 1. Patch importlib.metadata for --target installed packages ===
try:
    import importlib.metadata
    _orig_version = importlib.metadata.version
    def _patched_version(name):
        try:
            return _orig_version(name)
        except importlib.metadata.PackageNotFoundError:
            try:
                mod = __import__(name.replace('-', '_'))
                if hasattr(mod, '__version__'):
                    return mod.__version__
            except (ImportError, Exception):
                pass
            return "0.0.0"
    importlib.metadata.version = _patched_version
except Exception:
    pass

# === 2. Patch Flask to use PORT env var ===
_w2a_port = int(os.environ.get('PORT', '5000'))
_orig_builtins_import = builtins.__import__
_flask_patched = False

def _w2a_import(name, *args, **kwargs):
    global _flask_patched
    result = _orig_builtins_import(name, *args, **kwargs)
    if name == 'flask' and not _flask_patched:
        _flask_patched = True
        try:
            _orig_run = result.Flask.run
            def _new_run(self, host=None, port=None, **kw):
                kw.pop('debug', None)
                _orig_run(self, host='127.0.0.1', port=_w2a_port, debug=False, **kw)
            result.Flask.run = _new_run
        except Exception:
            pass
    return result

builtins.__import__ = _w2a_import
            """.trimIndent().toByteArray(Charsets.UTF_8)
            val e = ZipEntry("assets/python_app/sitecustomize.py")
            e.method = ZipEntry.DEFLATED
            // If an entry with this name was already written, ZipOutputStream throws ZipException
            // for the duplicate, and the catch below only logs a warning.
            zipOutputStream.putNextEntry(e)
            zipOutputStream.write(patchCode)
            zipOutputStream.closeEntry()
            buildLog.info("Embedded sitecustomize.py for Android runtime fixes (metadata + port)")
        } catch (e: Exception) {
            buildLog.warn("Failed to embed sitecustomize.py: ${e.message}")
        }
        
        val runtimeDir = OverlayHelper.getPythonRuntimeDir(ctx)
        val python312 = File(runtimeDir, "bin/python3.12")
        val python3 = File(runtimeDir, "bin/python3")
        
        // python3.12 is preferred over python3, and a candidate counts only if it exists and is
        // larger than 1,048,576 bytes. For example, a 900 KB python3.12 alongside a 5 MB python3
        // selects python3.
        var pythonBinary = when {
            python312.exists() && python312.length() > 1_048_576 -> python312
            python3.exists() && python3.length() > 1_048_576 -> python3
            else -> null
        }
        
        if (pythonBinary == null) {
            buildLog.warn("Python binary not found locally, attempting auto-download...")
            try {
                // After a successful download, the same two paths are checked again with the same
                // size rule. If neither file qualifies, pythonBinary stays null.
                val downloaded = runBlocking { builder.downloadPythonRuntime() }
                if (downloaded) {
                    buildLog.info("Python runtime downloaded successfully")
                    val newPython312 = File(runtimeDir, "bin/python3.12")
                    val newPython3 = File(runtimeDir, "bin/python3")
                    pythonBinary = when {
                        newPython312.exists() && newPython312.length() > 1_048_576 -> newPython312
                        newPython3.exists() && newPython3.length() > 1_048_576 -> newPython3
                        else -> null
                    }
                } else {
                    buildLog.error("Python runtime download failed - exported APK will not have Python interpreter!", null)
                }
            } catch (e: Exception) {
                buildLog.error("Failed to auto-download Python runtime: ${e.message}", e)
            }
        }
        
        val abi = WordPressDependencyManager.getDeviceAbi()
        
        if (pythonBinary != null && pythonBinary.canRead()) {
            try {
                val nativeLibPath = "lib/$abi/libpython3.so"
                // The interpreter is stored twice: as lib/<abi>/libpython3.so streamed from the
                // file, and as assets/python/<abi>/python3 read into memory.
                writeStoredFileEntry(zipOutputStream, nativeLibPath, pythonBinary)
                buildLog.info("Python binary embedded as native lib: $nativeLibPath (${pythonBinary.length() / 1024} KB, src=${pythonBinary.name})")
                
                val pythonBinaryPath = "assets/python/$abi/python3"
                ApkBuilder.writeStoredEntry(zipOutputStream, pythonBinaryPath, pythonBinary.readBytes())
            } catch (e: Exception) {
                buildLog.error("Failed to embed Python binary", e)
            }
        } else {
            buildLog.error("⚠️ CRITICAL: Python binary not available! The exported APK will NOT be able to run Python apps. Please ensure Python runtime is downloaded in BrimeVo settings.", null)
            buildLog.warn("Python binary not found or too small: python3.12=${python312.exists()}/${python312.length()}, python3=${python3.exists()}/${python3.length()}")
        }
        
        // The linker's file name inside the runtime depends on the ABI, but it is always packaged
        // as libmusl-linker.so. That is the name the pre-install check above looks for in
        // nativeLibraryDir.
        val muslLinkerName = OverlayHelper.getMuslLinkerName(abi)
        val muslLinker = File(runtimeDir, "lib/$muslLinkerName")
        if (muslLinker.exists() && muslLinker.canRead()) {
            try {
                val muslLinkerPath = "lib/$abi/libmusl-linker.so"
                writeStoredFileEntry(zipOutputStream, muslLinkerPath, muslLinker)
                buildLog.info("musl linker embedded as native lib: $muslLinkerPath (${muslLinker.length() / 1024} KB)")
            } catch (e: Exception) {
                buildLog.error("Failed to embed musl linker", e)
            }
        } else {
            buildLog.warn("musl linker not found: ${muslLinker.absolutePath} - Python may not execute in exported APK")
        }
        
        val pythonLibDir = File(runtimeDir, "lib")
        if (pythonLibDir.exists() && pythonLibDir.isDirectory) {
            buildLog.section("Embed Python Standard Library")
            // These Ref holders act as out-parameters passed to addDirectoryToZip, and their
            // values are then reported as file count and total bytes.
            val fileCount = Ref.IntRef()
            val totalSize = Ref.LongRef()
            
            // Bytecode caches, test suites, IDLE, tkinter and the turtle folders are left out of
            // the copied standard library.
            addDirectoryToZip(
                excludedNames = setOf(
                    "__pycache__",
                    "test",
                    "tests",
                    "idle_test",
                    "idlelib",
                    "tkinter",
                    "turtledemo",
                    "turtle"
                ),
                zipOutputStream = zipOutputStream,
                fileCount = fileCount,
                totalSize = totalSize,
                sourceDir = pythonLibDir,
                prefix = "assets/python_runtime/lib"
            )
            
            buildLog.stat(fileCount.element, "pythonRuntimeFiles")
            // The size is reported in whole KB by integer division, so 1,500 bytes shows as 1 KB.
            buildLog.stat("${totalSize.element / 1024} KB", "pythonRuntimeSize")
        } else {
            buildLog.warn("Python standard library not found: ${pythonLibDir.absolutePath}")
        }
    }
}
