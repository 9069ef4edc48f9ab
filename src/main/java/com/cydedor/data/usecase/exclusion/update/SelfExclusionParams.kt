/*
 * Carries the chosen self-exclusion duration into SelfExcludeUseCase.execute.
 */
package com.cydedor.data.usecase.exclusion.update

import com.cydedor.data.service.model.exclusion.update.SelfExclusionDuration

data class SelfExclusionParams (
    val exclusionDuration: SelfExclusionDuration
)
