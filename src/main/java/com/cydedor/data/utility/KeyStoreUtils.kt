/*
 * Creates the AES key in the Android keystore under KEY_ALIAS, but only if it is missing, and
 * reports whether it exists. The encrypted SharedPreferences helpers load this key.
 */
package com.cydedor.data.utility

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator

fun generateKeystoreKey() {
    val keyStore = KeyStore.getInstance(KEY_STORE_ALIAS).apply { load(null) }

    // Skipping generation when the alias already exists keeps the same key, so data already
    // encrypted with it stays readable.
    if (!keyStore.containsAlias(KEY_ALIAS)) {
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE_ALIAS)
            .apply {
                init(
                    KeyGenParameterSpec.Builder(
                        KEY_ALIAS,
                        KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
                    ).apply {
                        // GCM with no padding must match AES_CIPHER, which the encrypt and decrypt
                        // helpers request.
                        setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        setUserAuthenticationRequired(false)
                    }.build()
                )
            }.also {
                it.generateKey()
            }
    }
}

fun isKeystoreKeyGenerated(): Boolean {
    val keyStore = KeyStore.getInstance(KEY_STORE_ALIAS).apply { load(null) }
    return keyStore.containsAlias(KEY_ALIAS)
}

const val KEY_ALIAS = "UserEncryptionKeyAlias"
const val KEY_STORE_ALIAS = "AndroidKeyStore"
