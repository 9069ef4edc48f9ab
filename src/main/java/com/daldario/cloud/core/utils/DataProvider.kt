package com.daldario.cloud.core.utils

/**
 * Interface to provide data based on given input.
 *
 * @param IT the type of input parameter
 * @param OT the type of output result
 */
@Deprecated(message = "Declaring and usage has no benefits for SDK implementation, likely to removed in upcoming releases.")
fun interface DataProvider<IT, OT> {
    /**
     * Provide data based on the input parameter.
     *
     * @param input the input parameter
     * @return the output result
     */
    fun provide(input: IT): OT
}
