/*
 * OkHttp interceptor that sets an authorization header on each outgoing request, based on the
 * AuthTag attached to that request. intercept reads the tag and chooses a helper for each variant,
 * then passes the request down the chain, rebuilt if a header was added. JwtManager supplies the
 * current token for both JWT variants. A request with no tag gets the Jwt behaviour.
 */
package com.cydedor.data.di.network

import com.cydedor.data.datasource.user.local.JwtManager
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthenticationInterceptor(
    private val jwtManager: JwtManager,
) : Interceptor {

    companion object Constants {
        /**
         * Header name used for Jwt, Basic and Bearer.
         */
        private const val HEADER_AUTH = "Authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest: Request = chain.request()
        // An untagged request defaults to Jwt, so a caller must tag a request NoAuth to send it
        // without any auth header.
        val authTag: AuthTag = originalRequest.tag(AuthTag::class.java) ?: AuthTag.Jwt
        when (authTag) {

            /**
             * Dynamic JWT authorization header appending
             */
            is AuthTag.Jwt -> {
                originalRequest = applyJwt(originalRequest, true)
            }

            /**
             * Dynamic JWT authorization header appending without "Bearer" prefix
             */
            is AuthTag.JwtNoBearer -> {
                originalRequest = applyJwt(originalRequest, false)
            }

            /**
             * Basic authorization header appending
             */
            is AuthTag.Basic -> {
                originalRequest = applyBasicAuth(originalRequest, authTag.username, authTag.password)
            }

            /**
             * Bearer authorization header appending
             */
            is AuthTag.Bearer -> {
                originalRequest = applyBearerAuth(originalRequest, authTag.token)
            }

            /**
             * Request without authorization header
             */
            is AuthTag.NoAuth -> {
            }
            is AuthTag.Custom -> {
                // Custom sets a header of any name instead of Authorization, and header() replaces
                // any value already present under that name.
                originalRequest = originalRequest.newBuilder()
                    .header(authTag.headerName, authTag.headerValue)
                    .build()
            }
        }
        return chain.proceed(originalRequest)
    }

    /**
     * If JwtManager returns null, the request goes on unchanged with no Authorization header.
     * Otherwise a token abc is sent as "Bearer abc", or as bare "abc" when bearerPrefix is false.
     */
    private fun applyJwt(originalRequest: Request, bearerPrefix: Boolean = true): Request {
        return jwtManager.getJwtToken()
            ?.let { token ->
                originalRequest.newBuilder()
                    .header(HEADER_AUTH, if (bearerPrefix) "Bearer $token" else token)
                    .build()
            }
            ?: originalRequest
    }

    private fun applyBasicAuth(
        originalRequest: Request,
        username: String,
        password: String
    ): Request {
        // Credentials.basic produces the "Basic " value with username:password Base64-encoded.
        val credentials = Credentials.basic(username, password)
        return originalRequest.newBuilder().header(HEADER_AUTH, credentials).build()
    }

    private fun applyBearerAuth(originalRequest: Request, token: String): Request {
        return originalRequest.newBuilder().header(HEADER_AUTH, "Bearer $token").build()
    }
}
