package app.tracing

/**
 * Runs the given logic safely through the default tracing runner.
 */
class ProtectedWork(
        val logic: () -> Any?,
        val rethrowErrors: Boolean,
        val onError: ((Exception) -> Unit)?,
        val onFinally: (() -> Unit)?) : () -> Boolean {

    /**
     * Returns true only if logic completes without throwing. Error handling follows the same rules
     * as Tracing.DEFAULT.runSafely.
     */
    override fun invoke(): Boolean {
        return Tracing.DEFAULT.runSafely(
                logic = logic,
                rethrowErrors = rethrowErrors,
                onError = onError,
                onFinally = onFinally)
    }
}
