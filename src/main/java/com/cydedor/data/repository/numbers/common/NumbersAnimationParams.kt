/*
 * Carries an animation type, kept as a plain string.
 */
package com.cydedor.data.repository.numbers.common

data class NumbersAnimationParams(
    val animationType: String
)
