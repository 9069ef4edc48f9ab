/*
 * Wraps one nullable string in a data class with value equality and copy.
 */
package com.daldario.cloud.core.utils

@Deprecated(message = "Declaring and usage has no benefits for SDK implementation, likely to be removed in upcoming releases.")
data class NStyle(val data: String?)
