/*
 * Caller options for a remote balance fetch, copied into the query.
 */
package com.cydedor.data.usecase.balance

data class UserBalanceParams(
        val extendSession: Boolean,
        val dontFetchOmegaBalance: Boolean
)
