package app.auth

import cloud.CloudServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign-in through the repository against the local cloud server's plain sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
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

    @Test
    fun registeredAccountSignsOutAndInAgain() = runBlocking {
        val tokens = TokenManager(RuntimeEnvironment.getApplication())
        val repository = AuthRepository(ApiClient(tokens), tokens)

        val registered = repository.register("lin@mail.example", "lin", "secret", "captcha") as AuthSuccess
        assertEquals("lin", registered.value.username)
        assertEquals("free", registered.value.proPlan)
        repository.logout()
        assertNull(tokens.getAccessToken())

        assertEquals(AuthError("邮箱或密码错误"), repository.login("lin@mail.example", "wrong"))
        assertEquals("lin@mail.example", (repository.login("lin@mail.example", "secret") as AuthSuccess).value.email)
        assertNotNull(tokens.getAccessToken())
        assertEquals("lin", (repository.refreshSession() as AuthSuccess).value.username)
    }
}
