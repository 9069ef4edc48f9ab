/*
 * Enumerates self-exclusion kinds; SELF_EXCLUSION is currently the only constant.
 */
package com.cydedor.data.service.model.exclusion.update

enum class SelfExclusionType { SELF_EXCLUSION }
