/*
 * Detaches a new-intent listener from HomeActivity when a Compose DisposableEffect is disposed.
 */
package com.cydedor.ui.home

import android.content.Intent
import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.util.Consumer

class NewIntentListenerDisposable(
    private val activity: HomeActivity,
    private val listener: Consumer<Intent>
) : DisposableEffectResult {

    override fun dispose() {
        // An Exception thrown during removal is logged and swallowed instead of escaping dispose.
        try {
            activity.removeOnNewIntentListener(listener)
        } catch (e: Exception) {
            Log.e("DeepLinkListener", "Error removing new intent listener", e)
        }
    }
}
