package com.ixrerex.ale.swig

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM run piece by piece: set the key, IV and mode (0 decrypts, 1 encrypts), init, then update
 * with each piece and finish once. Both return the number of bytes written to the output.
 */
internal class AESGCM {

    private var key: ByteArray = ByteArray(0)
    private var iv: ByteArray = ByteArray(0)
    private var mode: Int = 0
    private var cipher: Cipher? = null

    fun setKey(key: ByteArray) {
        this.key = key
    }

    fun setIV(iv: ByteArray) {
        this.iv = iv
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * Reads key, IV and mode as they are now, so call it after the setters; any mode but 0
     * encrypts.
     */
    fun init() {
        cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            // Tag of 128 bits: encrypting adds 16 bytes in finish, decrypting checks them there.
            init(
                if (mode == 0) Cipher.DECRYPT_MODE else Cipher.ENCRYPT_MODE,
                SecretKeySpec(key, "AES"),
                GCMParameterSpec(128, iv)
            )
        }
    }

    fun update(input: ByteArray, length: Int, output: ByteArray, offset: Int): Int {
        return cipher!!.update(input, 0, length, output, offset)
    }

    fun finish(output: ByteArray, offset: Int): Int {
        return cipher!!.doFinal(output, offset)
    }
}
