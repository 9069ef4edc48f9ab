/*
 * Asks for Android runtime permissions through a launcher registered on the fragment and reports a
 * single yes/no answer. requestPermissions stores the request in pendingRequest and then launches.
 * The result lambda calls the stored callback and clears the request, so a second request throws
 * until the first result arrives.
 */
package com.daldario.cloud.ui.services

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

@Deprecated("Class was exposed by an error and should be removed")
class PermissionsRequestService(val fragment: Fragment, val context: Context) : PermissionsRequest {
    private val permissionRequest = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        pendingRequest?.let { request ->
            var authorized = true
            it.forEach {
                // Only a requested permission reported as false denies. Keys missing from the
                // result do not, so a request for [CAMERA] with the result {CAMERA=true,
                // MIC=false} yields true.
                if(request.permissions.contains(it.key) && !it.value) authorized = false
            }
            request.callback(authorized)
            pendingRequest = null
        }
    }

    private var pendingRequest: PendingRequest? = null

    override fun hasPermissions(permissions: Array<String>): Boolean {
        // An empty array counts as granted. Otherwise every permission is checked.
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    override fun requestPermissions(permissions: Array<String>, result: (granted: Boolean) -> Unit) {
        if (pendingRequest != null) {
            throw IllegalStateException("Only one request at a time is supported")
        }
        pendingRequest = PendingRequest(permissions, result)
        permissionRequest.launch(permissions)
    }
    data class PendingRequest(val permissions: Array<String>, val callback: (Boolean) -> Unit)
}
