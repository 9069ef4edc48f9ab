package com.daldario.cloud.ui.structure.controller

import com.daldario.cloud.ui.structure.elements.StorableChatElement

@Deprecated("")
interface StorableElementParser<TYPE> {

    /**
     * @param elements the stored elements to be parsed
     * @return the parsed data represented by the generic TYPE
     */
    fun parse(elements: List<StorableChatElement>): TYPE

    /**
     * Simple implementation of the generic [StorableChatElement] parser
     * Returns the list of [StorableChatElement] that it receives
     */
    class Default : StorableElementParser<List<StorableChatElement>> {
        /**
         * Returns the same list unchanged, so callers receive the storage's already sorted result.
         */
        override fun parse(elements: List<StorableChatElement>): List<StorableChatElement> {
            return elements
        }
    }
}
