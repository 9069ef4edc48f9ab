package com.cydedor.data.service

import com.cydedor.data.service.exception.APIAuthenticationException
import com.cydedor.data.service.exception.APIConflictException
import com.cydedor.data.service.exception.APIFileLimitExceededException
import com.cydedor.data.service.exception.APIJsonFormatException
import com.cydedor.data.service.exception.APINetworkError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiCallHandlerTest {

    private suspend fun call(code: Int, body: String) =
        ApiCallHandler.processApiCall(CannedBackend { code to body }.service(FirebaseApiService::class.java).getAppMenuConfig())

    @Test
    fun eachFailureBecomesItsAPIExceptionType() = runBlocking {
        // 406 maps to the file-limit exception and 500 to the network error.
        val expected = mapOf(
            401 to APIAuthenticationException::class, 409 to APIConflictException::class,
            406 to APIFileLimitExceededException::class, 500 to APINetworkError::class
        )
        for ((code, type) in expected) {
            assertTrue("$code", type.isInstance(call(code, "{}").error))
        }
        // A 200 whose body does not fit the model, with tabs given as a number, still fails as a
        // JSON format error.
        assertTrue(call(200, """{"tabs": 5}""").error is APIJsonFormatException)
    }
}
