package com.cydedor.ui.fragments.payments.opay

import android.app.Application
import com.cydedor.data.repository.entities.MoneyRepository
import com.cydedor.dto.payments.opay.OpayDepositResponse
import com.cydedor.dto.payments.opay.OpayWithdrawRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers
import java.lang.reflect.Proxy

/** Opay wallet payouts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpayFeatureTest {

    @After
    fun resetSchedulers() = RxJavaHooks.reset()

    @Test
    fun aWithdrawalSendsTheRequestedAmount() {
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        var sent: OpayWithdrawRequest? = null
        val money = Proxy.newProxyInstance(
            MoneyRepository::class.java.classLoader, arrayOf(MoneyRepository::class.java)
        ) { _, method, args ->
            if (method.name == "opayWithdrawRequest") OpayDepositResponse().also { sent = args[1] as OpayWithdrawRequest } else null
        } as MoneyRepository

        OpayFeature(money, null).withdraw("2348012345678", 1500.0).subscribe({}, {})

        assertEquals(1500.0, sent!!.amount!!, 0.0)
    }
}
