/*
 * Declares the suspend operations for reading and changing a user's account settings: session and
 * deposit limits, profile details, email, phone, password, reality checks, self-exclusion and
 * regulation limits. Every method returns a Result whose error side is UIError, so callers branch
 * on one error type whatever the operation. Each method takes a single params or query object,
 * except getDefinedSessionLimits, which takes none.
 */
package com.cydedor.data.repository.usersettings

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitData
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitParams
import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitStatusParams
import com.cydedor.data.repository.usersettings.edituserinfo.email.EditEmailData
import com.cydedor.data.repository.usersettings.edituserinfo.email.EditEmailParams
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoData
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoGermaniaParams
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoParams
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.kenya.EditWebUserInfoKenyaQuery
import com.cydedor.data.repository.usersettings.edituserinfo.info.get.WebUserInfoData
import com.cydedor.data.repository.usersettings.edituserinfo.info.get.WebUserInfoParams
import com.cydedor.data.repository.usersettings.edituserinfo.password.EditPasswordData
import com.cydedor.data.repository.usersettings.edituserinfo.password.EditPasswordParams
import com.cydedor.data.repository.usersettings.edituserinfo.phone.ActivateEditedPhoneParams
import com.cydedor.data.repository.usersettings.lcmemberdata.LcMemberData
import com.cydedor.data.repository.usersettings.lcmemberdata.LcMemberDataParams
import com.cydedor.data.repository.usersettings.limitregulations.LimitRegulationsData
import com.cydedor.data.repository.usersettings.limitregulations.LimitRegulationsParams
import com.cydedor.data.repository.usersettings.realitycheck.RealityCheckStatusChangeParams
import com.cydedor.data.repository.usersettings.realitycheck.RealityCheckStatusData
import com.cydedor.data.repository.usersettings.realitycheck.RealityCheckStatusParams
import com.cydedor.data.repository.usersettings.selfexclude.SelfExcludeData
import com.cydedor.data.repository.usersettings.selfexclude.SelfExcludeParams
import com.cydedor.data.repository.usersettings.sessionlimit.get.SessionLimitPeriodData
import com.cydedor.data.repository.usersettings.sessionlimit.set.SessionLimitData
import com.cydedor.data.repository.usersettings.sessionlimit.set.SessionLimitParams
import com.cydedor.data.service.Result

interface UserSettingsRepositoryInterface {
    /**
     * Returns the full list of defined session-limit periods, whereas setSessionLimit returns only
     * the single limit that was set.
     */
    suspend fun getDefinedSessionLimits(): Result<List<SessionLimitPeriodData>, UIError>
    suspend fun setSessionLimit(params: SessionLimitParams): Result<SessionLimitData, UIError>
    /**
     * Setting and reading the deposit limit both produce DepositLimitData, though they take
     * different params types; DepositLimitResponseMapper builds that type, turning null text into
     * empty strings and resolving the limit for display.
     */
    suspend fun setDepositLimitStatus(params: DepositLimitParams): Result<DepositLimitData, UIError>
    suspend fun getDepositLimitStatus(params: DepositLimitStatusParams): Result<DepositLimitData, UIError>
    suspend fun editWebUserInfo(params: EditWebUserInfoParams): Result<EditWebUserInfoData, UIError>
    /**
     * Succeeds with a plain String, unlike editWebUserInfo and editWebUserInfoParamsKenya, which
     * return EditWebUserInfoData.
     */
    suspend fun editWebUserInfoGermania(params: EditWebUserInfoGermaniaParams): Result<String, UIError>
    /**
     * Uses the same WebUserInfoParams and WebUserInfoData types as getWebUserInfo.
     */
    suspend fun getWebUserInfoGermania(params: WebUserInfoParams): Result<WebUserInfoData, UIError>
    /**
     * The only method here that takes a query object instead of a params object.
     */
    suspend fun editWebUserInfoParamsKenya(query: EditWebUserInfoKenyaQuery): Result<EditWebUserInfoData, UIError>
    /**
     * Success carries a plain String rather than a data type.
     */
    suspend fun activateEditedPhone(params: ActivateEditedPhoneParams): Result<String, UIError>
    suspend fun editEmail(params: EditEmailParams): Result<EditEmailData, UIError>
    suspend fun getWebUserInfo(params: WebUserInfoParams): Result<WebUserInfoData, UIError>
    suspend fun getLcMemberData(params: LcMemberDataParams): Result<LcMemberData, UIError>
    suspend fun editPassword(params: EditPasswordParams): Result<EditPasswordData, UIError>
    /**
     * Reading and changing the reality-check status return the same RealityCheckStatusData, though
     * they take different params types.
     */
    suspend fun getRealityCheckStatus(params: RealityCheckStatusParams): Result<RealityCheckStatusData, UIError>
    suspend fun setRealityCheckStatus(params: RealityCheckStatusChangeParams): Result<RealityCheckStatusData, UIError>
    suspend fun selfExcludeUser(params: SelfExcludeParams): Result<SelfExcludeData, UIError>
    /**
     * Setting, removing and reading the regulation limit all take LimitRegulationsParams and
     * return LimitRegulationsData, so one params object can be passed to any of the three.
     */
    suspend fun setRegulationLimit(params: LimitRegulationsParams): Result<LimitRegulationsData, UIError>
    suspend fun removeRegulationLimit(params: LimitRegulationsParams): Result<LimitRegulationsData, UIError>
    suspend fun getRegulationLimit(params: LimitRegulationsParams): Result<LimitRegulationsData, UIError>
}
