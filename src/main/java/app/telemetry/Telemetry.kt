package app.telemetry

import app.timing.TimingLogger

/**
 * Holder of the telemetry sinks. Reading timingLogger before one is set throws, which
 * Tracing.runTraced catches and then skips the timing log.
 */
object Telemetry {
    /**
     * Assigning later only affects sections traced afterwards; earlier ones stay unlogged.
     */
    lateinit var timingLogger: TimingLogger
}
