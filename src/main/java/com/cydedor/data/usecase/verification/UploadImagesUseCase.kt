/*
 * Uploads a list of images for the current user. User data is loaded once, and each string in
 * params is then sent as base64Image together with that user's name, id and session token and the
 * market's upload URL. Uploads run one after another. The first failure stops the loop, so earlier
 * images stay uploaded and later ones are not tried.
 */
package com.cydedor.data.usecase.verification

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.verification.IVerificationRepository
import com.cydedor.data.repository.verification.data.UploadImageParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UploadImagesUseCase @Inject constructor(
    private val repository: IVerificationRepository,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val marketConfig: MarketConfig
) : ParameterizedUseCase<List<String>, Unit> {

    override suspend fun execute(params: List<String>): Result<Unit, out UIError> =
        getUserDataUseCase.execute().let { result ->
            if (!result.isSuccess) return Result.error(result.error)

            // An empty list still loads user data and then returns success without any upload.
            params.forEach { imgPath ->
                repository.uploadImage(
                    UploadImageParams(
                        base64Image = imgPath,
                        name = result.data.username,
                        userId = result.data.userId.toLong(),
                        sessionId = result.data.sessionToken,
                        metadata = result.data.username,
                        url = marketConfig.uploadImageUrl,
                    )
                ).also {
                    // The labelled return leaves execute with this error, not just the forEach
                    // lambda.
                    if (!it.isSuccess) return@execute Result.error(it.error)
                }
            }
            return Result.success(Unit)
        }
}
