/*
 * Marks whether an agent reservation is a deposit or a payout.
 */
package com.cydedor.data.repository.payment.agent

enum class AgentType {
    DEPOSIT,
    PAYOUT
}
