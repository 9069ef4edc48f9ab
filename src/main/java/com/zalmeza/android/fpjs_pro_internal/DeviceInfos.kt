package com.zalmeza.android.fpjs_pro_internal

data class DataDirectory(val path: String?)

data class InputDeviceInfo(val name: String, val vendor: String)

data class NetworkInterfaceInfo(val name: String, val isUp: Boolean)

/**
 * The key-value entries of /proc/cpuinfo: the shared ones and those of each processor.
 */
data class CpuInfo(
    val commonInfo: List<List<Pair<String, String>>>,
    val perProcessorInfo: List<List<Pair<String, String>>>
)

/**
 * A processor's block in /proc/cpuinfo starts with its "processor" entry.
 */
class CpuBlockFilter {
    fun isBlockHeader(entry: Pair<String, String>): Boolean {
        // Exact, case-sensitive match: a key with leftover spaces or tabs does not start a block.
        return entry.first == "processor"
    }
}
