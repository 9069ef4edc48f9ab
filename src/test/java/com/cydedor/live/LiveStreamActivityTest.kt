package com.cydedor.live

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.cydedor.MozzartApplication
import com.cydedor.backend.domain.interchange.user.UserSessionProvider
import com.cydedor.internal.ApplicationComponent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The v1 full-screen live stream. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LiveStreamActivityTest.App::class)
class LiveStreamActivityTest {

    /** The application without its start-up: the stream screen gets a session provider with no user. */
    class App : MozzartApplication() {
        override fun onCreate() {
            applicationComponent = Proxy.newProxyInstance(
                ApplicationComponent::class.java.classLoader, arrayOf(ApplicationComponent::class.java)
            ) { _, _, args ->
                (args?.firstOrNull() as? LiveStreamActivity)?.userProvider = UserSessionProvider()
                null
            } as ApplicationComponent
        }
    }

    @Test
    fun aStreamOpenedWithoutASessionClosesItsEmptyScreen() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LiveStreamActivity::class.java)
            .putExtra("LIVE_STREAM_ID", "42")
        val activity = Robolectric.buildActivity(LiveStreamActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
    }
}
