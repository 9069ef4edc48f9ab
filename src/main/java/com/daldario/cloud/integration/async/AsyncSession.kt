package com.daldario.cloud.integration.async

import com.daldario.cloud.integration.async.core.UserInfo
import com.daldario.cloud.integration.core.SessionInfo

/**
 * a few SessionInfo extension properties.
 */

var SessionInfo.applicationId: String
    get() = getConfiguration("applicationId") as String? ?: ""
    set(value) = addConfigurations("applicationId" to value)

/**
 * Each read builds a new UserInfo, so changing its fields does not write back; assign the property
 * to store changes.
 */
var SessionInfo.userInfo: UserInfo
    get() = UserInfo(id).apply {
        firstName = getExtraData("first_name") as String?
        lastName = getExtraData("last_name") as String?
        email = getExtraData("email") as String?
        phoneNumber = getExtraData("phone") as String?
        countryAbbrev = getExtraData("countryAbbrev") as String?
        profilePic = getExtraData("profilePic") as String?
    }
    set(value) {
        // The user id is stored as the session id, not in extra data.
        id = value.userId
        addExtraData(
                "first_name" to value.firstName,
                "last_name" to value.lastName,
                "email" to value.email,
                "phone" to value.phoneNumber,
                "countryAbbrev" to value.countryAbbrev,
                "profilePic" to value.profilePic
        )
    }

/**
 * Stored as a configuration, so a null value is stored through addConfigurations as well.
 */
var SessionInfo.lastReceivedMessageId: String?
    get() = getConfiguration("lastReceivedMessageId") as String?
    set(value) = addConfigurations("lastReceivedMessageId" to value)

/**
 * The cast expects a Long; a value stored under another numeric type fails the cast.
 */
var SessionInfo.senderId: Long?
	get() = getConfiguration("senderId") as Long?
	set(value) = addConfigurations("senderId" to value)

/**
 * Read-only here; null means no explicit choice, which AsyncAccount resolves from senderId.
 */
val SessionInfo.shouldStartNewChat: Boolean?
    get() = getConfiguration("shouldStartNewChat") as Boolean?
