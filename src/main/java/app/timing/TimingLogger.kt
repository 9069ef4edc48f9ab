package app.timing

/**
 * Receives the wall-clock duration, in milliseconds, of a traced section.
 */
interface TimingLogger {
    /**
     * The duration comes from wall-clock time, so clock changes during a section affect it.
     */
    fun logTiming(sectionName: String, durationMillis: Long)
}
