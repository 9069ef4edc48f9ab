package com.cydedor.data.di.network

/**
 * Sealed class which is used as tag for a request based on different type of required authorization
 */
sealed class AuthTag {

    //JWT authorization
    data object Jwt : AuthTag() {
        /**
         * A fixed name, so logs show "Jwt" whatever the data object's default would print.
         */
        override fun toString(): String = "Jwt"
    }

    //JWT authorization without appending "Bearer" prefix to header
    data object JwtNoBearer : AuthTag() {
        /**
         * A fixed name, so logs show "JwtNoBearer".
         */
        override fun toString(): String = "JwtNoBearer"
    }

    //Basic username:password authorization
    data class Basic(val username: String, val password: String) : AuthTag()

    //Bearer token authorization
    data class Bearer(val token: String) : AuthTag()

    //No authorization - pass through
    object NoAuth : AuthTag()

    //custom authorization header
    data class Custom(val headerName: String, val headerValue: String) : AuthTag()
}
