package com.cydedor.ui.features

import android.app.Application
import android.os.Looper
import com.cydedor.data.repository.entities.MoneyRepository
import com.cydedor.data.repository.entities.UserRepository
import com.cydedor.dto.PaystackResponse
import com.cydedor.models.user.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers
import java.lang.reflect.Proxy

/** Payins of the older payment screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayinFeatureTest {

    @After
    fun resetSchedulers() = RxJavaHooks.reset()

    @Test
    fun aRefusedPaystackPayinIsSentOnceAndItsAnswerShown() {
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        var payins = 0
        val money = Proxy.newProxyInstance(
            MoneyRepository::class.java.classLoader, arrayOf(MoneyRepository::class.java)
        ) { _, method, _ -> if (method.name == "paystackPayin") PaystackResponse().apply { status = "REFUSED ${++payins}" } else null } as MoneyRepository
        val users = Proxy.newProxyInstance(
            UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)
        ) { _, method, _ -> if (method.name == "getCurrentUser") User() else null } as UserRepository
        val feature = PayinFeature(null, LoginFeature(users, null, null, null, null, null, null), null, money)

        var shown: String? = null
        feature.paystackPayin(50.0, "card", "0601234567").subscribe { shown = it.status }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, payins)
        assertEquals("REFUSED 1", shown)
    }
}
