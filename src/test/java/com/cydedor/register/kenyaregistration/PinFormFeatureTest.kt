package com.cydedor.register.kenyaregistration

import android.os.Looper
import com.cydedor.MozzartApplication
import com.cydedor.backend.domain.interchange.user.AuthenticationResponse
import com.cydedor.internal.ApplicationComponent
import com.cydedor.service.ApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.Response
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers
import java.lang.reflect.Proxy

/** Completing a Kenya registration: the PIN is sent and, on an OK reply, the user is logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PinFormFeatureTest.App::class)
class PinFormFeatureTest {

    /** The application without its start-up: nothing is injected. */
    class App : MozzartApplication() {
        override fun onCreate() {
            applicationComponent = Proxy.newProxyInstance(
                ApplicationComponent::class.java.classLoader, arrayOf(ApplicationComponent::class.java)
            ) { _, _, _ -> null } as ApplicationComponent
        }
    }

    private val service = MozzartApplication::class.java.getDeclaredField("service").apply { isAccessible = true }

    @Suppress("UNCHECKED_CAST")
    private fun <T> answering(body: T) = Proxy.newProxyInstance(Call::class.java.classLoader, arrayOf(Call::class.java)) { _, method, _ ->
        if (method.name == "execute") Response.success(body) else null
    } as Call<T>

    @After
    fun reset() {
        service.set(null, null)
        RxJavaHooks.reset()
    }

    @Test
    fun aLoginThatFailsAfterTheOkReplyShowsItsMessage() {
        service.set(null, Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
            when (method.name) {
                "kenyaCompleteRegistration" -> answering("OK")
                "createSession" -> answering(AuthenticationResponse().apply { status = "ERROR" })
                else -> null
            }
        })
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        val replies = mutableListOf<String>()

        PinFormFeature(RuntimeEnvironment.getApplication()).validatePin("jane", "secret", "1234").subscribe { replies += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Wrong username or password"), replies)
    }
}
