/*
 * Turns a stream of cashout actions into bare change signals by dropping each action's content.
 */
package com.cydedor.data.repository.cashout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<CashoutAction>.cashoutActionsToUnit(): Flow<Unit> {
    return map {}
}
