package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageManager
import android.hardware.Sensor
import android.os.Build

internal class CpuInfoLoader(private val collector: DeviceDataCollector) : () -> CpuInfo {
    override fun invoke(): CpuInfo = collector.cpuReader.readCpuInfo()
}

/**
 * The platform as the three build strings of the collector, separated by spaces.
 */
internal class PlatformInfoLoader(private val collector: DeviceDataCollector) : () -> String {
    /**
     * A null build string joins as the text "null": readers giving "a", null and "c" yield "a null
     * c".
     */
    override fun invoke(): String =
        listOf(collector.readBuildField(), collector.readFieldString(), collector.readSystemString())
            .joinToString(" ")
}

internal class BuildFieldLoader(private val reader: () -> String?) : () -> String? {
    override fun invoke(): String? = reader()
}

internal class FieldStringLoader(private val reader: () -> String?) : () -> String? {
    override fun invoke(): String? = reader()
}

internal class SystemStringLoader(private val reader: () -> String) : () -> String {
    override fun invoke(): String = reader()
}

/**
 * The first matching feature decides, in the order of the device classes.
 */
internal class DeviceClassLoader(private val featureReader: FeatureReader) : () -> DeviceClass {
    /**
     * Order matters: a device that reports several of these features gets the first one listed. A
     * watch that also reports FEATURE_PC is DeviceClassOne.
     */
    override fun invoke(): DeviceClass = when {
        featureReader.hasFeature(PackageManager.FEATURE_WATCH) -> DeviceClassOne
        featureReader.hasFeature(PackageManager.FEATURE_LEANBACK) -> DeviceClassTwo
        featureReader.hasFeature(PackageManager.FEATURE_AUTOMOTIVE) -> DeviceClassThree
        featureReader.hasFeature(PackageManager.FEATURE_PC) -> DeviceClassFour
        featureReader.hasFeature(PackageManager.FEATURE_EMBEDDED) -> DeviceClassFive
        featureReader.hasFeature(PackageManager.FEATURE_VR_HEADTRACKING) -> DeviceClassSix
        else -> DeviceClassZero
    }
}

internal class SecurityStateLoader(private val featureReader: FeatureReader) : () -> SecurityState {
    override fun invoke(): SecurityState {
        // Throws when there is no keyguard manager; the caller has to catch it.
        val secure = featureReader.keyguardManager!!.isDeviceSecure
        // Any one of the three biometric features is enough.
        val biometric = featureReader.hasFeature(PackageManager.FEATURE_FINGERPRINT) ||
            featureReader.hasFeature(PackageManager.FEATURE_FACE) ||
            featureReader.hasFeature(PackageManager.FEATURE_IRIS)
        // The branches rely on their order: the second and third are reached only after the case
        // of both flags false is ruled out.
        return when {
            !secure && !biometric -> SecurityStateZero
            !secure -> SecurityStateOne
            !biometric -> SecurityStateTwo
            else -> SecurityStateThree
        }
    }
}

internal class ActivityListLoader(private val activityReader: ActivityReader) : () -> List<Sensor> {
    override fun invoke(): List<Sensor> = activityReader.readSources()
}

/**
 * One sensor sample.
 */
data class Sample(val name: String, val type: Int, val detail: String?, val extra: List<List<Float>>)

/**
 * A sample of the first source.
 */
internal class SingleSampleLoader(
    private val timedSampler: TimedSampler,
    private val delay: Long
) : () -> Sample? {
    override fun invoke(): Sample? {
        // Only the first source is sampled; no sources gives null, not an empty sample.
        val source = timedSampler.activityReader.readSources().firstOrNull() ?: return null
        return timedSampler.sample(source, delay)
    }
}

/**
 * Samples the sources in turn into [collected] until the thread is interrupted.
 */
internal class SampleCollector(
    private val timedSampler: TimedSampler,
    private val delay: Long,
    private val collected: MutableList<Sample>
) : () -> Unit {
    override fun invoke() {
        val sources = timedSampler.activityReader.readSources()
        // Keeps the modulo below from dividing by zero.
        if (sources.isEmpty()) return
        var index = 0
        // Cycles through the sources: with three of them, the order is 0, 1, 2, 0 and so on.
        while (!Thread.currentThread().isInterrupted) {
            // A null sample (no sensor manager) ends the loop at once. An interrupt during the
            // wait inside sample throws InterruptedException out of here. Either way, samples
            // already added stay in collected.
            val sample = timedSampler.sample(sources[index % sources.size], delay) ?: return
            collected.add(sample)
            index++
        }
    }
}

/**
 * Sensor samples are taken from Android 7 (API 24) on.
 */
internal fun isSamplingSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

data class PropertyEntry(val name: String, val content: String)

internal object PropertyMatchMapper : (MatchResult) -> PropertyEntry {
    /**
     * Group 1 is the name and group 2 the value: "[a]: [b]" gives a and b.
     */
    override fun invoke(match: MatchResult): PropertyEntry =
        PropertyEntry(match.groupValues[1], match.groupValues[2])
}

/**
 * Keeps properties that have a value.
 */
internal object PropertyEntryFilter : (PropertyEntry) -> Boolean {
    override fun invoke(entry: PropertyEntry): Boolean = !EmptyStringCheck(entry.content)
}

/**
 * One line of the package list: the package, its installer and its user id.
 */
data class PackageEntry(val identifier: String?, val detail: String?, val extra: String?)

internal fun parsePackageEntry(line: String): PackageEntry? = Y6.a(line)

/**
 * Runs [command] (its parts joined by spaces) and returns what it printed.
 */
internal fun readOutput(command: List<String>): Result2<String, Throwable> = safeCall {
    /**
     * exec with a single string splits it on whitespace, so no part may itself contain spaces or
     * quotes.
     */
    val process = Runtime.getRuntime().exec(command.joinToString(" "))
    try {
        // Only standard output is read, and readText blocks until the process closes it.
        process.inputStream.bufferedReader().use { it.readText() }
    } finally {
        // Runs even when reading fails, so the process is not left running.
        process.destroy()
    }
}
