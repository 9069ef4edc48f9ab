package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel

/**
 * The device risk part; [deviceRiskModel] carries the session token of the risk service.
 */
class DeviceRiskScanPartModel(
    credentialPart: String,
    val deviceRiskModel: DeviceRiskModel? = null
) : ScanPartModel(credentialPart)

/**
 * The token may be null, as may the whole model.
 */
class DeviceRiskModel(val token: String?) : StaticModel()
