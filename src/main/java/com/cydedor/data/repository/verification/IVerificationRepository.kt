/*
 * Declares the verification operations: fetching a redirect URL for an optional lcMemberId,
 * reading a user's verification status, and uploading an image. Each suspends and returns either
 * data or a UIError.
 */
package com.cydedor.data.repository.verification

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.verification.data.ImageData
import com.cydedor.data.repository.verification.data.UploadImageParams
import com.cydedor.data.repository.verification.data.UserVerificationData
import com.cydedor.data.service.Result

interface IVerificationRepository {

    suspend fun getRedirectUrl(lcMemberId: Long?): Result<String, UIError>
    suspend fun getStatus(userId: Int): Result<UserVerificationData, UIError>
    suspend fun uploadImage(params: UploadImageParams): Result<ImageData, UIError>

}
