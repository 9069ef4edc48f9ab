package com.ixrerex.commons.utils

import java.io.File
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object FileUtil {

    private const val IV_LENGTH = 12

    /**
     * Writes [bytes] to [file] encrypted with AES-GCM under [key]: a random 12-byte IV, then the
     * cipher text with its 16-byte tag.
     */
    @JvmStatic
    fun saveToFile(bytes: ByteArray, file: File, key: ByteArray) {
        // A new random IV for every write, as GCM needs a unique IV per key.
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        file.outputStream().use {
            it.write(iv)
            // 100 input bytes give 116 out with the tag appended; the file then holds 128.
            it.write(cipher.doFinal(bytes))
        }
    }
}
