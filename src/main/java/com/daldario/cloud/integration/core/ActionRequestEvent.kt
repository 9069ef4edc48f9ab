/*
 * Event carrying a named action, optional details and an optional callback that receives the
 * results; two action names are predefined as constants.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.utils.Event

@Deprecated("integration")
open class ActionRequestEvent<Data, Results>(var action: String, var details: Data? = null, var callback: ((Results) -> Unit)? = null): Event("actionRequest") {
    companion object {
        const val FeaturePermissionRequest = "featurePermissionRequest"
        const val FetchRecordingsRequest = "fetchRecordingsRequest"
    }
}
