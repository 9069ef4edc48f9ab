/*
 * Declares the suspending free-to-play operations a repository must provide. Every operation
 * except setting the tutorial flag reports its outcome as a Result that holds either the data or a
 * UIError. Each request-taking call receives a dedicated params object.
 */
package com.cydedor.data.repository.freetoplay

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.freetoplay.changestatus.ChangeFTPStatusParams
import com.cydedor.data.repository.freetoplay.createticket.CreateFTPTicketData
import com.cydedor.data.repository.freetoplay.createticket.CreateFTPTicketParams
import com.cydedor.data.repository.freetoplay.currentstate.CurrentFTPStateData
import com.cydedor.data.repository.freetoplay.currentstate.CurrentFTPStateParams
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoData
import com.cydedor.data.repository.freetoplay.gameinfo.FTPGameInfoParams
import com.cydedor.data.repository.freetoplay.history.FTPHistoryData
import com.cydedor.data.repository.freetoplay.history.FTPHistoryParams
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsData
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsParams
import com.cydedor.data.repository.freetoplay.visibility.FTPVisibilityParams
import com.cydedor.data.service.Result

interface FTPRepositoryInterface {

    suspend fun getFTPVisibility(params: FTPVisibilityParams): Result<Boolean, UIError>
    suspend fun getCurrentFTPState(params: CurrentFTPStateParams): Result<CurrentFTPStateData, UIError>
    suspend fun getFTPGameInfo(params: FTPGameInfoParams): Result<FTPGameInfoData, UIError>
    /**
     * Returns the same CurrentFTPStateData type as getCurrentFTPState, so callers can handle a
     * status change's result just like a fresh state read.
     */
    suspend fun changeFTPStatus(params: ChangeFTPStatusParams): Result<CurrentFTPStateData, UIError>
    suspend fun getFTPTutorialShown(): Result<Boolean, UIError>
    /**
     * Unlike the other members, it returns no Result, so this signature gives the caller no way to
     * learn that the write failed.
     */
    suspend fun setFTPTutorialShown(shown: Boolean)
    suspend fun getFTPHistory(params: FTPHistoryParams): Result<FTPHistoryData, UIError>
    suspend fun getFTPHistoryDetails(params: FTPPredictionDetailsParams): Result<FTPPredictionDetailsData, UIError>
    suspend fun createFTPTicket(params: CreateFTPTicketParams): Result<CreateFTPTicketData, UIError>
}
