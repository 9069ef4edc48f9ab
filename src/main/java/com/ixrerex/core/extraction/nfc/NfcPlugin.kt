/*
 * Supplies the NFC document-reading scan part and decides whether it can run for a given document.
 * getScanPart checks the credential and model types, then builds an NfcScanPart around one
 * controller taken from the ServiceLocator. isUsable checks device NFC support, the variant's nfc
 * flag and whether a certificate exists for the issuing country. preload fetches certificates
 * ahead of time, and unload stops the shared controller.
 */
package com.ixrerex.core.extraction.nfc

import androidx.annotation.Keep
import com.ixrerex.core.Controller
import com.ixrerex.core.ServiceLocator
import com.ixrerex.core.extraction.nfc.core.NfcControllerInterface
import com.ixrerex.core.extraction.nfc.scanpart.NfcScanPart
import com.ixrerex.core.models.MrzDataModel
import com.ixrerex.core.models.PhysicalIdScanPartModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.plugins.ScanPartPlugin
import com.ixrerex.core.scanpart.ScanPart
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import java.security.cert.CertificateException
import java.util.Locale
import ixrerex.nfc.CertificateLoader
import ixrerex.nfc.CertificateModel

@Keep
class NfcPlugin : ScanPartPlugin {

    /**
     * Looked up once per plugin instance and passed to every NfcScanPart it creates, so scan
     * parts, preload and unload all act on the same controller.
     */
    private val nfcController: NfcControllerInterface = ServiceLocator.getServiceImplementation(NfcControllerInterface::class.java)
    private val version = "4.8.1 (5)"

    override fun <T : ScanPartModel> getScanPart(
        controller: Controller,
        credential: IxrerexCredential,
        scanPartModel: T,
        scanPartInterface: IxrerexScanPartInterface
    ): ScanPart<*> {

        // The three checks run in this order and each throws IllegalArgumentException; the third
        // check relies on the smart cast from the second to read documentData.
        if (credential !is IxrerexIDCredential) {
            throw IllegalArgumentException("credential needs to be instance of ${IxrerexIDCredential::class.java.simpleName}")
        }
        if (scanPartModel !is PhysicalIdScanPartModel) {
            throw IllegalArgumentException("scanPart needs to be instance of ${PhysicalIdScanPartModel::class.java.simpleName}")
        }
        if (scanPartModel.documentData !is MrzDataModel) {
            throw IllegalArgumentException("documentData needs to be instance of ${MrzDataModel::class.java.simpleName}")
        }
        return NfcScanPart(
            controller,
            credential,
            scanPartModel,
            scanPartInterface,
            nfcController
        )
    }

    override fun getVersion(): String {
        return version
    }

    /**
     * Returns true only when every condition holds, including a certificate for the issuing
     * country. It also writes the selection's country code into documentData when issuingCountry
     * is null, so calling it changes the model.
     */
    override fun isUsable(controller: Controller, scanPartModel: ScanPartModel): Boolean {
        if (scanPartModel is PhysicalIdScanPartModel &&
            scanPartModel.documentData != null &&
            scanPartModel.documentData is MrzDataModel &&
            nfcController.hasNfcFeature(controller.context)
        ){
            scanPartModel.documentData?.let {
                if(it.issuingCountry == null){
                    it.issuingCountry = scanPartModel.selectionModel.country.isoCode
                }
            }
            scanPartModel.documentData?.issuingCountry?.let { issuingCountry ->
                val nfcActive = scanPartModel.selectionModel.variant.getPart(scanPartModel.credentialPart).nfc
                // Example: issuingCountry "DEU" is looked up as "deu". If the part's nfc flag is
                // false, control falls through to return false.
                if (nfcActive) {
                    val certificateModel = controller.dataManager[CertificateModel::class.java]
                    // certificates are keyed by the lowercase ISO3 country code
                    return certificateModel.certificates.containsKey(issuingCountry.lowercase(Locale.ENGLISH))
                }
            }
        }
        return false
    }

    @Throws(CertificateException::class)
    override fun preload(controller: Controller) {
        // Without the NFC system feature no certificates are fetched; otherwise a
        // CertificateException from the loader reaches the caller.
        if(nfcController.hasNfcFeature(controller.context)) {
            CertificateLoader(controller).retrieveWrv(true)
        }
    }

    override fun unload() {
        nfcController.stop()
    }

}
