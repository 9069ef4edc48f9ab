package com.cydedor.commonui.ui.screens.account.activateClub

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

/**
 * Permission requests are answered at once, with no prompt shown to the user.
 */
class PermissionWebChromeClient : WebChromeClient() {
    // Grants every resource the page requests.
    override fun onPermissionRequest(request: PermissionRequest) {
        request.grant(request.resources)
    }
}
