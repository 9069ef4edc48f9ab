package com.daldario.cloud.core.utils

/**
 * Interface to provide data asynchronously based on given input.
 *
 * @param IT the type of input parameter
 * @param OT the type of output result
 */
@Deprecated(message = "Declaring and usage has no benefits for SDK implementation, likely to removed in upcoming releases.")
fun interface AsyncDataProvider<IT, OT> {
    /**
     * Provide data asynchronously based on the input parameter.
     *
     * @param info the input parameter
     * @param callback the callback to handle result or error
     */
    fun provide(info: IT, callback: Completion<OT>)
}
