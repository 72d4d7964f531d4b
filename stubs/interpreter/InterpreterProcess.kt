// Stand-in for the Android interpreter binaries that the project runtimes start as a process: PHP's
// built-in web server (`php -S host:port -t root`), `python3 app.py` (or its app's `module:app` served by
// `python3 -m gunicorn --bind host:port` / `python3 -m uvicorn ... --port N`), `node server.js` and a built Go
// program. None of them can run on this machine, so the download mirror stand-in (stubs/mirror) serves,
// in place of each binary, a launcher script that runs `main` here in this machine's JVM with the
// binary's path and arguments: the app starts it with ProcessBuilder as on a phone. It listens on the
// port the command names (PHP's `-S`, gunicorn's `--bind`, uvicorn's `--port`, Django's `runserver host:port`,
// without which it takes 8000) or the PORT variable gives,
// answers from the project in its working directory until the process is ended, and logs each request on
// its error stream as `php -S` does.
// PHP pages pass their HTML and print the string literals their `echo`, `print` and `<?=` statements
// give; Python (Flask), Node.js (Express, Fastify, Koa) and Go (net/http) projects answer the routes their entry
// source declares with the string literal or template file a route returns (Node.js: sends, returns or sets as Koa's
// `ctx.body`; a Koa `app.use(ctx => ...)` middleware answers `/`), and serve their static
// folders and index page; a Django project (runserver, or gunicorn on its WSGI module) answers its `path()` routes with its views' `HttpResponse` strings.
package interpreter

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class InterpreterProcess private constructor(
    private val language: String,
    private val root: File,
    private val routes: Map<String, String>,
    private val staticDirs: List<File>,
) {
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.ifEmpty { "/" }
        val routed = routes[path]
        val file = if (routed == null) findFile(path) else null
        val body: ByteArray? = when {
            routed != null -> routed.toByteArray()
            file == null -> null
            file.extension == "php" && language == "php" -> renderPhp(file.readText()).toByteArray()
            else -> file.readBytes()
        }
        val type = if (routed != null || file?.extension in setOf("php", "html", "htm")) "text/html; charset=utf-8" else
            mapOf("css" to "text/css", "js" to "application/javascript", "json" to "application/json")[file?.extension] ?: "application/octet-stream"
        exchange.responseHeaders.add("Content-Type", type)
        val answer = body ?: "Not Found".toByteArray()
        val status = if (body == null) 404 else 200
        exchange.sendResponseHeaders(status, answer.size.toLong())
        exchange.responseBody.use { it.write(answer) }
        System.err.println("[${java.util.Date()}] ${exchange.remoteAddress.hostString}:${exchange.remoteAddress.port} [$status]: ${exchange.requestMethod} ${exchange.requestURI}")
    }

    private fun findFile(path: String): File? {
        val relative = path.trimStart('/')
        for (dir in listOf(root) + staticDirs) {
            val candidate = File(dir, relative)
            if (!candidate.canonicalPath.startsWith(dir.canonicalPath)) continue
            if (candidate.isFile) return candidate
            if (candidate.isDirectory) INDEX_FILES.map { File(candidate, it) }.firstOrNull { it.isFile }?.let { return it }
        }
        return null
    }

    companion object {
        private val INDEX_FILES = listOf("index.php", "index.html", "index.htm")
        private val STRING = """'((?:[^'\\]|\\.)*)'|"((?:[^"\\]|\\.)*)"|`([^`]*)`"""

        /** The launcher's entry: [args] are the binary's path and its arguments; serves until the process is ended. */
        @JvmStatic
        fun main(args: Array<String>) {
            serve(args.toList(), File(System.getProperty("user.dir")), System.getenv())
            System.out.println("Development Server started")
        }

        /** Serves [command]'s project from [workDir] with [environment]. */
        private fun serve(command: List<String>, workDir: File, environment: Map<String, String>) {
            val binary = File(command.first()).name
            val language = when {
                binary.startsWith("php") -> "php"
                binary.startsWith("python") -> "python"
                binary.contains("node") -> "node"
                else -> "go"
            }
            fun option(name: String) = command.indexOf(name).takeIf { it >= 0 }?.let { command[it + 1] }
            val serveArg = option("-S") ?: option("--bind") ?: command.indexOf("runserver").takeIf { it >= 0 }?.let { command.getOrElse(it + 1) { "8000" } }
            val port = serveArg?.substringAfterLast(':')?.toInt() ?: option("--port")?.toInt() ?: environment["PORT"]?.toInt()
                ?: throw IllegalArgumentException("no port in ${command.joinToString(" ")}")
            val root = command.indexOf("-t").takeIf { it >= 0 }?.let { File(command[it + 1]) } ?: workDir
            // A WSGI / ASGI server's `module:app` names its app's file (`pkg.main:app`: pkg/main.py).
            val module = command.firstOrNull { Regex("""[A-Za-z_][\w.]*:[A-Za-z_]\w*""").matches(it) }
            val entry = (module?.substringBefore(':')?.replace('.', '/')?.plus(".py") ?: command.drop(1).lastOrNull { !it.startsWith("-") })
                ?.let { File(workDir, it) }?.takeIf { it.isFile }
            val source = when {
                language == "go" -> workDir.walk().filter { it.extension == "go" }.joinToString("\n") { it.readText() }
                else -> entry?.takeIf { language != "php" }?.readText().orEmpty()
            }
            val routes = if ("runserver" in command || "get_wsgi_application" in source) djangoRoutes(workDir) else declaredRoutes(language, source, workDir)
            val staticDirs = staticDirs(language, source, workDir)
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val process = InterpreterProcess(language, root, routes, staticDirs)
            server.createContext("/") { exchange -> exchange.use { process.handle(it) } }
            server.start()
        }

        /** A PHP page's output: its HTML, and the string literals its echo / print / <?= statements print. */
        fun renderPhp(page: String): String {
            val out = StringBuilder()
            var rest = page
            while (true) {
                val open = rest.indexOf("<?")
                if (open < 0) break
                out.append(rest, 0, open)
                val close = rest.indexOf("?>", open).let { if (it < 0) rest.length else it }
                val code = rest.substring(open + 2, close)
                val statements = if (code.startsWith("=")) listOf("echo " + code.drop(1)) else code.removePrefix("php").split(';')
                for (statement in statements) {
                    val printed = Regex("""^\s*(?:echo|print)\s+(.*)$""", RegexOption.DOT_MATCHES_ALL).find(statement) ?: continue
                    Regex(STRING).findAll(printed.groupValues[1]).forEach { literal ->
                        out.append(literal.groupValues.drop(1).first { it.isNotEmpty() || literal.value.length == 2 })
                    }
                }
                rest = if (close + 2 <= rest.length) rest.substring(close + 2) else ""
            }
            return out.append(rest).toString()
        }

        /** The routes [source] declares, each with the string literal or template file it answers. */
        private fun declaredRoutes(language: String, source: String, workDir: File): Map<String, String> {
            val declaration = when (language) {
                "python" -> """@\w+\.(?:route|get)\(\s*['"]([^'"]+)['"]"""
                "node" -> """\w+\.(?:get\(\s*['"`]([^'"`]+)['"`]|use\(\s*(?:async\s*)?\(?ctx\b)"""
                "go" -> """HandleFunc\(\s*"([^"]+)""""
                else -> return emptyMap()
            }
            val answer = when (language) {
                "python" -> """return\s+(?:render_template\(\s*['"]([^'"]+)['"]|(?:$STRING))"""
                "node" -> """res\.sendFile\([^'"`]*['"`]([^'"`]+)['"`]|(?:\b(?:res|reply)\.send\(|\bctx\.body\s*=|=>|\breturn)\s*(?:$STRING)"""
                else -> """Fprint(?:f|ln)?\(\s*w\s*,\s*(?:()(?:$STRING))"""
            }
            val found = Regex(declaration).findAll(source).toList()
            val routes = LinkedHashMap<String, String>()
            found.forEachIndexed { index, route ->
                val end = found.getOrNull(index + 1)?.range?.first ?: source.length
                val body = Regex(answer).find(source.substring(route.range.last + 1, end)) ?: return@forEachIndexed
                val file = body.groupValues[1]
                routes[route.groupValues[1].ifEmpty { "/" }] = if (file.isNotEmpty()) {
                    listOf(File(workDir, "templates/$file"), File(workDir, file.trimStart('/'))).firstOrNull { it.isFile }?.readText() ?: ""
                } else {
                    body.groupValues.drop(2).firstOrNull { it.isNotEmpty() }.orEmpty()
                }
            }
            return routes
        }

        /** A Django project's routes: each `path('route', view)` of its sources with the `HttpResponse` string its view (a lambda there, or a `def` of the project) returns. */
        private fun djangoRoutes(workDir: File): Map<String, String> {
            val sources = workDir.walk().filter { it.extension == "py" }.map { it.readText() }.toList()
            return sources.flatMap { Regex("""\bpath\(\s*['"]([^'"]*)['"]\s*,\s*(lambda[^)]*\)|[\w.]+)""").findAll(it).toList() }.mapNotNull { route ->
                val view = route.groupValues[2]
                val body = if (view.startsWith("lambda")) view else sources.firstNotNullOfOrNull {
                    Regex("""def ${view.substringAfterLast('.')}\(.*?(?=\ndef |\z)""", RegexOption.DOT_MATCHES_ALL).find(it)?.value
                }
                val answer = Regex("""HttpResponse\(\s*(?:$STRING)""").find(body ?: return@mapNotNull null) ?: return@mapNotNull null
                "/${route.groupValues[1]}" to answer.groupValues.drop(1).firstOrNull { it.isNotEmpty() }.orEmpty()
            }.toMap()
        }

        /** The folders a project serves as they are: the ones its source names, else the usual ones. */
        private fun staticDirs(language: String, source: String, workDir: File): List<File> {
            val named = when (language) {
                "node" -> Regex("""static\(\s*(?:path\.join\(\s*__dirname\s*,\s*)?['"`]\.?/?([^'"`]+)['"`]""")
                "go" -> Regex("""http\.Dir\(\s*"\.?/?([^"]+)"""")
                else -> Regex("""static_folder\s*=\s*['"]([^'"]+)['"]""")
            }.findAll(source).map { File(workDir, it.groupValues[1]) }.toList()
            val usual = listOf("public", "static", "dist", "templates").map { File(workDir, it) }
            return (named + usual).filter { it.isDirectory }.distinct()
        }
    }
}
