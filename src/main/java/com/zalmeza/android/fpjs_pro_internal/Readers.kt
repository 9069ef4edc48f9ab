package com.zalmeza.android.fpjs_pro_internal

import android.app.KeyguardManager
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.display.DisplayManager
import android.media.AudioManager
import android.os.Build
import android.os.storage.StorageManager
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class MemoryReader(val activityManagerHolder: ActivityManagerHolder)

/**
 * Reads /proc/cpuinfo through [parser], e.g. a [CpuInfoParser].
 */
class CpuReader(private val parser: () -> CpuInfo) {
    fun readCpuInfo(): CpuInfo = parser()
}

class NetworkReader(val networkInterfacesHolder: Holder)

/**
 * The three build strings of the device, each read by its own reader.
 */
class BuildInfoHolder(
    val buildFieldReader: () -> String?,
    val fieldStringReader: () -> String?,
    val systemStringReader: () -> String
)

/**
 * Whether sensor samples are taken, how long all sampling may take and how long one sample waits.
 */
class SampleConfig(
    val samplingEnabled: Boolean,
    val samplingTimeoutMs: Long,
    val samplingDelay: Long
)

class SensorReader(val sensorManager: SensorManager?)

class DisplayReader(val displayManager: DisplayManager?)

class StorageReader(val storageManager: StorageManager?)

class AudioReader(val audioManager: AudioManager?)

class TelephonyReader(val telephonyManager: TelephonyManager?)

class BluetoothReader(val bluetoothAdapter: BluetoothAdapter?)

class PackageReader(val packageManagerHolder: PackageManagerHolder)

/**
 * Stands for the system properties, which are read with getprop (see getPropertyMap).
 */
class PropertyReader

/**
 * The motion sensors (accelerometer, gyroscope, magnetometer) that samples can be taken from.
 */
class ActivityReader(private val sensorManager: SensorManager?) {
    fun readSources(): List<Sensor> {
        // No sensor manager gives an empty list, not an error.
        val manager = sensorManager ?: return emptyList()
        // The order is fixed and missing sensors are dropped. A device without a gyroscope gives
        // two sources: accelerometer, then magnetometer.
        return listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD)
            .mapNotNull { manager.getDefaultSensor(it) }
    }
}

/**
 * Takes samples of the sources that [activityReader] lists.
 */
class TimedSampler(
    val activityReader: ActivityReader,
    private val sensorManager: SensorManager?
) {
    /**
     * Listens to [sensor] for [delayMs] (or until the first event when [delayMs] is 0 or less),
     * then returns the x, y and z values seen meanwhile; null without a sensor manager.
     */
    fun sample(sensor: Sensor, delayMs: Long): Sample? {
        // Without a sensor manager, no listener is registered and null is returned.
        val manager = sensorManager ?: return null
        val latch = CountDownLatch(1)
        val values = LinkedList<List<Float>>()
        val listener = b8(latch, values)
        // The fastest rate, so the window gets as many events as the hardware delivers.
        manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_FASTEST)
        try {
            // A positive delay is always waited in full. Otherwise the wait is at most 1000 ms,
            // for the first event only.
            if (delayMs > 0) {
                // An interrupt here throws InterruptedException out of sample; the finally still
                // unregisters the listener.
                Thread.sleep(delayMs)
            } else {
                // The result of await is ignored: no event within the second still gives a sample
                // with an empty list.
                latch.await(1, TimeUnit.SECONDS)
            }
        } finally {
            // Unregistered on every path, so the listener stops getting events once sample returns
            // or throws.
            manager.unregisterListener(listener)
        }
        // Copied under the list's lock, so values added after this point do not reach the sample.
        val extra = synchronized(values) { values.toList() }
        return Sample(sensor.name, sensor.type, sensor.vendor, extra)
    }
}

/**
 * The system features that tell the kind of device and its security.
 */
class FeatureReader(
    private val packageManager: PackageManager,
    val keyguardManager: KeyguardManager?
) {
    fun hasFeature(name: String): Boolean = packageManager.hasSystemFeature(name)
}

/**
 * One installed application.
 */
data class AppEntry(
    val packageName: String,
    val installer: String?,
    val versionCode: Long,
    val versionName: String?,
    val firstInstallTime: Long?,
    val targetSdk: Int?,
    val minSdk: Int?,
    val flags: Int?,
    val appLabel: String?,
    val lastUpdateTime: Long?
)

class AppListReader(private val packageManagerHolder: PackageManagerHolder) {

    /**
     * An exception outside the guarded fields fails the whole list, not just that one package.
     */
    fun readEntries(): Result2<List<AppEntry>, Throwable> = safeCall {
        val packageManager = packageManagerHolder.packageManager
        packageManager.getInstalledPackages(0).map { toEntry(packageManager, it) }
    }

    @Suppress("DEPRECATION")
    private fun toEntry(packageManager: PackageManager, info: PackageInfo): AppEntry {
        val applicationInfo = info.applicationInfo
        return AppEntry(
            packageName = info.packageName,
            installer = runCatching { packageManager.getInstallerPackageName(info.packageName) }.getOrNull(),
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong(),
            versionName = info.versionName,
            firstInstallTime = info.firstInstallTime,
            targetSdk = applicationInfo?.targetSdkVersion,
            minSdk = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) applicationInfo?.minSdkVersion else null,
            flags = applicationInfo?.flags,
            appLabel = applicationInfo?.let { runCatching { it.loadLabel(packageManager).toString() }.getOrNull() },
            lastUpdateTime = info.lastUpdateTime
        )
    }
}

/**
 * Paths whose presence is checked; computed once, when first read.
 */
class FileSystemReader(val candidatePaths: Lazy<List<String>>)

/**
 * Reads the named global settings; a setting that is not set reads as null.
 */
class SettingsReader(
    private val resolverHolder: ResolverHolder,
    private val names: List<String>
) {
    fun readSettings(): Result2<Map<String, String?>, Throwable> = safeCall {
        // A null resolver throws here, and safeCall returns that as a Failure.
        val resolver = resolverHolder.contentResolver!!
        // Every name gets a key, null when the setting is not set; duplicate names collapse into
        // one key.
        names.associateWith { Settings.Global.getString(resolver, it) }
    }
}
