package com.daldario.cloud.core.model

/**
 * The Parser class is an interface that defines a common method called `parse` for parsing data of type `T` and returning the parsed data of type `H`.
 */
interface Parser<T : Any, H> {

    /**
     * Returns H, which may be nullable since H has no upper bound, unlike the non-null input T.
     */
    fun parse(data: T): H
}
