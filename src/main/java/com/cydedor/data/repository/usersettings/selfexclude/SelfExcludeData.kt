/*
 * Self-exclusion outcome: every field is non-null except statusCode, and the dates stay plain
 * strings.
 */
package com.cydedor.data.repository.usersettings.selfexclude

data class SelfExcludeData(
    val exclusionErrorMessage: String,
    val status: Boolean,
    val exclusionStart: String,
    val exclusionEnd: String,
    val jwt: String,
    val statusCode: String?,
)
