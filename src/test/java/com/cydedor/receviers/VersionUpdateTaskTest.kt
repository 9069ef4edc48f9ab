package com.cydedor.receviers

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.cydedor.Constants
import com.cydedor.MozzartApplication
import com.cydedor.backend.domain.VersionInfo
import com.cydedor.register.kenyaregistration.PinFormFeatureTest
import com.cydedor.service.ApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.lang.reflect.Proxy

/** The v1 update check that runs on Wi-Fi and offers the downloaded version in a notification. */
@RunWith(RobolectricTestRunner::class)
// the application without its start-up: nothing is injected
@Config(application = PinFormFeatureTest.App::class)
class VersionUpdateTaskTest {

    private val service = MozzartApplication::class.java.getDeclaredField("service").apply { isAccessible = true }

    @After
    fun reset() {
        service.set(null, null)
    }

    private fun info(type: String, value: String) = VersionInfo().apply { propertyType = type; propertyValue = value }

    @Suppress("UNCHECKED_CAST")
    private fun answering(body: Array<VersionInfo>): Call<Array<VersionInfo>> {
        lateinit var call: Call<Array<VersionInfo>>
        call = Proxy.newProxyInstance(Call::class.java.classLoader, arrayOf(Call::class.java)) { _, method, args ->
            if (method.name == "enqueue") (args[0] as Callback<Array<VersionInfo>>).onResponse(call, Response.success(body))
            null
        } as Call<Array<VersionInfo>>
        return call
    }

    @Test
    fun theUpdateNotificationHandsTheInstallerAFileItMayRead() {
        val app: Application = RuntimeEnvironment.getApplication()
        service.set(null, Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
            if (method.name == "versionCheck") answering(arrayOf(
                info("STABLE_VERSION", "28.0"),
                info("STABLE_VERSION_URL", "https://updates.example/app/update.apk"),
                info("STABLE_VERSION_MD5", "0123456789abcdef0123456789abcdef"),
            )) else null
        })
        // version 28.0 was downloaded earlier and passed its checksum
        File(app.filesDir, "update.apk").writeBytes(byteArrayOf(1, 2, 3))
        app.getSharedPreferences(Constants.UPDATE_PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putString("stable_version", "28.0").commit()
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        connectivity.clearAllNetworks()
        connectivity.addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

        VersionUpdateTask().onReceive(app, Intent(app, VersionUpdateTask::class.java))

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(10)
        val install = shadowOf(notification.contentIntent).savedIntent
        assertEquals("content", install.data?.scheme)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
