/*
 * Success case of Result2 that holds one value, with equality and hash based on that value for
 * instances of the same class.
 */
package com.zalmeza.android.fpjs_pro_internal

class Ok<out T>(val value: T) : Result2<T, Nothing>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Ok<*>

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, which matches equals treating two null values as equal.
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Ok($value)"
    }
}
