package ixrerex.devicerisk

/**
 * Settings of a device risk collection: the client id and session token of the risk service, its
 * environment, whether sensor and window data are collected, and where the data is submitted (no
 * submission without it).
 */
class DeviceRiskOptions @JvmOverloads constructor(
    val clientId: String,
    val sessionKey: String,
    val environment: String,
    val collectSensorData: Boolean,
    val submitUrl: String? = null
)
