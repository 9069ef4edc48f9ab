package com.ixrerex.core.interfaces

import com.ixrerex.sdk.views.IxrerexActivityAttacher

/**
 * A scan part that needs the activity on screen.
 */
interface ActivityAttacherInterface {
    /**
     * Null is allowed, so parts must handle having no attacher.
     */
    fun setActivityAttacher(attacher: IxrerexActivityAttacher?)
}
