package com.cydedor.data.repository.sources.entities

import com.cydedor.data.service.ExternalApiWrapper
import com.cydedor.data.support.config.BosniaMarketConfig
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class MessagesProviderTest {

    @Test
    fun theEmailSubscriptionIsNotReadFromTheInboxSubscription() {
        val asked = mutableListOf<String>()
        val retrofit = Retrofit.Builder().baseUrl("http://backend.test/").build()
        val api = object : ExternalApiWrapper(retrofit, retrofit, retrofit, BosniaMarketConfig(), null) {
            override fun isPlayerSubscribed(url: String, authorization: String): Boolean {
                asked.add(url)
                return true
            }
        }
        val provider = MessagesProvider(api, BosniaMarketConfig())
        provider.isPlayerSubscribedInbox("token")
        provider.isPlayerSubscribedEmail("token")
        assertNotEquals(asked[0], asked[1])
    }
}
