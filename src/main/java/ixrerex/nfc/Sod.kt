package ixrerex.nfc

import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * The document security object (EF.SOD): a CMS SignedData holding the hash of each data group,
 * signed by the document signer whose certificate it carries.
 */
internal class Sod(bytes: ByteArray) {

    val hashAlgorithm: String
    val dataGroupHashes: Map<Int, ByteArray>
    val documentSigner: X509Certificate
    private val content: ByteArray
    private val signedAttributes: Tlv?
    private val signerDigestAlgorithm: String
    private val signature: ByteArray

    init {
        val contentInfo = Ber.parse(bytes).children().first { it.tag == 0x30 }
        val signedData = contentInfo.child(0xA0)!!.child(0x30)!!.children()
        val encapsulated = signedData.first { it.tag == 0x30 }
        content = encapsulated.child(0xA0)!!.child(0x04)!!.value
        val securityObject = Ber.parse(content).children()
        hashAlgorithm = digestName(securityObject[1].child(0x06)!!.value)
        dataGroupHashes = securityObject[2].children().associate { entry ->
            val fields = entry.children()
            fields[0].value.fold(0) { acc, b -> (acc shl 8) or (b.toInt() and 0xFF) } to fields[1].value
        }
        val certificate = signedData.first { it.tag == 0xA0 }.children().first()
        documentSigner = CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(certificate.encoded)) as X509Certificate
        val signerInfo = signedData.last { it.tag == 0x31 }.children().first().children()
        signerDigestAlgorithm = digestName(signerInfo.filter { it.tag == 0x30 }[1].child(0x06)!!.value)
        signedAttributes = signerInfo.firstOrNull { it.tag == 0xA0 }
        signature = signerInfo.last { it.tag == 0x04 }.value
    }

    /**
     * Whether [data] (the whole file of data group [number]) has the hash the SOD lists for it.
     */
    fun matches(number: Int, data: ByteArray): Boolean {
        val expected = dataGroupHashes[number] ?: return false
        return MessageDigest.getInstance(hashAlgorithm).digest(data).contentEquals(expected)
    }

    /**
     * Whether the document signer signed this SOD: its signed attributes hold the digest of the
     * content, and the signature over them (or over the content, without attributes) verifies
     * with the signer's key.
     */
    fun signatureValid(): Boolean {
        val signedBytes = if (signedAttributes != null) {
            val messageDigest = signedAttributes.children().firstOrNull {
                Ber.oid(it.child(0x06)!!.value) == OID_MESSAGE_DIGEST
            }?.child(0x31)?.child(0x04)?.value ?: return false
            if (!MessageDigest.getInstance(signerDigestAlgorithm).digest(content).contentEquals(messageDigest)) return false
            // The signature covers the attributes encoded as a SET, not with their [0] tag
            signedAttributes.encoded.copyOf().also { it[0] = 0x31 }
        } else {
            content
        }
        val keyAlgorithm = if (documentSigner.publicKey.algorithm == "EC") "ECDSA" else documentSigner.publicKey.algorithm
        return Signature.getInstance(signerDigestAlgorithm.replace("-", "") + "with" + keyAlgorithm).run {
            initVerify(documentSigner.publicKey)
            update(signedBytes)
            verify(signature)
        }
    }

    /**
     * Whether one of the country signing certificates [cscas] signed the document signer.
     */
    fun signerIssuedBy(cscas: List<X509Certificate>): Boolean {
        return cscas.any { runCatching { documentSigner.verify(it.publicKey) }.isSuccess }
    }

    private companion object {
        const val OID_MESSAGE_DIGEST = "1.2.840.113549.1.9.4"

        fun digestName(oid: ByteArray): String = when (val id = Ber.oid(oid)) {
            "1.3.14.3.2.26" -> "SHA-1"
            "2.16.840.1.101.3.4.2.4" -> "SHA-224"
            "2.16.840.1.101.3.4.2.1" -> "SHA-256"
            "2.16.840.1.101.3.4.2.2" -> "SHA-384"
            "2.16.840.1.101.3.4.2.3" -> "SHA-512"
            else -> throw IllegalArgumentException("unknown digest algorithm $id")
        }
    }
}
