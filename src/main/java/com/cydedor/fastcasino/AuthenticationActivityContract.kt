package com.cydedor.fastcasino

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cydedor.commonui.ui.screens.account.login.LogInActivity

/**
 * Opens the login screen and returns whether the user logged in to play: the login screen sets the
 * "playGame" extra on success. SINGLE_TOP reuses a login screen already on top.
 */
class AuthenticationActivityContract : ActivityResultContract<Unit, Boolean>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, LogInActivity::class.java).apply {
            // Assigns the flags instead of adding to them, so SINGLE_TOP is the only flag set.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        intent?.getBooleanExtra("playGame", false) == true
}
