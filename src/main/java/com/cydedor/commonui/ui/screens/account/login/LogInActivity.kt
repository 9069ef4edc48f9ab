/*
 * Shows a login pop-up screen and reports its outcome to the calling activity as an OK result
 * whose intent extras describe what happened. The screen's callback feeds handleResult, and a
 * coroutine collecting the view model's state handles the navigate-back case; both paths end in
 * finish. Callers start it through the companion launch method, which also turns on a shared blur
 * flag.
 */
package com.cydedor.commonui.ui.screens.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cydedor.commonui.AnimationResourceIds
import com.cydedor.commonui.ui.locationUtils.LocationHelper
import com.cydedor.commonui.ui.screens.account.login.ui.LogInPopUpScreen
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.MozzartTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LogInActivity : Hilt_LogInActivity() {

    private val viewModel: LogInViewModel by viewModels()
    private var locationHelper: LocationHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(
            AnimationResourceIds.slide_in_left,
            AnimationResourceIds.slide_out_right,
        )
        // Assigned before setContent so the screen receives this instance rather than the field's
        // initial null.
        locationHelper = LocationHelper.getInstance(this)
        super.onCreate(savedInstanceState)

        setContent {
            MozzartAppTheme {
                LogInPopUpScreen(viewModel, helper = locationHelper) {
                        register, help, notVerifiedText ->
                    handleResult(register, help, notVerifiedText)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.loginViewState.collect { loginViewState ->
                if (loginViewState.navigateBack) {
                    val intent = Intent()
                    intent.putExtra("playGame", true)
                    setResult(RESULT_OK, intent)
                    // The intent was already passed to setResult above; it is passed again after
                    // adding extras, so in this case the result carries playGame, sourceOfProperty
                    // and authKey when one is present.
                    if (loginViewState.sourceOfPropertyStep == DialogState.SHOW_FORM) {
                        intent.putExtra("sourceOfProperty", true)
                        loginViewState.sourceOfPropertyAuthKey?.let { authKey ->
                            intent.putExtra("authKey", authKey)
                        }
                        setResult(RESULT_OK, intent)
                    }
                    finish()
                    viewModel.onNavigationHandled()
                }
            }
        }
    }

    /**
     * Each setResult replaces the previous one, so the last matching case wins: register and help
     * both true yields only the help extra, and a non-null notVerifiedText overrides both. With no
     * flags set, the activity finishes without setting a result.
     */
    private fun handleResult(register: Boolean, help: Boolean, notVerifiedText: String?) {
        if (register) {
            val intent = Intent()
            intent.putExtra("register", true)
            setResult(RESULT_OK, intent)
        }

        if (help) {
            val intent = Intent()
            intent.putExtra("help", true)
            setResult(RESULT_OK, intent)
        }

        if (notVerifiedText != null) {
            val intent = Intent()
            intent.putExtra("notVerified", notVerifiedText)
            setResult(RESULT_OK, intent)
        }

        finish()
    }

    companion object {
        @JvmStatic
        fun launch(activity: Context) {
            MozzartTheme.blur.value = true
            val intent = Intent(activity, LogInActivity::class.java)
            // SINGLE_TOP reuses an instance already at the top of the stack instead of stacking
            // another.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity.startActivity(intent)
        }
    }
}
