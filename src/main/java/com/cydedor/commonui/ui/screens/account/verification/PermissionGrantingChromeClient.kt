/*
 * Grants every resource a web page requests when the page's origin uses HTTPS, and denies all
 * other requests.
 */
package com.cydedor.commonui.ui.screens.account.verification

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

class PermissionGrantingChromeClient : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {
        // A null origin or scheme makes this false, so the request is denied.
        if (request.origin?.scheme.equals("https", ignoreCase = true)) {
            request.grant(request.resources)
        } else {
            request.deny()
        }
    }
}
