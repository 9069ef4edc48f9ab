package com.ixrerex.core.api.calls

import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.network.ApiCall

/**
 * Upload of a scan part's data.
 */
class UploadCall : ApiCall<ScanPartModel>()
