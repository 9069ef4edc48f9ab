package com.cydedor.ui.features

import android.app.Application
import com.cydedor.data.repository.entities.MoneyRepository
import com.cydedor.dto.City
import com.cydedor.dto.CityHolder
import com.cydedor.dto.CityWrapper
import com.cydedor.internal.executor.ApplicationExecutor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.schedulers.Schedulers
import java.lang.reflect.Proxy

/** The cities offered for picking a mobile agent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusinessUnitPayoutFeatureTest {

    private val cities = CityWrapper().apply {
        setCities(listOf("Beograd", "Čačak", "Niš").map { name -> CityHolder().apply { city = City().apply { this.name = name } } })
    }
    private val moneyRepo = Proxy.newProxyInstance(
        MoneyRepository::class.java.classLoader, arrayOf(MoneyRepository::class.java)
    ) { _, method, _ -> if (method.name == "getAgentsList") cities else null } as MoneyRepository
    private val executor = object : ApplicationExecutor() {
        override fun getBackgroundExecutros() = Schedulers.immediate()
        override fun getMainExecutor() = Schedulers.immediate()
    }

    @Test
    fun theCityListOffersThePlaceholderAndEveryCityWithAgents() {
        val names = BusinessUnitPayoutFeature(moneyRepo, null, executor, null).getAgentsForCity()
            .toBlocking().single().map { it.name }
        assertEquals(listOf("Odaberite grad", "Beograd", "Čačak", "Niš"), names)
    }
}
