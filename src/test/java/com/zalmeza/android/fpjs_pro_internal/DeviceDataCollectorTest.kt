package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor

/**
 * How the fingerprint collector reads device signals and combines them into its results.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceDataCollectorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Readers that can take a null system service get null, so each test sees only the sources it
     * sets up; paths default to none.
     */
    private fun collector(sampleConfig: SampleConfig = SampleConfig(true, 500, 0), paths: List<String> = emptyList()): DeviceDataCollector {
        val resolver = ResolverHolder { context.contentResolver }
        val packages = PackageManagerHolder(context.packageManager)
        val activityReader = ActivityReader(sensorManager)
        return DeviceDataCollector(
            ContextHolder(context), MemoryReader(ActivityManagerHolder(null)), CpuReader(CpuInfoParser(CpuBlockFilter())),
            context.packageName, NetworkReader(Holder()), BuildInfoHolder({ "field" }, { null }, { "system" }), sampleConfig,
            SensorReader(sensorManager), DisplayReader(null), StorageReader(null), resolver, AudioReader(null),
            TelephonyReader(null), BluetoothReader(null), LocationHolder(null), activityReader,
            TimedSampler(activityReader, sensorManager), FeatureReader(context.packageManager, null), AppListReader(packages),
            FileSystemReader(lazy { paths }), PackageReader(packages), PropertyReader(), SettingsReader(resolver, listOf("auto_time"))
        )
    }

    private fun install(name: String, firstInstall: Long, lastUpdate: Long) {
        val info = PackageInfo().apply {
            packageName = name
            firstInstallTime = firstInstall
            lastUpdateTime = lastUpdate
            applicationInfo = ApplicationInfo().apply { packageName = name }
        }
        // Installed through the shadow package manager, so the collector lists these packages
        // alongside those already present.
        shadowOf(context.packageManager).installPackage(info)
    }

    @Test
    fun appListCombinesUpdateSpanOfLatestEntryAndInstallerCount() {
        install("com.example.old", 1_000, 2_000)
        install("com.example.latest", 2_000, 5_000_000_000_000)
        @Suppress("DEPRECATION")
        context.packageManager.setInstallerPackageName("com.example.latest", "com.android.vending")

        val signal = collector().getTrafficStats()

        assertEquals(StatusOk, signal.status)
        // us is the last update minus the first install of the package installed and updated last:
        // 5_000_000_000_000 - 2_000.
        assertEquals(5_000_000_000_000 - 2_000, signal.value!!["us"])
        // Only one package has an installer set.
        assertEquals(1, signal.value!!["ic"])
        // At least 2, not exactly 2, because the package manager also lists the app under test.
        assertTrue((signal.value!!["el"] as List<*>).size >= 2)
    }

    @Test
    fun simpleSignalsReportValueOrStatus() {
        Settings.Global.putInt(context.contentResolver, "auto_time_zone", 1)
        assertEquals(AutoTimeZoneSignal(1, StatusOk), collector().getAutoTimeZone())

        // With the watch feature present, the device class reads 1.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_WATCH, true)
        assertEquals(DeviceClassSignal(1, StatusOk), collector().getDeviceClass())

        // no keyguard manager: the security state cannot be read
        assertEquals(SecurityStateSignal(null, StatusError), collector().getSecurityState())

        // A real temporary file, so the existence check goes to the file system; deleteOnExit
        // removes it after the run.
        val existing = File.createTempFile("fpjs", ".tmp").apply { deleteOnExit() }
        val paths = listOf(existing.path, existing.path + ".missing")
        // Only paths that exist are reported, in the order given.
        assertEquals(ExistingPathsSignal(listOf(existing.path)), collector(paths = paths).getExistingPaths())

        // the build strings joined, an unreadable one as empty
        assertEquals("field  system", collector().platformLazy.value)
    }

    @Test
    fun timedSamplesStatusFollowsSourcesAndConfig() {
        // no motion sensor on the device: nothing to sample
        assertEquals(SampleSignal(null, StatusEmpty), collector().getTimedSamples())

        // With an accelerometer present, the config decides: sampling turned off gives
        // StatusDisabled, not StatusEmpty.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        assertEquals(SampleSignal(null, StatusDisabled), collector(SampleConfig(false, 500, 0)).getTimedSamples())
    }

    @Test
    fun timestampsAreParsedToUtcNanoseconds() {
        // The expected instant is the local time one hour earlier, because +0100 is an hour ahead
        // of UTC.
        val millis = Instant.parse("2024-01-02T02:04:05Z").toEpochMilli()
        val parsed = TimeParser.parseTimestamp("Modify: 2024-01-02T03:04:05.000000007 +0100", "Modify: ")
        // Result in nanoseconds: millis × 1_000_000 plus the 7 ns fraction that millis cannot
        // hold.
        assertEquals(Ok(millis * 1_000_000 + 7), parsed)

        // offsets: sign and four digits, hours below 24, minutes below 60
        assertEquals(Ok(-5_400_000_000_000L), TimeParser.parseOffset("+0130"))
        // +0130 gives 90 minutes (5_400 s × 10^9 ns), negated, which is the amount added to local
        // time to reach UTC.
        assertTrue(TimeParser.parseOffset("+2400") is Failure<*>)
        // An offset without its sign is refused even when its digits are in range.
        assertTrue(TimeParser.parseOffset("0130") is Failure<*>)
        assertTrue(TimeParser.parseTimestamp("no time here", "Modify: ") is Failure<*>)
    }

    @Test
    fun resultsCompareAndHashByContent() {
        assertEquals(Ok(listOf(1, 2)), Ok(listOf(1, 2)))
        assertEquals(Ok("a").hashCode(), Ok("a").hashCode())
        // Ok(null) hashes to 0 instead of throwing.
        assertEquals(0, Ok(null).hashCode())
        assertEquals(7, Failure<Int>(7).valueOr(7))
        // flatten removes one Ok layer, leaving the inner value.
        assertEquals(3, Ok(Ok(3)).flatten().getOrNull())
        assertNull(Failure("e").getOrNull())

        // Equality covers all fourteen fields, and equal tuples must hash the same.
        val a = T7(true, 1L, 2, 3, false, 4L, 5, 6, true, false, 7L, 8, true, false)
        val b = T7(true, 1L, 2, 3, false, 4L, 5, 6, true, false, 7L, 8, true, false)
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
    }
}
