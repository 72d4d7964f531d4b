package com.brimevo.core.linux

import app.project.LogLevel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NodeProjectBuilderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun withoutTheLinuxEnvironmentTheBuildStopsAfterCopying() = runBlocking {
        val project = File(context.filesDir, "vite-app").apply { File(this, "node_modules/x").mkdirs(); File(this, "src").mkdirs() }
        File(project, "package.json").writeText("""{"name":"vite-app","scripts":{"build":"vite build"}}""")
        File(project, "src/main.js").writeText("console.log(1)")
        File(project, "node_modules/x/index.js").writeText("")
        val builder = NodeProjectBuilder(context)

        builder.build(project.absolutePath)

        assertEquals(NodeBuildState.Error("Linux environment not installed"), builder.buildState.value)
        val copied = File(context.filesDir, "node_build/vite-app")
        assertTrue(File(copied, "src/main.js").isFile)
        assertTrue(!File(copied, "node_modules").exists())
        assertEquals(LogLevel.ERROR, builder.buildLogs.value.last().level)
    }

    @Test
    fun aNodeThatCannotBeStartedEndsInError() = runBlocking {
        val project = File(context.filesDir, "app").apply { mkdirs() }
        File(project, "package.json").writeText("""{"name":"app"}""")
        val env = LinuxEnvironmentManager.getInstance(context)
        File(env.envDir, "rootfs/usr/bin/node").apply { parentFile!!.mkdirs(); writeText("#!/missing/interpreter\n"); setExecutable(true) }
        val builder = NodeProjectBuilder(context)

        builder.build(project.absolutePath)
        env.envDir.deleteRecursively()

        assertEquals(NodeBuildState.Error("npm install failed"), builder.buildState.value)
    }

    @Test
    fun aFolderWithoutPackageJsonIsRejected() = runBlocking {
        val builder = NodeProjectBuilder(context)
        builder.build(File(context.filesDir, "empty").apply { mkdirs() }.absolutePath)
        val state = builder.buildState.value
        assertTrue(state is NodeBuildState.Error && state.message.startsWith("package.json not found"))
    }
}
