/*
 * Builds the address of the nsoft HTML virtuals page for a given product, returned as a string. It
 * loads user data and the virtuals config one after the other, and uses the config's nsoftHtmlUrl
 * as the base. Only the config is required. A missing user just leaves out the login parameters.
 */
package com.cydedor.data.usecase.virtuals

import android.net.Uri
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GenerateNsoftVirtualsUrlUseCase @Inject constructor(
    val userDataUseCase: GetUserDataUseCase,
    val getVirtualsConfigDataUseCase: GetVirtualsConfigDataUseCase
) : ParameterizedUseCase<String, String> {

    override suspend fun execute(param: String): Result<String, UIError> {
        // Both lookups always run, even when the config later turns out to be unavailable.
        val result = userDataUseCase.execute()
        val virtualsConfigResult = getVirtualsConfigDataUseCase.execute()
        if (virtualsConfigResult.isSuccess) {
            // A failed user lookup is treated as a signed-out visitor rather than as an error.
            val user: UserData? = if (result.isSuccess) {
                result.data
            } else {
                null
            }

            val baseUrl = virtualsConfigResult.data.nsoftHtmlUrl
            val uri = Uri.parse(
                baseUrl
            ).buildUpon()
            if (user != null) {
                uri.appendQueryParameter("token", user.jwt)
                uri.appendQueryParameter("lcMemberId", user.lcMemberId.toString())
            }
            // The product is always added last; with no user, param "keno" gives the base plus
            // "?product=keno", and appendQueryParameter encodes each value.
            uri.appendQueryParameter("product", param)
            return Result.success(uri.build().toString())
        } else {
            if (virtualsConfigResult.isSuccess) {
                return Result.error(UIError.UnknownError)
            } else {
                // A config failure's own error is passed back to the caller unchanged.
                return Result.error(virtualsConfigResult.error)
            }
        }


    }
}
