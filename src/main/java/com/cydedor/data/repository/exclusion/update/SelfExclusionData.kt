/*
 * Holds the mapped self-exclusion response, with every field non-null.
 */
package com.cydedor.data.repository.exclusion.update

data class SelfExclusionData(val exclusionErrorMessage: String, val status: Boolean, val exclusionStart: Long, val exclusionEnd: Long, val jwt: String)
