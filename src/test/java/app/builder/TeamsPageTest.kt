package app.builder

import android.os.Looper
import androidx.compose.ui.platform.Screen
import app.auth.TokenManager
import cloud.CloudServer
import cloud.CloudSetup
import cloud.CloudSetup.json
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitForScreen

/** The teams route (BuilderScreens.BuilderPage) from the start, on the local cloud server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TeamsPageTest {
    companion object {
        private lateinit var server: CloudServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = CloudServer().start()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private fun waitFor(condition: () -> Boolean) = waitForScreen(pauseMs = 10, timeoutMs = 10_000, condition = condition)

    /** Keeps [token]'s session as the app's own, starts the app and opens the profile tab's teams row (route teams). */
    private fun openTeams(token: String) {
        TokenManager(RuntimeEnvironment.getApplication()).saveTokens(token, "r")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.click(Strings.tabProfile)
        Screen.click(Strings.communityTeamWorks)
        waitFor { Screen.text().contains("Text \"${Strings.teamTitle}\"") }
    }

    /** GETs /api/v1/[path] of the server as [token]'s account and gives the answer's "data". */
    private fun read(path: String, token: String) = com.google.gson.JsonParser.parseString(okhttp3.OkHttpClient().newCall(
        okhttp3.Request.Builder().url("https://api.community.example/api/v1/$path").header("Authorization", "Bearer $token").build()
    ).execute().body!!.string()).asJsonObject.getAsJsonObject("data")

    @Test
    fun listsTheAccountsTeamsAndCreatesOne() {
        val ona = CloudSetup.register("ona")
        CloudSetup.call("teams", ona, json("name" to "Alpha crew"))
        CloudSetup.call("teams", CloudSetup.register("bo"), json("name" to "Beta crew"))
        openTeams(ona)
        waitFor { Screen.text().contains("Alpha crew") }
        assertFalse(Screen.text(), Screen.text().contains("Beta crew"))

        Screen.click(Strings.teamCreate)
        Screen.type(Strings.teamName, "Gamma crew")
        Screen.click(Strings.confirm)
        waitFor { Screen.text().contains("Gamma crew") && !Screen.text().contains(Strings.confirm) }
        assertEquals(listOf("Alpha crew", "Gamma crew"), read("teams", ona).getAsJsonArray("teams").map { it.asJsonObject.get("name").asString })
    }

    @Test
    fun aMemberIsInvitedByNameAndAnUnknownNameIsRefused() {
        val pam = CloudSetup.register("pam")
        CloudSetup.register("quin")
        CloudSetup.call("teams", pam, json("name" to "Delta crew"))
        openTeams(pam)
        waitFor { Screen.text().contains("Delta crew") }
        Screen.click("Delta crew")
        waitFor { Screen.text().contains("pam · owner") }

        Screen.click(Strings.teamInvite)
        Screen.type("用户名", "nobody")
        Screen.click(Strings.confirm)
        waitFor { Screen.text().contains("用户不存在") }

        Screen.type("用户名", "quin")
        Screen.click(Strings.confirm)
        // The list is read back from the server after the invitation.
        waitFor { Screen.text().contains("quin · viewer") && !Screen.text().contains("Dialog") }
    }

    @Test
    fun aMembersRoleIsChangedOnTheServer() {
        val rae = CloudSetup.register("rae")
        CloudSetup.register("sol")
        val team = CloudSetup.call("teams", rae, json("name" to "Echo crew")).get("id").asInt
        CloudSetup.call("teams/$team/members", rae, json("username" to "sol", "role" to "viewer"))
        openTeams(rae)
        waitFor { Screen.text().contains("Echo crew") }
        Screen.click("Echo crew")
        waitFor { Screen.text().contains("sol · viewer") }

        // A member's row opens the role dialog.
        Screen.click("sol · viewer · 0 ${Strings.teamContributionPoints}")
        Screen.type(Strings.teamRole, "admin")
        Screen.click(Strings.confirm)
        waitFor { Screen.text().contains("sol · admin") && !Screen.text().contains("Dialog") }
        val roles = read("teams/$team/members", rae).getAsJsonArray("members").associate { it.asJsonObject.get("username").asString to it.asJsonObject.get("role").asString }
        assertEquals(mapOf("rae" to "owner", "sol" to "admin"), roles)
    }

    @Test
    fun aTeamIsLeftAndAnOwnedOneDeletedOnTheServer() {
        val tom = CloudSetup.register("tom")
        val uma = CloudSetup.register("uma")
        val own = CloudSetup.call("teams", tom, json("name" to "Own crew")).get("id").asInt
        val other = CloudSetup.call("teams", uma, json("name" to "Other crew")).get("id").asInt
        CloudSetup.call("teams/$other/members", uma, json("username" to "tom", "role" to "viewer"))
        openTeams(tom)
        waitFor { Screen.text().contains("Own crew") && Screen.text().contains("Other crew") }

        Screen.click("Other crew")
        waitFor { Screen.text().contains("uma · owner") }
        Screen.click(Strings.leaveTeam)
        waitFor { !Screen.text().contains("Other crew") }
        Screen.click("Own crew")
        waitFor { Screen.text().contains(Strings.teamDelete) }
        Screen.click(Strings.teamDelete)
        waitFor { !Screen.text().contains("Own crew") }

        assertEquals(0, read("teams", tom).getAsJsonArray("teams").size())
        // The other team goes on without the member who left; the deleted one is gone.
        val members = read("teams/$other/members", uma).getAsJsonArray("members").map { it.asJsonObject.get("username").asString }
        assertEquals(listOf("uma"), members)
        assertEquals(null, read("teams/$own", tom))
    }

    @Test
    fun aJoinRequestIsApprovedAndAnotherRejectedOnTheServer() {
        val vic = CloudSetup.register("vic")
        val team = CloudSetup.call("teams", vic, json("name" to "Zeta crew")).get("id").asInt
        CloudSetup.call("teams/$team/join", CloudSetup.register("wes"), json("message" to "let me in"))
        CloudSetup.call("teams/$team/join", CloudSetup.register("xia"), json())
        openTeams(vic)
        waitFor { Screen.text().contains("Zeta crew") }
        Screen.click("Zeta crew")
        Screen.click("${Strings.teamJoinRequests} (2)")
        waitFor { Screen.text().contains("let me in") && Screen.text().contains("xia") }

        Screen.click(Strings.teamRequestApprove)
        waitFor { !Screen.text().contains("let me in") }
        Screen.click(Strings.teamRequestReject)
        waitFor { !Screen.text().contains("\"xia\"") }

        val members = read("teams/$team/members", vic).getAsJsonArray("members").map { it.asJsonObject.get("username").asString }
        assertEquals(listOf("vic", "wes"), members)
        val statuses = read("teams/$team/join-requests", vic).getAsJsonArray("requests").map { it.asJsonObject.get("status").asString }
        assertEquals(listOf("approved", "rejected"), statuses)
    }

    @Test
    fun theRankingTabShowsTheMembersInTheServersOrderBehindTheirRank() {
        val yan = CloudSetup.register("yan")
        CloudSetup.register("zed")
        val team = CloudSetup.call("teams", yan, json("name" to "Eta crew")).get("id").asInt
        CloudSetup.call("teams/$team/members", yan, json("username" to "zed", "role" to "viewer"))
        val ids = read("teams/$team/members", yan).getAsJsonArray("members").associate { it.asJsonObject.get("username").asString to it.asJsonObject.get("user_id").asInt }
        val module = CloudSetup.call("modules", yan, json("name" to "Eta tool")).get("id").asInt
        CloudSetup.call("module-team/$module", yan, json("team_id" to team).apply {
            add("contributors", com.google.gson.JsonArray().apply {
                add(json("user_id" to ids.getValue("zed"), "contribution_points" to 30))
                add(json("user_id" to ids.getValue("yan"), "contribution_points" to 5))
            })
        })
        openTeams(yan)
        waitFor { Screen.text().contains("Eta crew") }
        Screen.click("Eta crew")
        Screen.click(Strings.teamRanking)
        waitFor { Screen.text().contains("zed · 30") }
        val text = Screen.text()
        val order = listOf("Text \"#1\"", "zed · 30", "Text \"#2\"", "yan · 5").map { text.indexOf(it) }
        assertFalse(text, -1 in order)
        assertEquals(text, order.sorted(), order)
    }
}
