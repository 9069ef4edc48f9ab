/*
 * Copies a TaxConfigEntity field for field into TaxConfigData, the type the repository layer uses.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TaxConfigData

/**
 * No null handling is needed, since every flag on the entity is a non-null Boolean, and internal
 * keeps this mapping inside the module.
 */
internal fun TaxConfigEntity.toData() = TaxConfigData(
    payoutTaxInfoTextVisible = this.payoutTaxInfoTextVisible,
    taxOutVisible= this.taxOutVisible,
    taxInVisible= this.taxInVisible,
    showAdministrativeTax= this.showAdministrativeTax,
    liveTaxInVisible= this.liveTaxInVisible,
    liveTaxOutVisible= this.liveTaxOutVisible,
    lottoTaxOutVisible= this.lottoTaxOutVisible,
    lottoTaxInVisible= this.lottoTaxInVisible,
)
