/*
 * Handles user-settings operations against the network: self-exclusion, gaming limits, password
 * and email changes, reality checks, profile info, session and deposit limits, and phone
 * activation. Most methods follow one path: turn the caller's params into a request (through an
 * injected mapper or an inline constructor), make one suspend call on
 * UserSettingsNetworkDataSource, then turn the data into a domain model or the failure into a
 * UIError via toUIError. The only shared state is the injected MarketConfig and mappers, which are
 * read but never changed. Methods keep no state between calls and need no call order.
 */
package com.cydedor.data.repository.usersettings

import com.cydedor.data.datasource.usersettings.UserSettingsNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitData
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitParams
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitResponseMapper
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitStatusParams
import com.cydedor.data.repository.usersettings.edituserinfo.email.EditEmailData
import com.cydedor.data.repository.usersettings.edituserinfo.email.EditEmailParams
import com.cydedor.data.repository.usersettings.edituserinfo.email.EditEmailRequestMapper
import com.cydedor.data.repository.usersettings.edituserinfo.email.EditEmailResponseMapper
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoData
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoGermaniaParams
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoGermaniaRequestMapper
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoParams
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoRequestMapper
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.kenya.EditWebUserInfoKenyaQuery
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.kenya.EditWebUserInfoKenyaRequestMapper
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.kenya.EditWebUserInfoKenyaResponseMapper
import com.cydedor.data.repository.usersettings.edituserinfo.info.get.WebUserInfoData
import com.cydedor.data.repository.usersettings.edituserinfo.info.get.WebUserInfoParams
import com.cydedor.data.repository.usersettings.edituserinfo.info.get.WebUserInfoResponseMapper
import com.cydedor.data.repository.usersettings.edituserinfo.password.EditPasswordData
import com.cydedor.data.repository.usersettings.edituserinfo.password.EditPasswordParams
import com.cydedor.data.repository.usersettings.edituserinfo.password.EditPasswordRequestMapper
import com.cydedor.data.repository.usersettings.edituserinfo.password.EditPasswordResponseMapper
import com.cydedor.data.repository.usersettings.edituserinfo.phone.ActivateEditedPhoneParams
import com.cydedor.data.repository.usersettings.lcmemberdata.LcMemberData
import com.cydedor.data.repository.usersettings.lcmemberdata.LcMemberDataParams
import com.cydedor.data.repository.usersettings.lcmemberdata.LcMemberDataRequestMapper
import com.cydedor.data.repository.usersettings.lcmemberdata.LcMemberDataResponseMapper
import com.cydedor.data.repository.usersettings.limitregulations.LimitRegulationRequestMapper
import com.cydedor.data.repository.usersettings.limitregulations.LimitRegulationResponseMapper
import com.cydedor.data.repository.usersettings.limitregulations.LimitRegulationsData
import com.cydedor.data.repository.usersettings.limitregulations.LimitRegulationsParams
import com.cydedor.data.repository.usersettings.realitycheck.RealityCheckStatusChangeParams
import com.cydedor.data.repository.usersettings.realitycheck.RealityCheckStatusData
import com.cydedor.data.repository.usersettings.realitycheck.RealityCheckStatusParams
import com.cydedor.data.repository.usersettings.selfexclude.SelfExcludeData
import com.cydedor.data.repository.usersettings.selfexclude.SelfExcludeParams
import com.cydedor.data.repository.usersettings.selfexclude.SelfExcludeRequestMapper
import com.cydedor.data.repository.usersettings.selfexclude.SelfExcludeResponseMapper
import com.cydedor.data.repository.usersettings.sessionlimit.get.SessionLimitDurationResponseMapper
import com.cydedor.data.repository.usersettings.sessionlimit.get.SessionLimitPeriodData
import com.cydedor.data.repository.usersettings.sessionlimit.set.SessionLimitData
import com.cydedor.data.repository.usersettings.sessionlimit.set.SessionLimitParams
import com.cydedor.data.repository.usersettings.sessionlimit.set.SetSessionLimitRequestMapper
import com.cydedor.data.repository.usersettings.sessionlimit.set.SetSessionLimitResponseMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.usersettings.depositlimit.DepositLimitRequest
import com.cydedor.data.service.model.usersettings.depositlimit.DepositLimitStatusRequest
import com.cydedor.data.service.model.usersettings.edit.data.WebUserInfoRequest
import com.cydedor.data.service.model.usersettings.edit.phone.ActivateEditedPhoneRequest
import com.cydedor.data.service.model.usersettings.realitycheck.RealityCheckStatusChangeRequest
import com.cydedor.data.service.model.usersettings.realitycheck.RealityCheckStatusRequest
import com.cydedor.data.support.MarketConfig

