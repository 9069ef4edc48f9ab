package com.cydedor.data.service.model.trasactions.regular

import kotlinx.serialization.Serializable

/**
 * Whether a transaction brought money in or took it out of the account.
 */
@Serializable
enum class IncomeOrOutcomeFlag {
    /**
     * Serialized by constant name, so renaming a constant changes the wire value.
     */
    INCOME,
    OUTCOME
}
