package com.daldario.cloud.core.model

import android.net.Uri

/**
 * Where tracking events are sent: the base address (its query is rebuilt for every event) and the
 * HTTP headers of the account.
 */
open class BaseTrackParams {
    /**
     * A mutable builder, not a Uri. Both fields stay null until they are set.
     */
    var baseUri: Uri.Builder? = null
    var headers: Map<String, String>? = null
}
