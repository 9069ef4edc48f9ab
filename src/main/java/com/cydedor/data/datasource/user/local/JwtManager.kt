/*
 * Gives callers the JWT kept in SharedPreferences under the key "jwt", read through
 * retrieveAndDecrypt as a String or null.
 */
package com.cydedor.data.datasource.user.local

import android.content.SharedPreferences

import com.cydedor.data.utility.retrieveAndDecrypt

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JwtManager @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    fun getJwtToken(): String? {
        return sharedPreferences.retrieveAndDecrypt("jwt", String::class)
    }
}
