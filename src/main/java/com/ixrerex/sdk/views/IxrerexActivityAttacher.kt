package com.ixrerex.sdk.views

import android.app.Activity

/**
 * Gives a scan part the activity on screen, null while there is none.
 */
interface IxrerexActivityAttacher {
    /**
     * Nullable: check it on every use.
     */
    val activity: Activity?
}
