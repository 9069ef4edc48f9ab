package com.daldario.cloud.ui.services

/**
 * Lets the services check and request runtime permissions without depending on a particular
 * Activity or Fragment.
 */
@Deprecated(message = DEPRECATION_MESSAGE)
internal interface PermissionsRequest {
    /**
     * Checks if the given permissions are granted.
     *
     * @param permissions The permissions to check.
     * @return True if all permissions are granted, false otherwise.
     */
    fun hasPermissions(permissions: Array<String>): Boolean

    /**
     * Requests permissions to be granted.
     *
     * @param permissions The permissions to request.
     * @param result A callback function to receive the result of the permission request. It takes a
     *   boolean parameter indicating whether all permissions were granted.
     */
    fun requestPermissions(permissions: Array<String>, result: (granted: Boolean) -> Unit)
}
