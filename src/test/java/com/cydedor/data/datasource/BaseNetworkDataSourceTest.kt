package com.cydedor.data.datasource

import com.cydedor.data.service.CannedBackend
import com.cydedor.data.service.FirebaseApiService
import com.cydedor.data.service.model.appmenuconfig.AppMenuConfigResponse
import com.cydedor.data.utility.RetryPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseNetworkDataSourceTest {

    private class MenuSource(private val backend: CannedBackend) : BaseNetworkDataSource(Dispatchers.IO) {
        override val TAG = "MenuSource"

        /**
         * maxRetries 2 allows at most three requests: the first one plus two retries.
         */
        suspend fun fetch() = fetchData(
            NetworkRequest<FirebaseApiService, AppMenuConfigResponse, AppMenuConfigResponse>(
                callFactory = { it.getAppMenuConfig() }, processResponse = { it },
                maxRetries = 2, retryPolicy = RetryPolicy.LINEAR
            ),
            backend.service(FirebaseApiService::class.java)
        )
    }

    @Test
    fun onlyNetworkErrorsAreRetried_atMostMaxRetriesTimes() = runBlocking {
        // status codes answered in turn (the last one repeats) -> calls made, and whether it succeeded
        val cases = mapOf(
            listOf(503) to (3 to false),
            listOf(401) to (1 to false),
            listOf(503, 200) to (2 to true),
        )
        for ((codes, expected) in cases) {
            var calls = 0
            // calls counts the requests and also picks the code for each one.
            val backend = CannedBackend { codes[minOf(calls++, codes.size - 1)] to "{}" }
            val result = MenuSource(backend).fetch()
            // A lasting 503 makes 1 + 2 calls, a 401 is never retried, and 503 then 200 stops at
            // the first success.
            assertEquals("$codes", expected, calls to result.isSuccess)
        }
    }
}
