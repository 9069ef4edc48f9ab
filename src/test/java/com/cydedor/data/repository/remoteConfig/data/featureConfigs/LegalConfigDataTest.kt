package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import org.junit.Assert.assertEquals
import org.junit.Test

/** The legal links of the remote config, as they are stored. */
class LegalConfigDataTest {

    @Test
    fun theKenyaTermsAndThePersonalDataLinksAreStored() {
        val entity = LegalConfigData(termsLinkKenya = "https://legal.example/terms-ke", personalDataProcessingUrl = "https://legal.example/data").toEntity()
        assertEquals("https://legal.example/terms-ke", entity.termsLinkKenya)
        assertEquals("https://legal.example/data", entity.personalDataProcessingUrl)
    }
}
