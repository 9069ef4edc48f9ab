/*
 * Parses /proc/cpuinfo into blocks of key-value pairs and splits each block into general entries
 * and per-processor entries. The text gets a blank line added at each end, and runs of blank lines
 * are collapsed, so that every block sits between two blank lines. The injected filter decides
 * which pair starts a processor section.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File

class CpuInfoParser(
    private val cpuBlockFilter: CpuBlockFilter
) : () -> CpuInfo  {
    override fun invoke(): CpuInfo {
        val lines = File("/proc/cpuinfo").readText()
            .lines()
            .let { listOf("") + it + listOf("")}

        // Indices of blank lines that directly follow another blank line
        val removedIndices = lines
            .mapIndexed { index, s ->
                s to index
            }
            .windowed(2, step = 1) {
                if (it[0].first.isBlank() && it[1].first.isBlank()) it[1].second else null
            }
            .filterNotNull()

        val records = lines.filterIndexed { index, _ ->
            index !in removedIndices
        }

        // Blocks between consecutive blank lines, as key-value pairs
        val blocks = records
            .mapIndexed { index, s ->
                if (s.isBlank()) {
                    index
                } else {
                    null
                }
            }.filterNotNull().windowed(2, step = 1) {
                records.subList(it[0], it[1])
            }.map {
                it.mapNotNull {
                    // limit = 2 keeps any further colons inside the value, and a line with no
                    // colon, such as the leading blank line, is dropped.
                    val keyValue = it.split(":", limit = 2)

                    if (keyValue.size == 2) {
                        keyValue.map {
                            it.trim()
                        }.let { it[0] to it[1] }
                    } else {
                        null
                    }
                }
            }.filter(List<Any?>::isNotEmpty)

        // Processor entries are the pairs from the first header onward in each block, with every
        // header pair removed, and blocks without a header drop out.
        val processors = blocks
            .map { list ->
                list.dropWhile {
                    !cpuBlockFilter.isBlockHeader(it)
                }
            }
            .filter(List<Any?>::isNotEmpty)
            .map { list ->
                list.filter {
                    !cpuBlockFilter.isBlockHeader(it)
                }
            }

        // The first list holds the pairs before any header in each block, so a block that starts
        // with a header adds nothing here.
        return CpuInfo(
            blocks.map {
                it.takeWhile {
                    !cpuBlockFilter.isBlockHeader(it)
                }
            }.filter(List<Any?>::isNotEmpty)
                .toList(),
            processors
        )
    }
}
