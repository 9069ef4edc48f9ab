package com.cydedor.start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): Robolectric is the host. Starts the backend stand-in, the application of the
 * manifest (NewDawnAwakening) and the launcher SplashActivity, follows the app to its home screen
 * (through the first-run language picker), prints what the screen shows and saves a screenshot
 * (<build dir>/start/home.png; the picker in start/language.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {

    /**
     * The test fails only if the splash starts nothing or the home screen is never reached; the
     * rest is printed.
     */
    @Test
    fun start() {
        println("backend stand-in: " + AppHost.startHost().url())
        AppHost.recordPageTitles()

        val splash = AppHost.launchSplash()
        val homeIntent = AppHost.followSplash(splash)
            ?: error("the splash did not start the home screen: " + AppHost.splashState(splash.get()))
        val startRoute = homeIntent.getStringExtra(AppHost.START_ROUTE)
        println("SplashActivity -> HomeActivity, start route $startRoute")

        val home = AppHost.launchHome(homeIntent)
        // Only a first run shows the picker; once a language is saved, the splash routes straight
        // home and this block is skipped.
        if (startRoute == AppHost.LANGUAGE_PICKER_ROUTE) {
            println("languages: " + AppHost.awaitLanguages(home))
            println("--- language picker\n" + AppHost.screenText(home.get()))
            // The screenshot has the screen size fixed by the class's @Config qualifiers.
            println("screenshot: " + AppHost.screenshot(home.get(), "start/language.png"))
            println("picked: " + AppHost.pickFirstLanguage(home))
        }
        // The recorded page titles are in the message to show how far the app got.
        check(AppHost.reachHome()) { "the app did not reach its home screen; pages: " + AppHost.pageTitles }
        // Waits before reading, so the printed text and screenshot show the home screen after it
        // has loaded.
        AppHost.settle()

        println("--- home screen\n" + AppHost.screenText(home.get()))
        println("screenshot: " + AppHost.screenshot(home.get(), "start/home.png"))
        AppHost.close()
    }
}
