/*
 * Holds one user's email, username and password as plain strings.
 */
package com.cydedor.data.datasource.usercredentials

data class UserCredentialsEntity(val email:String, val username:String, val password:String)
