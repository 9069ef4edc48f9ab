/*
 * Defines a generic one-method contract that turns a P into an R.
 */
package com.cydedor.data

interface Mapper<P, R> {
    fun map(input: P): R
}
