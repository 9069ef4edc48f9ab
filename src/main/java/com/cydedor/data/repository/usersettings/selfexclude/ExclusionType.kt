/*
 * Its one entry, SELF_EXCLUSION, is the default type in SelfExcludeParams.
 */
package com.cydedor.data.repository.usersettings.selfexclude

enum class ExclusionType {
    SELF_EXCLUSION,
}
