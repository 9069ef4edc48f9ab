/*
 * Collects per-frame rendering durations into millisecond histograms. A Window frame-metrics
 * listener forwards each report to onFrameMetrics. That method checks each bit of flags and passes
 * the matching FrameMetrics duration to recordDuration, using the histogram slot whose index
 * equals the bit position. The histograms array starts all null and null slots are skipped, so a
 * metric is counted only when its bit is set and its slot holds a SparseIntArray.
 */
package app.tracing

import android.os.Handler
import android.os.HandlerThread
import android.util.SparseIntArray
import android.view.FrameMetrics
import android.view.Window
import java.util.ArrayList

class FrameTimings(val flags: Int = 1) {
    var histograms = arrayOfNulls<SparseIntArray>(9)
    val frames = ArrayList<SparseIntArray>()

    var listener = Window.OnFrameMetricsAvailableListener {
        window, metrics, dropCountSinceLastInvocation -> onFrameMetrics(window, metrics, dropCountSinceLastInvocation)
    }

    fun recordDuration(data: SparseIntArray?, duration: Long) {
        data?.let {
            // round nanoseconds to the nearest millisecond bucket
            val bucket = ((duration + 500000) / 1000000).toInt()
            // Negative durations are dropped; their bucket is computed but not used.
            if (duration >= 0) {
                val count = it[bucket]
                it.put(bucket, count + 1)
            }
        }
    }

    fun onFrameMetrics(window: Window, metrics: FrameMetrics, dropCountSinceLastInvocation: Int) {
        // With the default flags of 1, only TOTAL_DURATION is recorded.
        if ((flags and 0x1) != 0) {
            recordDuration(histograms[0], metrics.getMetric(FrameMetrics.TOTAL_DURATION))
        }
        if ((flags and 0x2) != 0) {
            recordDuration(histograms[1], metrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION))
        }
        if ((flags and 0x4) != 0) {
            recordDuration(histograms[2], metrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION))
        }
        if ((flags and 0x8) != 0) {
            recordDuration(histograms[3], metrics.getMetric(FrameMetrics.DRAW_DURATION))
        }
        if ((flags and 0x10) != 0) {
            recordDuration(histograms[4], metrics.getMetric(FrameMetrics.SYNC_DURATION))
        }
        // 0x40 is tested before 0x20, but each still writes to the index matching its bit, 6 and
        // 5.
        if ((flags and 0x40) != 0) {
            recordDuration(histograms[6], metrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION))
        }
        if ((flags and 0x20) != 0) {
            recordDuration(histograms[5], metrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION))
        }
        if ((flags and 0x80) != 0) {
            recordDuration(histograms[7], metrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION))
        }
        if ((flags and 0x100) != 0) {
            recordDuration(histograms[8], metrics.getMetric(FrameMetrics.ANIMATION_DURATION))
        }
    }

    companion object {
        var thread: HandlerThread? = null
        var handler: Handler? = null
    }
}
