package ixrerex.devicerisk

/**
 * A device risk collection that cannot run, with the error that says why.
 */
class DeviceRiskException(error: Error) : Exception(error.message, error)
