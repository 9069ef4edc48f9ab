/*
 * Gathers device signals and wraps each in a signal object with a status. Most getters turn a
 * reader's Ok outcome into a value with StatusOk, and a Failure into a null value with
 * StatusError. Some getters add StatusEmpty, StatusUnsupported or StatusDisabled for specific
 * cases. Text from readOutput is parsed into installed-package entries and a property map.
 * Candidate file paths are checked for existence, and timed samples are gathered within a
 * configured window. CPU and platform info are loaded lazily from this collector on first access.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File

internal class DeviceDataCollector(
    val contextHolder: ContextHolder,
    val memoryReader: MemoryReader,
    val cpuReader: CpuReader,
    val appIdentifier: String,
    val networkReader: NetworkReader,
    val buildInfoHolder: BuildInfoHolder,
    val sampleConfig: SampleConfig,
    val sensorReader: SensorReader,
    val displayReader: DisplayReader,
    val storageReader: StorageReader,
    val resolver: ResolverHolder,
    val audioReader: AudioReader,
    val telephonyReader: TelephonyReader,
    val bluetoothReader: BluetoothReader,
    val locationHolder: LocationHolder,
    val activityReader: ActivityReader,
    val timedSampler: TimedSampler,
    val featureReader: FeatureReader,
    val appListReader: AppListReader,
    val fileSystemReader: FileSystemReader,
    val packageReader: PackageReader,
    val propertyReader: PropertyReader,
    val settingsReader: SettingsReader
) {
    /**
     * Computed once, on the first read of value, by CpuInfoLoader given this collector; Kotlin's
     * default lazy is synchronized, so concurrent first reads still run the loader only once.
     */
    val cpuInfoLazy = lazy(CpuInfoLoader(this))

    val platformLazy = lazy(PlatformInfoLoader(this))

    /**
     * A failure gives the empty default, and the trailing elvis also turns a null loaded value
     * into an empty string, since getOrDefault passes a successful null through unchanged.
     */
    fun readBuildField(): String =
        catching(BuildFieldLoader(buildInfoHolder.buildFieldReader)).getOrDefault("") ?: ""

    fun readFieldString(): String =
        catching(FieldStringLoader(buildInfoHolder.fieldStringReader)).getOrNull() ?: ""

    fun readSystemString(): String =
        catching(SystemStringLoader(buildInfoHolder.systemStringReader)).getOrDefault("")

    /**
     * Settings.Global.getInt without a default throws when the setting is absent, and the resolver
     * is asserted non-null; a Failure outcome becomes a null value with StatusError.
     */
    fun getAutoTimeZone(): AutoTimeZoneSignal {
        return when (val outcome = safeCall(AutoTimeZoneReader(resolver))) {
            is Ok -> AutoTimeZoneSignal(outcome.value, StatusOk)
            is Failure -> AutoTimeZoneSignal(null, StatusError)
        }
    }

    /**
     * Summarises app entries into one map: the update span of the most recently updated entry, the
     * count of entries with an installer, and under "el" one map per entry. An empty list gives
     * StatusEmpty.
     */
    fun getTrafficStats(): AppListSignal {
        return when (val outcome = appListReader.readEntries()) {
            is Ok -> {
                val entries = outcome.value
                if (entries.isEmpty()) return AppListSignal(null, StatusEmpty)
                val spanKey = UpdateSpanKey.text()
                // A null lastUpdateTime ranks as 0, and among equal maxima maxByOrNull keeps the
                // first entry.
                val latest = entries.maxByOrNull { it.lastUpdateTime ?: 0L }
                // Span is lastUpdateTime minus firstInstallTime of that entry, e.g. 5000 − 2000 =
                // 3000; it falls back to 0 when either time is null.
                val updateSpan = latest?.let { entry ->
                    entry.lastUpdateTime?.let { last ->
                        entry.firstInstallTime?.let { last - it }
                    }
                } ?: 0L
                val countKey = InstallerCountKey.text()
                // Counts only entries whose installer is non-null.
                val installerCount = entries.count { it.installer != null }
                // Null fields stay in each entry map as null values instead of being dropped.
                val entryMaps = entries.map { entry ->
                    mapOf(
                        PackageNameKey.text() to entry.packageName,
                        InstallerKey.text() to entry.installer,
                        VersionCodeKey.text() to entry.versionCode,
                        VersionNameKey.text() to entry.versionName,
                        FirstInstallTimeKey.text() to entry.firstInstallTime,
                        TargetSdkKey.text() to entry.targetSdk,
                        MinSdkKey.text() to entry.minSdk,
                        FlagsKey.text() to entry.flags,
                        AppLabelKey.text() to entry.appLabel,
                        LastUpdateTimeKey.text() to entry.lastUpdateTime
                    )
                }
                AppListSignal(
                    mapOf(spanKey to updateSpan, countKey to installerCount, "el" to entryMaps),
                    StatusOk
                )
            }
            is Failure -> AppListSignal(null, StatusError)
        }
    }

    /**
     * The when has no else, so it covers exactly these seven classes and maps each to a fixed
     * ordinal 0 through 6; a new class needs its own branch before this compiles.
     */
    fun getDeviceClass(): DeviceClassSignal {
        return when (val outcome = safeCall(DeviceClassLoader(featureReader))) {
            is Ok -> {
                val ordinal = when (outcome.value) {
                    DeviceClassZero -> 0
                    DeviceClassOne -> 1
                    DeviceClassTwo -> 2
                    DeviceClassThree -> 3
                    DeviceClassFour -> 4
                    DeviceClassFive -> 5
                    DeviceClassSix -> 6
                }
                DeviceClassSignal(ordinal, StatusOk)
            }
            is Failure -> DeviceClassSignal(null, StatusError)
        }
    }

    /**
     * Keeps candidate paths in their original order. A path whose existence check throws counts as
     * absent. No status is attached, so an empty list only means nothing was found.
     */
    fun getExistingPaths(): ExistingPathsSignal {
        val calculatedResult = mutableListOf<String>()
        fileSystemReader.candidatePaths.value.forEach {
            val exists = runCatching { File(it).exists() }.toOutcome().valueOr(false)
            if (exists) {
                calculatedResult.add(it)
            }
        }
        return ExistingPathsSignal(calculatedResult)
    }

    /**
     * Splits readOutput's text into lines and keeps the entries that parsePackageEntry returns as
     * non-null. A read Failure is passed on unchanged, and an exception during parsing also ends
     * in StatusError.
     */
    fun getInstalledPackages(): InstalledPackagesSignal {
        val parsed = when (val output = readOutput(listOf(PackageCommand.text(), PackageCommandArgument.text()))) {
            is Ok -> runCatching {
                output.value.lines().mapNotNull { parsePackageEntry(it) }
            }.toOutcome()
            is Failure -> output
        }
        return when (parsed) {
            is Ok -> InstalledPackagesSignal(
                parsed.value.map { entry ->
                    mapOf(
                        IdentifierKey.text() to entry.identifier,
                        DetailKey.text() to entry.detail,
                        ExtraKey.text() to entry.extra
                    )
                },
                StatusOk
            )
            is Failure -> InstalledPackagesSignal(null, StatusError)
        }
    }

    /**
     * Every regex match becomes an entry via PropertyMatchMapper, and PropertyEntryFilter drops
     * some of them. The rest form a name-to-content map in which a later duplicate name overwrites
     * an earlier one.
     */
    fun getPropertyMap(): PropertyMapSignal {
        val parsed = when (val output = readOutput(listOf(PropertyCommand.text()))) {
            is Ok -> runCatching {
                Regex(PropertyPattern.text())
                    .findAll(output.value)
                    .map(PropertyMatchMapper)
                    .filter(PropertyEntryFilter)
                    .toList()
            }.toOutcome()
            is Failure -> output
        }
        return when (parsed) {
            is Ok -> PropertyMapSignal(parsed.value.associate { it.name to it.content }, StatusOk)
            is Failure -> PropertyMapSignal(null, StatusError)
        }
    }

    /**
     * Exhaustive over four states, each mapped to a fixed ordinal 0 through 3.
     */
    fun getSecurityState(): SecurityStateSignal {
        return when (val outcome = safeCall(SecurityStateLoader(featureReader))) {
            is Ok -> {
                val ordinal = when (outcome.value) {
                    SecurityStateZero -> 0
                    SecurityStateOne -> 1
                    SecurityStateTwo -> 2
                    SecurityStateThree -> 3
                }
                SecurityStateSignal(ordinal, StatusOk)
            }
            is Failure -> SecurityStateSignal(null, StatusError)
        }
    }

    fun getSettingsMap(): SettingsSignal {
        return when (val outcome = settingsReader.readSettings()) {
            is Ok -> SettingsSignal(outcome.value, StatusOk)
            is Failure -> SettingsSignal(null, StatusError)
        }
    }

    /**
     * Preconditions are checked in order, and the first that fails decides the status: no
     * activities gives StatusEmpty, unsupported sampling StatusUnsupported, disabled config
     * StatusDisabled.
     */
    fun getTimedSamples(): SampleSignal {
        val caught = runCatching {
            // A Failure from the activity lookup is treated as an empty list, so it also ends in
            // NoSourcesError.
            if (runWithTimeout(block = ActivityListLoader(timedSampler.activityReader)).valueOr(emptyList()).isEmpty()) {
                Failure(NoSourcesError)
            } else if (!isSamplingSupported()) {
                Failure(NotSupportedError)
            } else if (!sampleConfig.samplingEnabled) {
                Failure(DisabledError)
            } else {
                val startTime = System.currentTimeMillis()
                val timeout = sampleConfig.samplingTimeoutMs
                val delay = sampleConfig.samplingDelay
                // The first sample is bounded by the whole timeout; if it fails it becomes null,
                // and listOfNotNull drops it later.
                val first = runWithTimeout(
                    timeoutMs = timeout,
                    block = SingleSampleLoader(timedSampler, delay)
                ).valueOr(null)
                // The rest of the sampling window is spent collecting further samples
                val remaining = startTime + sampleConfig.samplingTimeoutMs - System.currentTimeMillis()
                // Time left is measured from startTime, e.g. a 1000 ms timeout with 300 ms spent
                // on the first sample leaves 700 ms; with none left, no further samples are taken.
                val rest: List<Sample> = if (remaining > 0L) {
                    val collected = ArrayList<Sample>()
                    // The outcome of this call is discarded; only what SampleCollector has
                    // appended to collected is used.
                    runWithTimeout(
                        timeoutMs = remaining,
                        block = SampleCollector(timedSampler, sampleConfig.samplingDelay, collected)
                    )
                    collected
                } else {
                    emptyList()
                }
                // The first sample comes before the collected ones.
                Ok(listOfNotNull(first, *rest.toTypedArray()))
            }
        }.toOutcome()
        // Any exception thrown inside the block, including one from the precondition checks, is
        // reported as UnexpectedError, so only the explicit Failures keep their specific cause.
        val mapped = when (caught) {
            is Ok -> caught
            is Failure -> Failure(UnexpectedError)
        }
        // flatten merges the outer outcome with the inner Ok or Failure built in the block.
        return when (val flattened = mapped.flatten()) {
            is Ok -> SampleSignal(
                flattened.value.map { sample ->
                    mapOf(
                        NameKey.text() to sample.name,
                        TypeKey.text() to sample.type,
                        DetailKey.text() to sample.detail,
                        ExtraKey.text() to sample.extra
                    )
                },
                StatusOk
            )
            is Failure -> {
                // Exhaustive over the four errors, so each error maps to exactly one status.
                val status: SignalStatus = when (flattened.error) {
                    NoSourcesError -> StatusEmpty
                    NotSupportedError -> StatusUnsupported
                    DisabledError -> StatusDisabled
                    UnexpectedError -> StatusError
                }
                SampleSignal(null, status)
            }
        }
    }
}
