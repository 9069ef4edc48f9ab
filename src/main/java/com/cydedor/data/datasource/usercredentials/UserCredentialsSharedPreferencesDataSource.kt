/*
 * Stores user credentials in shared preferences through a base data source and reads them back as
 * a Result. The lambda passed to the base class type-checks each stored value and takes the
 * username from a backup key when needed. If a value has the wrong type, it falls back to a
 * separate credential storage. The fields list maps entity properties to preference keys. A
 * boolean metadata field records whether user data was stored, and this picks the error when email
 * or password is missing.
 */
package com.cydedor.data.datasource.usercredentials

import android.content.SharedPreferences
import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.datasource.exception.LocalDataClearedException
import com.cydedor.data.datasource.exception.LocalDataMissingException
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import com.cydedor.data.support.CredentialStorage
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The same tag is returned as TAG and passed to both missing-data exceptions.
 */
private const val CREDENTIALS_STORAGE_TAG = "UserCredentialsSharedPreferencesDataSource"

const val BACKUP_USERNAME_KEY = "backup_username"
const val PASSWORD_KEY = "password"

@Singleton
class UserCredentialsSharedPreferencesDataSource @Inject constructor(
    private val credentialStorage: CredentialStorage,
    sharedPreferences: SharedPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher)  :
    BaseSharedPreferencesDataSource<UserCredentialsEntity, Boolean>(sharedPreferences, ioDispatcher, { values ->
        // The username is not needed for the credentials to count as present
        fun checkMissingCredentialsBasedOnMarket(
            email: String,
            username: String,
            password: String,
        ): Boolean {
            // Only email and password decide presence. For example, a blank username with a set
            // email and password still yields success. Whitespace-only values count as missing.
            return email.isNullOrBlank() ||
                    password.isNullOrBlank()
        }

        /**
         * Values read before a failing key keep what was read; later ones stay at these defaults.
         */
        var email = ""
        var username = ""
        var password = ""
        var userDataStored = false
        try {
            val emailValue = values["email"]
            // A present value of the wrong type throws here, which jumps to the catch block and
            // leaves every later key unread.
            if (emailValue != null && emailValue !is String) {
                throw IllegalStateException("Value for key 'email' is not of expected type ${String::class.java.simpleName}, but was ${emailValue.javaClass.simpleName}.")
            }
            email = emailValue as String? ?: ""

            val backupUsernameValue = values[BACKUP_USERNAME_KEY]
            if (backupUsernameValue != null && backupUsernameValue !is String) {
                throw IllegalStateException("Value for key 'backup_username' is not of expected type ${String::class.java.simpleName}, but was ${backupUsernameValue.javaClass.simpleName}.")
            }
            val backupUsername = backupUsernameValue as String? ?: ""

            val usernameValue = values["username"]
            if (usernameValue != null && usernameValue !is String) {
                throw IllegalStateException("Value for key 'username' is not of expected type ${String::class.java.simpleName}, but was ${usernameValue.javaClass.simpleName}.")
            }
            // Only a null 'username' falls back to the backup key; an empty but present 'username'
            // is kept as it is.
            username = usernameValue as String? ?: backupUsername

            val passwordValue = values[PASSWORD_KEY]
            if (passwordValue != null && passwordValue !is String) {
                throw IllegalStateException("Value for key 'password' is not of expected type ${String::class.java.simpleName}, but was ${passwordValue.javaClass.simpleName}.")
            }
            password = passwordValue as String? ?: ""

            val userDataStoredValue = values["user_data_stored"]
            if (userDataStoredValue != null && userDataStoredValue !is Boolean) {
                throw IllegalStateException("Value for key 'user_data_stored' is not of expected type ${Boolean::class.javaObjectType.simpleName}, but was ${userDataStoredValue.javaClass.simpleName}.")
            }
            // An absent flag counts as false, so credentials missing without this metadata give
            // the cleared error.
            userDataStored = userDataStoredValue as Boolean? ?: false
        } catch (e: Exception) {
            // Fall back to the credential storage when the preferences could not be read
            if (email.isNullOrBlank() || password.isNullOrBlank()) {
                // This runs only after a type error and only if email or password is still blank.
                // A non-null result replaces both, taking element 0 as email and element 1 as
                // password, while the username stays as read.
                val credentials = credentialStorage.readCredentials()
                if (credentials != null) {
                    email = credentials[0]
                    password = credentials[1]
                }
            }
        }

        if (checkMissingCredentialsBasedOnMarket(email, username, password)) {
            // The flag is assigned last, so after a type error it is still false and missing
            // credentials give LocalDataClearedException.
            if(userDataStored)
                Result.error(LocalDataMissingException(CREDENTIALS_STORAGE_TAG))
            else
                Result.error(LocalDataClearedException(CREDENTIALS_STORAGE_TAG))
        } else {
            Result.success(UserCredentialsEntity(email, username, password))
        }
    }) {

    // Username is written under both 'username' and the backup key from the same property, so the
    // reader above has a second key to fall back on. The getter builds a new list on each access.
    override val fields: List<FieldSpec<UserCredentialsEntity, *>> get() {
        return listOf(
            FieldSpec("email", String::class, UserCredentialsEntity::email, true),
            FieldSpec("username", String::class, UserCredentialsEntity::username),
            FieldSpec(BACKUP_USERNAME_KEY, String::class, UserCredentialsEntity::username),
            FieldSpec(PASSWORD_KEY, String::class, UserCredentialsEntity::password, true))
    }

    // The metadata value is the Boolean itself, mapped by identity, and this field is passed
    // shouldBeCleared = false, unlike the credential fields.
    override suspend fun getMetadataFields(): List<FieldSpec<Boolean, *>> {
        return listOf(FieldSpec(
            "user_data_stored",
            Boolean::class,
            { isStored -> isStored },
            shouldBeCleared = false,
        ))
    }

    override val TAG: String
        get() = CREDENTIALS_STORAGE_TAG
}
