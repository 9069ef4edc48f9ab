/*
 * Persists values in SharedPreferences as JSON, either plainly under the key or AES-GCM encrypted
 * under two entries, key:data and key:iv, which hold the Base64 ciphertext and IV. Each operation
 * has a KClass form and a KType form that differ only in how the serializer is resolved. Encrypted
 * calls load the keystore key on every call, so generateKeystoreKey must run first. Failures are
 * logged and swallowed: reads return null and writes store nothing.
 */
package com.cydedor.data.utility

import android.content.SharedPreferences
import android.util.Base64
import android.util.Log
import androidx.core.content.edit
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * A missing key gives null. createType() builds a type with no arguments, so for a generic class
 * it throws and the catch returns null.
 */
internal fun <T : Any> SharedPreferences.retrieve(key: String, clazz: KClass<T>): T? {
    return try {
        getString(key, null)?.let {
            Json.decodeFromString(serializer(clazz.createType()), it) as T?
        }
    } catch (e: Exception) {
        Log.e(TAG, "retrieve() :: Error retrieving data ${e.message}")
        null
    }
}

/**
 * The caller's KType can carry type arguments and nullability, for example typeOf<List<String>>().
 */
internal fun <T : Any> SharedPreferences.retrieve(key: String, clazz: KType): T? {
    return try {
        getString(key, null)?.let {
            Json.decodeFromString(serializer(clazz), it) as T?
        }
    } catch (e: Exception) {
        Log.e(TAG, "retrieve() :: Error retrieving data ${e.message}")
        null
    }
}

/**
 * Reverses encryptAndStore and returns null unless both key:data and key:iv exist. With a 128-bit
 * tag, doFinal verifies the data, so altered ciphertext or a different key throws and gives null.
 */
internal fun <T : Any> SharedPreferences.retrieveAndDecrypt(key: String, clazz: KClass<T>): T? {
    return try {
        val encodedData = getString("$key:data", null)?.let { Base64.decode(it, Base64.DEFAULT) }
        val encodedIv = getString("$key:iv", null)?.let { Base64.decode(it, Base64.DEFAULT) }

        if (encodedData != null && encodedIv != null) {
            val cipher = Cipher.getInstance(AES_CIPHER)
            val ks = KeyStore.getInstance(KEY_STORE_ALIAS).apply { load(null) }
            // getKey returns null if the key was never generated; the cast then throws and the
            // catch returns null.
            val secretKey = ks.getKey(KEY_ALIAS, null) as SecretKey
            cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, encodedIv))
            val byteArray = cipher.doFinal(encodedData)
            val decodedDataString = String(byteArray, Charsets.UTF_8)
            return Json.decodeFromString(serializer(clazz.createType()), decodedDataString) as T?
        } else {
            null
        }
    } catch (e: Exception) {
        Log.e(TAG, "retrieveAndDecrypt() :: Error decrypting/retrieving data ${e.message}")
        null
    }
}

/**
 * KType form of the decrypting read above, with identical steps.
 */
internal fun <T : Any> SharedPreferences.retrieveAndDecrypt(key: String, clazz: KType): T? {
    return try {
        val encodedData = getString("$key:data", null)?.let { Base64.decode(it, Base64.DEFAULT) }
        val encodedIv = getString("$key:iv", null)?.let { Base64.decode(it, Base64.DEFAULT) }

        if (encodedData != null && encodedIv != null) {
            val cipher = Cipher.getInstance(AES_CIPHER)
            val ks = KeyStore.getInstance(KEY_STORE_ALIAS).apply { load(null) }
            val secretKey = ks.getKey(KEY_ALIAS, null) as SecretKey
            cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, encodedIv))
            val byteArray = cipher.doFinal(encodedData)
            val decodedDataString = String(byteArray, Charsets.UTF_8)
            return Json.decodeFromString(serializer(clazz), decodedDataString) as T?
        } else {
            null
        }
    } catch (e: Exception) {
        Log.e(TAG, "retrieveAndDecrypt() :: Error decrypting/retrieving data ${e.message}")
        null
    }
}

/**
 * Writes the JSON under the key itself. The edit is applied asynchronously, and a serialization
 * error inside the block means nothing is written.
 */
internal fun SharedPreferences.store(key: String, value: Any?, clazz: KClass<*>) {
    try {
        edit {
            putString(
                key,
                Json.encodeToString(serializer(clazz.createType()), value)
            )
        }
    } catch (e: Exception) {
        Log.e(TAG, "store() :: Error storing data ${e.message}")
    }
}

internal fun SharedPreferences.store(key: String, value: Any?, clazz: KType) {
    try {
        edit {
            putString(
                key,
                Json.encodeToString(serializer(clazz), value)
            )
        }
    } catch (e: Exception) {
        Log.e(TAG, "store() :: Error storing data ${e.message}")
    }
}

/**
 * Writes the ciphertext and the IV in the same edit, so the two entries are applied together.
 */
internal fun SharedPreferences.encryptAndStore(key: String, value: Any?, clazz: KClass<*>) {
    try {
        val cipher = Cipher.getInstance(AES_CIPHER)
        val ks = KeyStore.getInstance(KEY_STORE_ALIAS).apply { load(null) }
        val secretKey = ks.getKey(KEY_ALIAS, null) as SecretKey
        // No IV is passed, so the cipher generates a fresh one on each call. It is saved because
        // decryption needs the same IV.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val iv = cipher.iv
        // toByteArray uses UTF-8, which matches the String decoding done on read.
        val encodedData = cipher.doFinal(
            Json.encodeToString(serializer(clazz.createType()), value).toByteArray()
        )
        edit {
            putString("$key:data", Base64.encodeToString(encodedData, Base64.DEFAULT))
            putString("$key:iv", Base64.encodeToString(iv, Base64.DEFAULT))
        }
    } catch (e: Exception) {
        Log.e(TAG, "encryptAndStore() :: Error encrypting/storing data ${e.message}")
    }
}

/**
 * KType form of encryptAndStore, with the same entry layout and IV handling.
 */
internal fun SharedPreferences.encryptAndStore(key: String, value: Any?, clazz: KType) {
    try {
        val cipher = Cipher.getInstance(AES_CIPHER)
        val ks = KeyStore.getInstance(KEY_STORE_ALIAS).apply { load(null) }
        val secretKey = ks.getKey(KEY_ALIAS, null) as SecretKey
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val iv = cipher.iv
        val encodedData = cipher.doFinal(
            Json.encodeToString(serializer(clazz), value).toByteArray()
        )
        edit {
            putString("$key:data", Base64.encodeToString(encodedData, Base64.DEFAULT))
            putString("$key:iv", Base64.encodeToString(iv, Base64.DEFAULT))
        }
    } catch (e: Exception) {
        Log.e(TAG, "encryptAndStore() :: Error encrypting/storing data ${e.message}")
    }
}

// Encrypted entries are stored as a data/iv pair and must both be removed.
internal inline fun SharedPreferences.remove(key: String, isEncrypted: Boolean = false) {
    // isEncrypted must match how the value was written, because removing the plain key never
    // touches key:data or key:iv.
    edit {
        if (isEncrypted) {
            remove("$key:data")
            remove("$key:iv")
        } else {
            remove(key)
        }
    }
}

const val TAG = "SharedPreferencesUtils"
/**
 * Must match the GCM mode and no-padding settings on the generated key, or Cipher.init rejects it.
 */
const val AES_CIPHER = "AES/GCM/NoPadding"
