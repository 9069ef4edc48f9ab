package com.cydedor.commonui.ui.screens.account.activateClub

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

class PermissionWebChromeClient : WebChromeClient() {
    // Grants only the camera the verification page needs; any other resource is denied.
    override fun onPermissionRequest(request: PermissionRequest) {
        val camera = request.resources.filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }
        if (camera.isEmpty()) request.deny() else request.grant(camera.toTypedArray())
    }
}
