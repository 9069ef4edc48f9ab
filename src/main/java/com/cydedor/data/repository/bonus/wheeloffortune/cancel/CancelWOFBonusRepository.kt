/*
 * Cancels a WOF bonus through the network data source and turns the outcome into a Result of Unit
 * or a UIError. Nothing is stored or cleared locally, so each fetchData call goes straight to the
 * network.
 */
package com.cydedor.data.repository.bonus.wheeloffortune.cancel

import com.cydedor.data.datasource.bonus.wheeloffortune.cancel.CancelWOFBonusNetworkDataSource
import com.cydedor.data.repository.SingleResultRepository
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.toUIError

class CancelWOFBonusRepository constructor(
    private val networkDataSource: CancelWOFBonusNetworkDataSource
): SingleResultRepository<CancelWOFBonusParams, Unit> {

    override suspend fun fetchData(params: CancelWOFBonusParams): Result<Unit, UIError> {
       // On success the data is unwrapped with !!, so a success carrying null data throws. On
       // failure the error is cast to APIException before being converted to a UIError.
       networkDataSource.cancelBonus(params).let {
           return if (it.isSuccess()) {
               Result.success(it.data!!)
           } else Result.error(((it.error) as APIException).toUIError())
       }

    }

    /**
     * Left empty because a cancel has no result to keep.
     */
    override suspend fun storeData(data: Unit, params: CancelWOFBonusParams?) {

    }

    override suspend fun clearData(params: CancelWOFBonusParams?) {

    }

}
