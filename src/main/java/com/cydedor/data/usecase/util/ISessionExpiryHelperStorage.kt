/*
 * Contract to read and persist whether session expiry should trigger the authentication dialog.
 */
package com.cydedor.data.usecase.util

interface ISessionExpiryHelperStorage {

    fun retrieveShouldSessionExpiryTriggerAuthenticationDialog(): Boolean

    fun storeShouldSessionExpiryTriggerAuthenticationDialog(shouldTrigger: Boolean)
}
