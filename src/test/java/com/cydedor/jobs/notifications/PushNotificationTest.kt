package com.cydedor.jobs.notifications

import android.app.NotificationManager
import android.content.Intent
import com.cydedor.service.FCMMessagingService
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push with a link: the app shows a notification, and tapping it opens the link's screen in HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    @Test
    fun aPushWithALinkOpensItsScreenWhenTapped() {
        // The extras are the keys a data message arrives with: "from" is the topic, and "URL",
        // "title" and "message" are the payload that the notification and its tap are checked
        // against below.
        val push = Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("from", "/topics/ba-all")
            .putExtra("URL", "https://www.betting-site.example/sr/lucky-six")
            .putExtra("title", "Lucky 6")
            .putExtra("message", "Novo izvlačenje počinje za 5 minuta")
        // The push is delivered through the service's start command, as the platform would deliver
        // it; the notification may come later, hence the wait that follows.
        Robolectric.buildService(FCMMessagingService::class.java, push).create().startCommand(0, 1)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        assertTrue("a notification", AppHost.runUntil(10_000) { notifications.allNotifications.isNotEmpty() })
        // Exactly one notification per push; a second one would fail here.
        val notification = notifications.allNotifications.single()
        assertEquals("Lucky 6", shadowOf(notification).contentTitle.toString())
        assertEquals("Novo izvlačenje počinje za 5 minuta", shadowOf(notification).contentText.toString())

        // the tap starts what the notification holds
        val tapped = shadowOf(notification.contentIntent).savedIntent
        // Launching the content intent's saved intent stands for the user's tap on the
        // notification.
        AppHost.launchHome(tapped)
        assertTrue("pages: " + AppHost.pageTitles, AppHost.runUntil { "lucky6_view" in AppHost.pageTitles })
    }
}
