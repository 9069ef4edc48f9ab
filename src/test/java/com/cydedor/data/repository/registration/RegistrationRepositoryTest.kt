package com.cydedor.data.repository.registration

import com.cydedor.data.datasource.registration.network.RegistrationNetworkDataSource
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.registration.data.VerifyCodeParams
import com.cydedor.data.repository.registration.data.registration.RegistrationKenyaRequestMapper
import com.cydedor.data.repository.registration.data.registration.RegistrationRequestMapper
import com.cydedor.data.repository.registration.data.registration.RegistrationV2RequestMapper
import com.cydedor.data.service.CannedBackend
import com.cydedor.data.service.RegistrationExternalApiService
import com.cydedor.data.support.config.BosniaMarketConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The code from the activation SMS, as the server judges it. */
@RunWith(RobolectricTestRunner::class)
class RegistrationRepositoryTest {

    @Test
    fun aCodeTheServerAnswersWithoutOkIsAnError() = runBlocking {
        val backend = CannedBackend { 200 to """{"status":"INVALID_CODE"}""" }
        val repository = RegistrationRepository(
            RegistrationNetworkDataSource(backend.service(RegistrationExternalApiService::class.java), Dispatchers.IO),
            BosniaMarketConfig(), RegistrationV2RequestMapper(), RegistrationRequestMapper(), RegistrationKenyaRequestMapper()
        )
        val result = repository.verifyCode(VerifyCodeParams("ana", "1234"))
        assertEquals(UIError.NetworkError(NetworkErrorType.UNKNOWN), result.error)
    }
}
