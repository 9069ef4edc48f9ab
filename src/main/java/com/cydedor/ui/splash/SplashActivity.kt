/*
 * Keeps the system splash on screen while SplashViewModel loads settings, checks the session and
 * decides on the language picker. Then it hands off to HomeActivity and finishes. The launching
 * intent is read once up front. The collected view state picks the target: the update route, a
 * deep link, the language picker or home.
 */
package com.cydedor.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val viewModel: SplashViewModel by viewModels()

    private fun buildDeepLinkIntent(): Intent? {
        val clickedUri = intent
        val activityIntent = HomeActivity.getLaunchIntent(this)
        // Only a VIEW intent that carries data counts as a deep link; a plain launcher start
        // returns null and falls through to the route choice.
        if (clickedUri?.action != Intent.ACTION_VIEW) return null
        if (clickedUri.data == null) return null
        return activityIntent.apply {
            action = clickedUri.action
            data = clickedUri.data
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The condition is always true, so the system splash stays visible until this activity
        // finishes.
        installSplashScreen().setKeepOnScreenCondition {
            true
        }

        // Built once, outside composition, so recompositions reuse the same intent.
        val deepLinkIntent = buildDeepLinkIntent()

        setContent {
            MozzartAppTheme {
                val splashViewModel: SplashViewModel = viewModel
                val splashViewState by splashViewModel.splashViewState.collectAsStateWithLifecycle()

                // A constant key runs these three loads once, in this order, when the content
                // first enters composition.
                LaunchedEffect(true) {
                    splashViewModel.splashSettings()
                    splashViewModel.validateUserSession()
                    splashViewModel.shouldShowLanguage()
                }

                // Redirect to the app update screen when an update is available
                if (splashViewState.updateExists == true) {
                    // An updateExists of null means the check has not finished yet, so nothing is
                    // launched.
                    HomeActivity.launchActivity(this@SplashActivity, "app_update_route")
                    finish()
                }

                // NAVIGATE TO DEEPLINK IF THERE IS ONE
                if (splashViewState.finishedLoadingNoUpdate()) {
                    // The deep link opens HomeActivity carrying the original action and data.
                    if (deepLinkIntent != null) {
                        finish()
                        startActivity(deepLinkIntent)
                    } else {
                        val route = if (splashViewState.showLanguagePicker == true)
                            "LANGUAGE_PICKER_ROUTE"
                        else
                            "HOME_ROUTE"

                        HomeActivity.launchActivity(this@SplashActivity, route)
                        finish()
                    }
                }
            }
        }
    }
}
