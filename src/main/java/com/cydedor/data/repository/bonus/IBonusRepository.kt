/*
 * Declares the four bonus operations the data layer exposes. Each is a suspending call returning a
 * Result that holds either the mapped model or a UIError, so callers branch on the Result instead
 * of inspecting network responses. BonusRepository is the implementation, and dependents can rely
 * on this interface alone.
 */
package com.cydedor.data.repository.bonus

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.bonus.active.ActiveBonusesData
import com.cydedor.data.repository.bonus.active.GetActiveBonusesParams
import com.cydedor.data.repository.bonus.all.AllBonusesQuery
import com.cydedor.data.repository.bonus.all.BonusData
import com.cydedor.data.repository.bonus.code.TriggerBonusCodeData
import com.cydedor.data.repository.bonus.code.TriggerBonusCodeQuery
import com.cydedor.data.repository.bonus.hmb.CollectHMBData
import com.cydedor.data.repository.bonus.hmb.CollectHMBParams
import com.cydedor.data.service.Result

interface IBonusRepository {
    suspend fun getAllBonuses(query: AllBonusesQuery): Result<List<BonusData>, UIError>
    suspend fun collectHMBonus(params: CollectHMBParams): Result<CollectHMBData, UIError>
    suspend fun triggerBonusCode(query: TriggerBonusCodeQuery): Result<TriggerBonusCodeData, UIError>
    suspend fun getActiveBonuses(params: GetActiveBonusesParams): Result<ActiveBonusesData, UIError>
}
