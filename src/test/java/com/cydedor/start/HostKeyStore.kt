package com.cydedor.start

import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The device's key store, which Robolectric does not have: the "AndroidKeyStore" provider with its
 * key store (secret keys by alias, kept for the life of the process) and its AES key generator,
 * which the app's encrypted preferences use (data/utility/KeyStoreUtils.kt).
 */
internal object HostKeyStore {
    private const val NAME = "AndroidKeyStore"

    fun install() {
        // Providers are registered for the whole JVM, so this adds one once per process.
        if (Security.getProvider(NAME) == null) Security.addProvider(HostKeyStoreProvider())
    }

    /**
     * The store and the generator share this map, so a generated key can be read back by alias for
     * as long as the process runs.
     */
    internal val keys = ConcurrentHashMap<String, SecretKey>()
}

/**
 * The name must be "AndroidKeyStore", the name the app asks for and install checks.
 */
internal class HostKeyStoreProvider : Provider("AndroidKeyStore", "1.0", "host key store") {
    init {
        // These entries map the service type and algorithm to the class that the JCA framework
        // instantiates.
        put("KeyStore.AndroidKeyStore", HostKeyStoreSpi::class.java.name)
        put("KeyGenerator.AES", HostAesKeyGeneratorSpi::class.java.name)
    }
}

class HostKeyStoreSpi : KeyStoreSpi() {
    /**
     * Loading and storing do nothing because keys live only in the shared map.
     */
    override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
    override fun engineLoad(param: KeyStore.LoadStoreParameter?) {}
    override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
    override fun engineGetKey(alias: String, password: CharArray?): Key? = HostKeyStore.keys[alias]
    override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
        HostKeyStore.keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    /**
     * No creation time is kept, so any existing key reports the current time.
     */
    override fun engineGetCreationDate(alias: String): Date? = if (HostKeyStore.keys.containsKey(alias)) Date() else null
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
        // A key that is not a SecretKey fails the cast with ClassCastException.
        HostKeyStore.keys[alias] = key as SecretKey
    }
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) {
        // Raw key bytes are always taken as an AES key.
        HostKeyStore.keys[alias] = SecretKeySpec(key, "AES")
    }
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) {}
    override fun engineDeleteEntry(alias: String) {
        HostKeyStore.keys.remove(alias)
    }
    /**
     * The aliases are a snapshot, so later changes to the map do not show in this enumeration.
     */
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(HostKeyStore.keys.keys.toList())
    override fun engineContainsAlias(alias: String) = HostKeyStore.keys.containsKey(alias)
    override fun engineSize() = HostKeyStore.keys.size
    override fun engineIsKeyEntry(alias: String) = HostKeyStore.keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
}

/** Generates a 256-bit AES key and keeps it in the key store under the alias of its KeyGenParameterSpec. */
class HostAesKeyGeneratorSpi : KeyGeneratorSpi() {
    /**
     * The alias stays null unless init got a KeyGenParameterSpec, and then generated keys are not
     * stored.
     */
    private var alias: String? = null
    private var random = SecureRandom()

    override fun engineInit(random: SecureRandom?) {
        random?.let { this.random = it }
    }

    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
        // Any other spec resets the alias to null.
        alias = (params as? android.security.keystore.KeyGenParameterSpec)?.keystoreAlias
        random?.let { this.random = it }
    }

    /**
     * The key size is ignored: keys are always 32 bytes.
     */
    override fun engineInit(keysize: Int, random: SecureRandom?) {
        random?.let { this.random = it }
    }

    override fun engineGenerateKey(): SecretKey {
        // 32 random bytes make a 256-bit key.
        val key = SecretKeySpec(ByteArray(32).also { random.nextBytes(it) }, "AES")
        alias?.let { HostKeyStore.keys[it] = key }
        return key
    }
}