/**
 * Every collaborator comes in through the constructor, which keeps the class free of lookups.
 * MarketConfig supplies the gateway base URL for self-exclusion and the language id for deposit
 * limits. Each mapper serves one operation, so a request or response format for one operation can
 * change without touching the others.
 */
class UserSettingsRepository(
    private val marketConfig: MarketConfig,
    private val userSettingsNetworkDataSource: UserSettingsNetworkDataSource,
    private val selfExcludeRequestMapper: SelfExcludeRequestMapper,
    private val selfExcludeResponseMapper: SelfExcludeResponseMapper,
    private val lcMemberDataResponseMapper: LcMemberDataResponseMapper,
    private val lcMemberDataRequestMapper: LcMemberDataRequestMapper,
    private val limitRegulationRequestMapper: LimitRegulationRequestMapper,
    private val limitRegulationResponseMapper: LimitRegulationResponseMapper,
    private val editPasswordRequestMapper: EditPasswordRequestMapper,
    private val editPasswordResponseMapper: EditPasswordResponseMapper,
    private val editEmailRequestMapper: EditEmailRequestMapper,
    private val editEmailResponseMapper: EditEmailResponseMapper,
    private val webUserInfoResponseMapper: WebUserInfoResponseMapper,
    private val editWebUserInfoRequestMapper: EditWebUserInfoRequestMapper,
    private val editWebUserInfoGermaniaRequestMapper: EditWebUserInfoGermaniaRequestMapper,
    private val editWebUserInfoKenyaRequestMapper: EditWebUserInfoKenyaRequestMapper,
    private val editWebUserInfoKenyaResponseMapper: EditWebUserInfoKenyaResponseMapper,
    private val sessionLimitDurationResponseMapper: SessionLimitDurationResponseMapper,
    private val setSessionLimitRequestMapper: SetSessionLimitRequestMapper,
    private val setSessionLimitResponseMapper: SetSessionLimitResponseMapper,
    private val depositLimitResponseMapper: DepositLimitResponseMapper
) : UserSettingsRepositoryInterface {
    // The only method that hands the data source a full URL, built from the market's gateway base
    // plus SELF_EXCLUDE_URL. If gatewayBaseUrl ends with a slash, the joined URL will have a
    // double slash, because the path constant starts with one.
    override suspend fun selfExcludeUser(params: SelfExcludeParams): Result<SelfExcludeData, UIError> {
        val mapParams = selfExcludeRequestMapper.map(params)
        val result =
            userSettingsNetworkDataSource.excludeUser(
                mapParams,
                marketConfig.gatewayBaseUrl + SELF_EXCLUDE_URL
            )
        // result.data is read only in the success branch and result.error only in the failure
        // branch. Every method below keeps this split, so the mappers never see a failed response.
        return if (result.isSuccess) {
            val mapResult = selfExcludeResponseMapper.map(result.data)
            // The fully qualified name refers to the same Result type imported above. The short
            // form Result.success would behave the same.
            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // Two-way mapping: the request mapper shapes the lookup, and the response mapper builds
    // LcMemberData only when the call succeeds.
    override suspend fun getLcMemberData(params: LcMemberDataParams): Result<LcMemberData, UIError> {
        val mapParams = lcMemberDataRequestMapper.map(params)
        val result = userSettingsNetworkDataSource.getLcMemberData(mapParams)
        return if (result.isSuccess) {
            val mapResult = lcMemberDataResponseMapper.map(result.data)
            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // Picks the backend from the limit type string. For example, "BETTING_SPEND_LIMIT" calls
    // getBettingRegulationLimit, while "OMEGA_BET_LIMIT", any other string, or a differently cased
    // betting value goes to getOmegaRegulationLimit.
    override suspend fun getRegulationLimit(params: LimitRegulationsParams): Result<LimitRegulationsData, UIError> {
        // Despite its name, mapResult holds the raw data-source result, not mapped data. Both
        // branches build the request with the same mapper, so only the endpoint differs between
        // the backends.
        val mapResult = when (params.limitType) {
            BETTING_BET_LIMIT, BETTING_SPEND_LIMIT -> {
                val mapParams = limitRegulationRequestMapper.map(params)
                userSettingsNetworkDataSource.getBettingRegulationLimit(mapParams)
            }

            else -> {
                val mapParams = limitRegulationRequestMapper.map(params)
                userSettingsNetworkDataSource.getOmegaRegulationLimit(mapParams)
            }
        }

        // One response mapper serves both backends, so their responses must share a single data
        // model for this to compile.
        return if (mapResult.isSuccess) {
            com.cydedor.data.service.Result.success(limitRegulationResponseMapper.map(mapResult.data))
        } else {
            com.cydedor.data.service.Result.error(
                mapResult.error.toUIError()
            )
        }
    }

    // Same routing as getRegulationLimit: the two betting constants go to the betting setter, and
    // every other limitType goes to the omega setter.
    override suspend fun setRegulationLimit(params: LimitRegulationsParams): Result<LimitRegulationsData, UIError> {
        val mapResult = when (params.limitType) {
            BETTING_BET_LIMIT, BETTING_SPEND_LIMIT -> {
                val mapParams = limitRegulationRequestMapper.map(params)
                userSettingsNetworkDataSource.setBettingRegulationLimit(mapParams)
            }
            else -> {
                val mapParams = limitRegulationRequestMapper.map(params)
                userSettingsNetworkDataSource.setOmegaRegulationLimit(mapParams)
            }
        }

        return if (mapResult.isSuccess) {
            com.cydedor.data.service.Result.success(limitRegulationResponseMapper.map(mapResult.data))
        } else {
            com.cydedor.data.service.Result.error(
                mapResult.error.toUIError()
            )
        }
    }

    // Removal follows the same exact-match routing. A caller passing an unexpected limitType
    // reaches the omega remove endpoint, not an error.
    override suspend fun removeRegulationLimit(params: LimitRegulationsParams): Result<LimitRegulationsData, UIError> {
        val mapResult = when (params.limitType) {
            BETTING_BET_LIMIT, BETTING_SPEND_LIMIT -> {
                val mapParams = limitRegulationRequestMapper.map(params)
                userSettingsNetworkDataSource.removeBettingRegulationLimit(mapParams)
            }

            else -> {
                val mapParams = limitRegulationRequestMapper.map(params)
                userSettingsNetworkDataSource.removeOmegaRegulationLimit(mapParams)
            }
        }

        return if (mapResult.isSuccess) {
            com.cydedor.data.service.Result.success(limitRegulationResponseMapper.map(mapResult.data))
        } else {
            com.cydedor.data.service.Result.error(
                mapResult.error.toUIError()
            )
        }
    }

    // Both directions of the password change go through injected mappers. The repository only
    // forwards the mapped request and turns the outcome into a Result.
    override suspend fun editPassword(params: EditPasswordParams): Result<EditPasswordData, UIError> {
        val mapParams = editPasswordRequestMapper.map(params)
        val result = userSettingsNetworkDataSource.editPassword(mapParams)
        return if (result.isSuccess) {
            val mapResult = editPasswordResponseMapper.map(result.data)
            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // The email change follows the same path as editPassword, with its own pair of mappers.
    override suspend fun editEmail(params: EditEmailParams): Result<EditEmailData, UIError> {
        val mapParams = editEmailRequestMapper.map(params)
        val result = userSettingsNetworkDataSource.editEmail(mapParams)
        return if (result.isSuccess) {
            val mapResult = editEmailResponseMapper.map(result.data)
            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // The request is built inline from the params instead of through a mapper. In the response, a
    // missing realityCheckActivated becomes false and a missing status becomes an empty string, so
    // callers always get non-null values.
    override suspend fun getRealityCheckStatus(params: RealityCheckStatusParams): Result<RealityCheckStatusData, UIError> {
        val mapParams =
            RealityCheckStatusRequest(
                extend = params.extend,
                sessionId = params.sessionId,
                userId = params.userId
            )
        val result =
            userSettingsNetworkDataSource.getRealityCheckStatus(mapParams)
        return if (result.isSuccess) {
            val mapResult = RealityCheckStatusData(
                realityCheckActivated = result.data.realityCheckActivated ?: false,
                status = result.data.status ?: ""
            )
            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // The nested session request reuses realityCheckActivated as its extend flag. For example,
    // params.realityCheckActivated = true sends true both at the top level and in session.extend.
    // The response gets the same null defaults as getRealityCheckStatus, false and an empty
    // string.
    override suspend fun setRealityCheckStatus(params: RealityCheckStatusChangeParams): Result<RealityCheckStatusData, UIError> {
        val oldRealityCheckStatus =
            RealityCheckStatusRequest(
                extend = params.realityCheckActivated,
                sessionId = params.sessionId,
                userId = params.userId,
            )
        val mapParams =
            RealityCheckStatusChangeRequest(
                realityCheckActivated = params.realityCheckActivated,
                userId = params.userId,
                session = oldRealityCheckStatus
            )
        val result =
            userSettingsNetworkDataSource.setRealityCheckStatus(mapParams)
        return if (result.isSuccess) {
            val mapResult = RealityCheckStatusData(
                realityCheckActivated = result.data.realityCheckActivated ?: false,
                status = result.data.status ?: ""
            )
            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // The request carries only userId and sessionId. The response goes straight to
    // webUserInfoResponseMapper.
    override suspend fun getWebUserInfo(params: WebUserInfoParams): Result<WebUserInfoData, UIError> {
        val mapParams =
            WebUserInfoRequest(
                userId = params.userId,
                sessionId = params.sessionId
            )
        val result = userSettingsNetworkDataSource.getWebUserInfo(mapParams)
        return if (result.isSuccess) {
            val mapResult = webUserInfoResponseMapper.map(result.data)
            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // Sends the same request as getWebUserInfo, but the Germania response wraps the user inside
    // webUser. Only that inner object is mapped, so both variants produce the same
    // WebUserInfoData.
    override suspend fun getWebUserInfoGermania(params: WebUserInfoParams): Result<WebUserInfoData, UIError> {
        val mapParams =
            WebUserInfoRequest(
                userId = params.userId,
                sessionId = params.sessionId
            )
        val result =
            userSettingsNetworkDataSource.getWebUserInfoGermania(mapParams)
        return if (result.isSuccess) {
            val mapResult = webUserInfoResponseMapper.map(result.data.webUser)
            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // The response is mapped inline: a null status counts as failure (false), and a null
    // failureCause becomes an empty string.
    override suspend fun editWebUserInfo(params: EditWebUserInfoParams): Result<EditWebUserInfoData, UIError> {
        val mapParams = editWebUserInfoRequestMapper.map(params)
        val result = userSettingsNetworkDataSource.editWebUserInfo(mapParams)
        return if (result.isSuccess) {
            val mapResult = EditWebUserInfoData(
                status = result.data.status ?: false,
                failureCause = result.data.failureCause ?: ""
            )
            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // Returns a bare string, not a model. The response may be null, which yields an empty string.
    // Otherwise it is trimmed, then at most one leading and one trailing quote are removed. For
    // example, ` "done" ` becomes `done`, and an unquoted `done` passes through unchanged.
    override suspend fun editWebUserInfoGermania(params: EditWebUserInfoGermaniaParams): Result<String, UIError> {
        val mapParams = editWebUserInfoGermaniaRequestMapper.map(params)
        val result = userSettingsNetworkDataSource.editWebUserInfoGermania(mapParams)
        return if (result.isSuccess) {
            // The response is a quoted string; strip the surrounding quotes.
            val mapResult = result.data
                ?.trim()
                ?.removePrefix("\"")
                ?.removeSuffix("\"")
                ?: ""
            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // Takes a query object, not params, and uses its own request and response mappers. The result
    // type is still EditWebUserInfoData, the same as the generic edit, so callers can handle both
    // the same way.
    override suspend fun editWebUserInfoParamsKenya(query: EditWebUserInfoKenyaQuery): Result<EditWebUserInfoData, UIError> {
        val mapParams = editWebUserInfoKenyaRequestMapper.map(query)
        val result =
            userSettingsNetworkDataSource.editWebUserInfoKenya(mapParams)
        return if (result.isSuccess) {
            val mapResult = editWebUserInfoKenyaResponseMapper.map(result.data)
            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // Takes no input. If sessionDurations is null, the mapper receives an empty list, so a
    // successful call with no durations gives an empty list, not an error.
    override suspend fun getDefinedSessionLimits(): Result<List<SessionLimitPeriodData>, UIError> {
        val result = userSettingsNetworkDataSource.getDefinedSessionLimits()
        return if (result.isSuccess) {
            val mapResult =
                sessionLimitDurationResponseMapper.map(result.data.sessionDurations ?: listOf())
            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // The session limit goes out through one mapper and comes back through another. The repository
    // adds only the success and error split.
    override suspend fun setSessionLimit(params: SessionLimitParams): Result<SessionLimitData, UIError> {
        val mapParams = setSessionLimitRequestMapper.map(params)

        val result = userSettingsNetworkDataSource.setSessionLimit(mapParams)
        return if (result.isSuccess) {
            val mapResult = setSessionLimitResponseMapper.map(result.data)
            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // DepositLimitStatusRequest is built with positional arguments, userId then sessionId. That
    // order must match the constructor's parameter order: if both are the same type, swapping them
    // would still compile but send the wrong values.
    override suspend fun getDepositLimitStatus(params: DepositLimitStatusParams): Result<DepositLimitData, UIError> {
        val mapParams = DepositLimitStatusRequest(
            params.userId,
            params.sessionId
        )
        val result =
            userSettingsNetworkDataSource.getDepositLimitStatus(mapParams)
        return if (result.isSuccess) {
            val mapResult =
                depositLimitResponseMapper.map(result.data)

            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // The market's languageId is added in front of the caller's values. As in
    // getDepositLimitStatus, the six positional arguments depend on DepositLimitRequest's
    // parameter order.
    override suspend fun setDepositLimitStatus(params: DepositLimitParams): Result<DepositLimitData, UIError> {
        val mapParams = DepositLimitRequest(
            marketConfig.languageId,
            params.limitPeriod,
            params.limitAmount,
            params.sessionId,
            params.userId,
            params.status
        )
        val result =
            userSettingsNetworkDataSource.setDepositLimitStatus(mapParams)
        // The getter and the setter share one response mapper, so a successful set returns the
        // same DepositLimitData shape as a status read.
        return if (result.isSuccess) {
            val mapResult =
                depositLimitResponseMapper.map(result.data)

            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }

    // The OTP is sent with the user and session ids. On success, only the response's status string
    // is returned, and a null status becomes an empty string.
    override suspend fun activateEditedPhone(params: ActivateEditedPhoneParams): Result<String, UIError> {
        val mapParams = ActivateEditedPhoneRequest(
            userId = params.userId,
            sessionId = params.sessionId,
            otp = params.otp
        )
        val result =
            userSettingsNetworkDataSource.activateEditedPhone(mapParams)
        return if (result.isSuccess) {
            val mapResult = result.data.status.orEmpty()
            com.cydedor.data.service.Result.success(mapResult)
        } else {
            com.cydedor.data.service.Result.error(
                result.error.toUIError()
            )
        }
    }
    // The limit-type strings are compared exactly, case included, against
    // LimitRegulationsParams.limitType in the three regulation-limit methods. SELF_EXCLUDE_URL is
    // the path added to the gateway base URL for self-exclusion.
    companion object {
        private const val SELF_EXCLUDE_URL = "/responsible-gaming/external/exclude-player"
        private const val BETTING_BET_LIMIT =  "BETTING_BET_LIMIT"
        private const val BETTING_SPEND_LIMIT =  "BETTING_SPEND_LIMIT"
        private const val OMEGA_BET_LIMIT =  "OMEGA_BET_LIMIT"
        private const val OMEGA_SPEND_LIMIT =  "OMEGA_SPEND_LIMIT"
    }
}
