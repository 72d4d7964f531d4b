// Stand-in for the app's download hosts (downloads.brimevo.example and its CN twin, the WordPress
// archive and plugin hosts, the browser engine's archive): a local HTTP file server. The run starts it and points the system property
// `brimevo.download.base` at it; every download URL then keeps its path and reaches these files.
// Android binaries can't run here, so `seed` writes the archives in the layout the code unpacks with,
// in place of each binary (PHP, Node.js, Python, the Linux environment's node), a small launcher: a shell
// script that runs the interpreter stand-in (stubs/interpreter) in this machine's JVM. The app starts it
// with ProcessBuilder as it would start the binary on a phone.
package mirror

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class DownloadMirror(private val root: File, port: Int = 0) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The value for `brimevo.download.base`. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            val file = File(root, exchange.requestURI.path.trimStart('/')).canonicalFile
            val found = file.isFile && file.path.startsWith(root.canonicalPath + File.separator)
            if (found) {
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
    }

    fun start(): DownloadMirror = apply {
        server.start()
        System.setProperty("brimevo.download.base", baseUrl)
    }

    fun stop() {
        server.stop(0)
        System.clearProperty("brimevo.download.base")
    }

    companion object {
        private fun zip(target: File, entries: Map<String, String>) {
            target.parentFile.mkdirs()
            ZipOutputStream(target.outputStream()).use { zip ->
                entries.forEach { (name, text) -> zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()); zip.closeEntry() }
            }
        }

        /** The launcher served in place of an Android interpreter binary: runs the interpreter stand-in in this machine's JVM. */
        fun launcher(): String {
            fun home(resource: String): String {
                val url = DownloadMirror::class.java.classLoader!!.getResource(resource)!!
                val path = if (url.protocol == "jar") java.net.URI(url.path.substringBefore("!")).path else java.net.URI(url.toString()).path.removeSuffix(resource)
                return File(path).path
            }
            val classPath = listOf(home("interpreter/InterpreterProcess.class"), home("kotlin/Unit.class")).joinToString(File.pathSeparator)
            val java = File(System.getProperty("java.home"), "bin/java").path
            return "#!/bin/sh\n# Launcher served by the download mirror stand-in in place of the Android binary: runs the interpreter stand-in in this machine's JVM.\n" +
                "exec '$java' -Xmx64m -XX:TieredStopAtLevel=1 -cp '$classPath' interpreter.InterpreterProcess \"\$0\" \"\$@\"\n"
        }

        /** Writes the files the runtime managers download, for each ABI in [abis], under [root]. */
        fun seed(root: File, abis: List<String>) {
            val launcher = launcher()
            for (abi in abis) {
                File(root, "runtime/node/18/$abi/libnode.so").apply { parentFile.mkdirs(); writeText(launcher) }
                File(root, "runtime/php/8.3/$abi/php").apply { parentFile.mkdirs(); writeText(launcher) }
                zip(File(root, "runtime/python/3.12/$abi/python_runtime.zip"), mapOf(
                    "bin/python3" to launcher,
                    "lib/python3.12/os.py" to "# placeholder standard library",
                ))
                zip(File(root, "engine/geckoview/$abi/engine.zip"), mapOf(
                    "version.txt" to "128.0",
                    "lib/libxul.so" to "placeholder engine for $abi",
                ))
                zip(File(root, "runtime/linux/$abi/rootfs.zip"), mapOf(
                    "usr/bin/node" to launcher,
                    "etc/os-release" to "ID=placeholder",
                ))
            }
            zip(File(root, "latest.zip"), mapOf(
                "wordpress/index.php" to "<?php require __DIR__ . '/wp-blog-header.php';",
                "wordpress/wp-includes/version.php" to "<?php \$wp_version = '6.4';",
                "wordpress/wp-config-sample.php" to "<?php\ndefine('DB_NAME', 'wordpress');",
            ))
            File(root, "latest.zip").copyTo(File(root, "latest-zh_CN.zip"), overwrite = true)
            zip(File(root, "plugin/sqlite-database-integration.zip"), mapOf(
                "sqlite-database-integration/load.php" to "<?php",
                "sqlite-database-integration/db.copy" to "<?php // {SQLITE_IMPLEMENTATION_FOLDER_PATH} {SQLITE_PLUGIN}",
            ))
        }
    }
}
