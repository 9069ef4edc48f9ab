/*
 * Watches activity results for request code 500 and logs an error whenever that result is not
 * RESULT_OK.
 */
package com.cydedor.commonui.ui.updates

import android.app.Activity
import android.util.Log

class InAppUpdateListener(activity: Activity) {
    private val MY_REQUEST_CODE: Int = 500

    private var parentActivity: Activity = activity

    // A variable to hold the callback logic
    var onUpdateDownloaded: (() -> Unit)? = null

    fun onResume() {
    }

    fun onDestroy() {
    }

    /**
     * Results with other request codes are ignored, and a matching RESULT_OK result produces no
     * output.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                Log.e("InAppUpdateListener", "Update flow failed! Result code: $resultCode")
            }
        }
    }

    fun completeUpdate() {
    }
}
