/*
 * Declares the suspend contract for password reset, SMS resend and password change, where every
 * call takes a query object and returns a Result holding either typed data or a UIError.
 */
package com.cydedor.data.repository.password

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.password.change.ChangePasswordData
import com.cydedor.data.repository.password.change.ChangePasswordQuery
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordData
import com.cydedor.data.repository.password.reset.ResetForgottenPasswordQuery
import com.cydedor.data.repository.password.sms.ResendSmsData
import com.cydedor.data.repository.password.sms.ResendSmsQuery
import com.cydedor.data.service.Result

interface IPasswordRepository {
    suspend fun resetPassword(query: ResetForgottenPasswordQuery): Result<ResetForgottenPasswordData, UIError>
    suspend fun resendSms(query: ResendSmsQuery): Result<ResendSmsData, UIError>
    suspend fun changePassword(query: ChangePasswordQuery): Result<ChangePasswordData, UIError>
    /**
     * Takes and returns the same types as resendSms, so callers can switch between the two without
     * changing how they build the query or handle the result.
     */
    suspend fun kenyaResendSms(query: ResendSmsQuery): Result<ResendSmsData, UIError>
    suspend fun kenyaChangePassword(query: ChangePasswordQuery): Result<ChangePasswordData, UIError>
}
