/*
 * Contract through which chat code asks the hosting UI to pick or capture files, manage named
 * components, and show or remove fragments and dialogs. canDelegate, the pick and capture methods,
 * and componentExist must be implemented. Every other method has a default that does nothing;
 * showDialog and showFragment return false.
 */
package com.daldario.cloud.ui.structure.handlers

import androidx.annotation.AnimRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.daldario.cloud.core.utils.Notification

@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
interface ChatDelegate : ViewModelSupplier {
    val canDelegate: Boolean

    fun pickDocument(fileTypes: Array<String>): Boolean

    fun pickMedia(imageTypes: Array<String>, videoTypes: Array<String>): Boolean

    fun captureImageByCamera(imageTypes: Array<String>): Boolean

    fun captureVideoByCamera(videoTypes: Array<String>): Boolean

    @Deprecated("not for chat loader purposes")
    fun setWaiting(waiting: Boolean) {

    }

    /**
     * onlyHide defaults to true, so a caller that omits it asks for hiding rather than removal.
     */
    fun removeCmp(
        cmpType: String,
        onlyHide: Boolean = true
    ) {

    }
    fun updateCmp(cmpType: String, cmpData : Any? = null){

    }
    fun componentExist(cmpType: String) : Boolean

    fun showDialog(fragment: DialogFragment): Boolean {
        return false
    }
    /**
     * transitionAnimations defaults to null and addToBackStack to true when callers omit them.
     */
    fun showFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true,
        @AnimRes transitionAnimations: Array<Int>? = null
    ): Boolean {
        return false
    }
    fun removeFragment(fragment: Fragment) {

    }

    fun notify(notification: Notification) {
    }

}
