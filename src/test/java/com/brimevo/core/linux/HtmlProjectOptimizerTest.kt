package com.brimevo.core.linux

import androidx.compose.runtime.mutableStateOf
import app.ui6.HtmlProjectCreator
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.HtmlConfig
import com.brimevo.data.model.HtmlFile
import com.brimevo.data.model.HtmlFileType
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HtmlProjectOptimizerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun projectFilesAreMinifiedInPlaceAndNodeModulesLeftAlone() {
        val dir = File(context.filesDir, "html_project").apply { File(this, "node_modules/lib").mkdirs() }
        File(dir, "index.html").writeText("<html>\n  <!-- nav -->\n  <body>\n    <p>Hello  world</p>\n  </body>\n</html>\n")
        File(dir, "style.css").writeText("/* main */\nbody {\n  color: red;\n  margin: 0;\n}\n")
        File(dir, "app.js").writeText("function f() {\n\n    return 1;\n}\n")
        val lib = File(dir, "node_modules/lib/index.js").apply { writeText("var a = 1;\n\n\n") }

        val result = HtmlProjectOptimizer.optimizeDirectory(context, dir.absolutePath)

        assertEquals("<html><body><p>Hello  world</p></body></html>", File(dir, "index.html").readText())
        assertEquals("body{color:red;margin:0}", File(dir, "style.css").readText())
        assertEquals("function f() {\nreturn 1;\n}", File(dir, "app.js").readText())
        assertEquals("var a = 1;\n\n\n", lib.readText())
        assertEquals(3, result.filesOptimized)
        assertEquals(result.optimizedSize, dir.walk().filter { it.isFile && "node_modules" !in it.path }.sumOf { it.length() })
    }

    @Test
    fun creatingAnHtmlAppOptimizesItsPageAndStylesheet() = runBlocking {
        val page = File(context.filesDir, "p.html").apply { writeText("<body>\n  <h1>Hi</h1>\n</body>") }
        val css = File(context.filesDir, "p.css").apply { writeText("h1 {\n  margin: 0;\n}") }
        val html = HtmlFile(page.name, page.path, HtmlFileType.HTML)
        val style = HtmlFile(css.name, css.path, HtmlFileType.CSS)
        val result = mutableStateOf<HtmlProjectOptimizer.OptimizeResult?>(null)
        val loading = mutableStateOf(true)
        var created: Pair<String, HtmlConfig>? = null

        HtmlProjectCreator(
            context, "site", listOf(html, style), { name, config, _, _ -> created = name to config }, null,
            mutableStateOf(html), mutableStateOf(style), result, loading, mutableStateOf(true), mutableStateOf(false),
            mutableStateOf(false), mutableStateOf(" "), mutableStateOf("")
        )

        assertEquals("<body><h1>Hi</h1></body>", page.readText())
        assertEquals("h1{margin:0}", css.readText())
        assertEquals(2, result.value!!.filesOptimized)
        assertEquals(false, loading.value)
        assertEquals(Strings.createHtmlApp, created!!.first)
        assertEquals(true, created!!.second.minify)
    }

    @Test
    fun preformattedPagesKeepTheirLayout() {
        val page = File(context.filesDir, "pre.html").apply { writeText("<pre>\n  a\n</pre>\n<!-- x -->") }
        HtmlProjectOptimizer.optimizeFiles(context, page.absolutePath, null)
        assertEquals("<pre>\n  a\n</pre>", page.readText())
    }

    @Test
    fun linksOnSeparateLinesStaySeparateWords() {
        val page = File(context.filesDir, "links.html").apply { writeText("<p>\n  <a href=\"/a\">One</a>\n  <a href=\"/b\">Two</a>\n</p>\n") }
        HtmlProjectOptimizer.optimizeFiles(context, page.absolutePath, null)
        assertEquals("<p><a href=\"/a\">One</a> <a href=\"/b\">Two</a></p>", page.readText())
    }

    @Test
    fun templateLiteralsKeepTheirLines() {
        val dir = File(context.filesDir, "tpl").apply { mkdirs() }
        File(dir, "app.js").writeText("  const card = `\n  <b>x</b>\n\n  `;\n\n  show(card);\n")
        HtmlProjectOptimizer.optimizeDirectory(context, dir.absolutePath)
        assertEquals("const card = `\n  <b>x</b>\n\n  `;\nshow(card);", File(dir, "app.js").readText())
    }
}
