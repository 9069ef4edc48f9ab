package ixrerex.nfc

import java.security.cert.X509Certificate

/**
 * The country signing (CSCA) certificates, by lowercase ISO 3166 alpha-3 country code.
 */
class CertificateModel(
    val certificates: MutableMap<String, List<X509Certificate>> = HashMap()
)
