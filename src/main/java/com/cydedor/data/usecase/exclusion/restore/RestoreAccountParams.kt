/*
 * Carries the caller's exclusion JWT into the account-restore use case.
 */
package com.cydedor.data.usecase.exclusion.restore

data class RestoreAccountParams(
    val exclusionJwt: String
)
