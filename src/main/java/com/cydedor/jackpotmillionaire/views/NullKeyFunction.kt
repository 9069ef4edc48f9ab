package com.cydedor.jackpotmillionaire.views

// Content type selector that gives every item no content type
object NullKeyFunction : (Any?) -> Nothing? {
    /**
     * Returning null means all rows share one default content type.
     */
    override fun invoke(item: Any?) = null
}
