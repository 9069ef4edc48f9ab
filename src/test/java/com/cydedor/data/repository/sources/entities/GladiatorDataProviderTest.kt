package com.cydedor.data.repository.sources.entities

import com.cydedor.data.support.config.BosniaMarketConfig
import com.cydedor.dto.gladiator.GladiatorRequestDTO
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.models.user.User
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GladiatorDataProviderTest {

    @Test
    fun thePopupAsksALoggedOutUserToLogIn() {
        val loggedOut = object : UserDataProvider(null, null, null, null) {
            override fun getCurrentUser() = User()
        }
        val provider = GladiatorDataProvider(null, loggedOut, BosniaMarketConfig())
        assertThrows(APIAuthenticationException::class.java) { provider.gladiatorPopup("popup", GladiatorRequestDTO()) }
    }
}
