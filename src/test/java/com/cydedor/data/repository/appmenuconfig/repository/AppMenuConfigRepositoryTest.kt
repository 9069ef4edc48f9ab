package com.cydedor.data.repository.appmenuconfig.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cydedor.data.datasource.appmenuconfig.AppMenuConfigLocalDataSource
import com.cydedor.data.datasource.appmenuconfig.AppMenuConfigNetworkDataSource
import com.cydedor.data.service.CannedBackend
import com.cydedor.data.service.FirebaseApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bundled app_menu_config.json is shown first; the server's menu follows and is kept. */
@RunWith(RobolectricTestRunner::class)
class AppMenuConfigRepositoryTest {

    /**
     * Tab ids of the bundled app_menu_config.json, in their order.
     */
    private val bundledTabs = listOf("tab-betting", "tab-live", "tab-casino", "tab-numbers")

    private fun repository(backend: CannedBackend) = AppMenuConfigRepository(
        AppMenuConfigLocalDataSource(ApplicationProvider.getApplicationContext<Context>().assets, backend.json),
        AppMenuConfigNetworkDataSource(backend.service(FirebaseApiService::class.java), Dispatchers.IO)
    )

    @Test
    fun theServersMenuFollowsTheBundledOneAndLaterCollectionsStartFromIt() = runBlocking {
        val repository = repository(CannedBackend {
            // Only the required fields are sent; with no order or enabled, the tab is still kept.
            200 to """{"tabs":[{"id":"tab-remote","routeAction":"CASINO_ROUTE","localizedName":{"en":"Casino"}}]}"""
        })
        // toList only returns because the flow completes after the bundled menu and the server's
        // menu.
        val emitted = repository.getConfig().toList().map { result -> result.data.tabs.map { it.id } }
        assertEquals(listOf(bundledTabs, listOf("tab-remote")), emitted)
        // A new collection starts from the stored server menu, not from the bundled one.
        assertEquals(listOf("tab-remote"), repository.getConfig().first().data.tabs.map { it.id })
    }

    @Test
    fun aFailedServerFetchLeavesTheBundledMenuAlone() = runBlocking {
        // A 500 adds no second emission, and the flow still completes with only the bundled menu.
        val emitted = repository(CannedBackend { 500 to "" }).getConfig().toList()
        assertEquals(listOf(bundledTabs), emitted.map { result -> result.data.tabs.map { it.id } })
    }
}
