package com.cydedor.ui.home.widgets.live

/**
 * Funkcija koja ignoriše argument i uvek vraća null.
 */
object NoOpVoidFunction : (Any?) -> Void? {
    /**
     * Always returns null whatever the argument, so it can be passed where a (Any?) -> Void?
     * callback is required.
     */
    override fun invoke(ignored: Any?) = null
}
