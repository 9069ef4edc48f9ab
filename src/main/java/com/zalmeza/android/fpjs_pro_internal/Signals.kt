package com.zalmeza.android.fpjs_pro_internal

/**
 * How a signal was obtained; a value is present only with [StatusOk].
 */
sealed class SignalStatus
object StatusOk : SignalStatus()
object StatusError : SignalStatus()
object StatusEmpty : SignalStatus()
object StatusUnsupported : SignalStatus()
object StatusDisabled : SignalStatus()

data class AutoTimeZoneSignal(val value: Int?, val status: SignalStatus)

data class AppListSignal(val value: Map<String, Any?>?, val status: SignalStatus)

data class DeviceClassSignal(val value: Int?, val status: SignalStatus)

data class ExistingPathsSignal(val value: List<String>)

data class InstalledPackagesSignal(val value: List<Map<String, String?>>?, val status: SignalStatus)

data class PropertyMapSignal(val value: Map<String, String>?, val status: SignalStatus)

data class SecurityStateSignal(val value: Int?, val status: SignalStatus)

data class SettingsSignal(val value: Map<String, String?>?, val status: SignalStatus)

data class SampleSignal(val value: List<Map<String, Any?>>?, val status: SignalStatus)

/**
 * Why no samples were taken.
 */
sealed class SamplingError
object NoSourcesError : SamplingError()
object NotSupportedError : SamplingError()
object DisabledError : SamplingError()
object UnexpectedError : SamplingError()

/**
 * The kind of device, from its system features.
 */
sealed class DeviceClass
/**
 * The numbering follows the check order of DeviceClassLoader; Zero is the fallback.
 */
object DeviceClassZero : DeviceClass() // handheld: none of the features below
object DeviceClassOne : DeviceClass() // watch
object DeviceClassTwo : DeviceClass() // television
object DeviceClassThree : DeviceClass() // automotive
object DeviceClassFour : DeviceClass() // pc
object DeviceClassFive : DeviceClass() // embedded
object DeviceClassSix : DeviceClass() // vr headset

/**
 * Whether the device has a secure lock screen and biometric hardware.
 */
sealed class SecurityState
/**
 * Read as a number, a secure lock adds 2 and biometric hardware adds 1, so Three has both.
 */
object SecurityStateZero : SecurityState() // no secure lock, no biometric hardware
object SecurityStateOne : SecurityState() // no secure lock, biometric hardware
object SecurityStateTwo : SecurityState() // secure lock, no biometric hardware
object SecurityStateThree : SecurityState() // secure lock and biometric hardware
