package com.ixrerex.core

import android.content.Context
import com.ixrerex.core.models.AuthorizationModel
import com.ixrerex.core.network.ApiCall
import com.ixrerex.core.network.BackendManager

/**
 * What the SDK host gives its plugins and scan parts: the context, the shared models, the backend
 * and the session.
 */
interface Controller {
    val context: Context
    val dataManager: DataManager
    /**
     * Parts that are ApiBindings are bound here by ScanPart on start and unbound on finish or
     * cancel.
     */
    val backendManager: BackendManager
    val authorizationModel: AuthorizationModel

    /**
     * Reports a failed backend call to the host.
     */
    fun onError(error: Throwable?, call: Class<out ApiCall<*>>)
}
