package ixrerex.nfc

import com.ixrerex.core.Controller
import com.ixrerex.core.environment.Environment
import java.io.File
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale

/**
 * Loads the country signing certificates that the SDK keeps in its data folder (certificates/,
 * one folder per country code, DER or PEM files) into the [CertificateModel].
 */
class CertificateLoader(private val controller: Controller) {

    /**
     * Reads the certificates when [reload] is set or none are loaded yet; a file that is not a
     * certificate throws.
     */
    @Throws(CertificateException::class)
    fun retrieveWrv(reload: Boolean) {
        val model = controller.dataManager[CertificateModel::class.java]
        if (!reload && model.certificates.isNotEmpty()) return
        val folder = File(Environment.getDataDirectory(controller.context), "certificates")
        val factory = CertificateFactory.getInstance("X.509")
        val loaded = HashMap<String, List<X509Certificate>>()
        folder.listFiles { file -> file.isDirectory }?.forEach { country ->
            val certificates = country.listFiles { file -> file.isFile }.orEmpty().sortedBy { it.name }.flatMap { file ->
                file.inputStream().use { input -> factory.generateCertificates(input).map { it as X509Certificate } }
            }
            loaded[country.name.lowercase(Locale.ENGLISH)] = certificates
        }
        synchronized(model) {
            model.certificates.clear()
            model.certificates.putAll(loaded)
        }
    }
}
