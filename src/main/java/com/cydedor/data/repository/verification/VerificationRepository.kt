/*
 * Implements verification over a network data source. Each method builds a request, awaits the
 * network Result, converts success data into repository types and maps failures through toUIError.
 * A redirect URL is accepted only from the expected provider, and raw status strings are folded
 * into the VerificationStatus enum. The methods share no state beyond the data source, so they can
 * be called in any order.
 */
package com.cydedor.data.repository.verification

import com.cydedor.data.datasource.verification.VerificationNetworkDataSource
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.verification.data.ImageData
import com.cydedor.data.repository.verification.data.UploadImageParams
import com.cydedor.data.repository.verification.data.UserVerificationData
import com.cydedor.data.repository.verification.data.VerificationStatus
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.verification.BlinkingUrlRequest
import com.cydedor.data.service.model.verification.image.ImageRequest
import com.cydedor.data.service.model.verification.image.toData

class VerificationRepository(
    private val networkDataSource: VerificationNetworkDataSource
) : IVerificationRepository {
    override suspend fun getRedirectUrl(lcMemberId: Long?): Result<String, UIError> {

        // A null lcMemberId is passed into the request as is.
        val result = networkDataSource.getBlinkingUrl(BlinkingUrlRequest(lcMemberId))
        return if (result.isSuccess) {
            val redirectUrl = result.data.redirectUrl
            when {
                // A successful response still counts as a failure unless provider equals
                // CURRENT_PROVIDER and redirectUrl is non-empty. For example, provider "BLINKING"
                // with an empty URL yields an UNKNOWN NetworkError.
                result.data.provider != CURRENT_PROVIDER || redirectUrl.isNullOrEmpty() -> {
                    Result.error(
                        UIError.NetworkError(
                            "Failed fetching blinking url",
                            NetworkErrorType.UNKNOWN
                        )
                    )
                }
                else -> Result.success(redirectUrl)
            }

        } else {
            Result.error(result.error.toUIError())
        }
    }

    override suspend fun getStatus(userId: Int): Result<UserVerificationData, UIError> {
        val result = networkDataSource.getStatus(userId)
        return if (result.isSuccess) {
            // Several server strings collapse into one status: VERIFIED, SUCCESS and PROCESSED
            // become SUCCESS, and PENDING_APPROVAL and IN_PROGRESS become IN_PROGRESS. Any
            // unrecognised string becomes ERROR rather than failing the call.
            Result.success(
                UserVerificationData(
                    status = when (result.data.status) {
                        "PENDING_APPROVAL" -> VerificationStatus.IN_PROGRESS
                        "VERIFIED" -> VerificationStatus.SUCCESS
                        "SUCCESS" -> VerificationStatus.SUCCESS
                        "IN_PROGRESS" -> VerificationStatus.IN_PROGRESS
                        "NEW" -> VerificationStatus.NEW
                        "ERROR" -> VerificationStatus.ERROR
                        "REJECTED" -> VerificationStatus.REJECTED
                        "PROCESSED" -> VerificationStatus.SUCCESS
                        else -> VerificationStatus.ERROR
                    },
                    validUntil = result.data.validUntil,
                    lcMemberId = result.data.lcMemberId
                )
            )
        } else {
            Result.error(result.error.toUIError())
        }

    }

    override suspend fun uploadImage(params: UploadImageParams): Result<ImageData, UIError> {
        // Copies the upload params into an ImageRequest, renaming base64Image to image, metadata
        // to additionalData and name to photoName. The url goes to the data source separately,
        // outside the request body.
        val result = networkDataSource.uploadImage(
            params = ImageRequest(
                image = params.base64Image,
                additionalData = params.metadata,
                userId = params.userId,
                sessionId = params.sessionId,
                mime = params.mime,
                photoName = params.name,
                type = params.type
            ),
            url = params.url
        )
        return if (result.isSuccess) {
            Result.success(result.data.toData())
        } else {
            Result.error(result.error.toUIError())
        }
    }


    /**
     * Holds the provider name that the redirect-URL response must carry for getRedirectUrl to
     * succeed.
     */
    private companion object {
        @Deprecated("is there better approach?")
        const val CURRENT_PROVIDER = "BLINKING"
    }
}
