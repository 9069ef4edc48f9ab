/*
 * Lists the fields an account-data edit form can show, each with a string resource for its label
 * and an optional drawable icon; the region tables key on these values, and
 * EditDataHolder.hasRequiredData checks some of them.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.data.viewBuilder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources

enum class EditDataField(
    @StringRes val labelRes: Int,
    @DrawableRes val iconRes: Int? = null,
) {
    DATE_OF_BIRTH(StringResources.dob_registration),
    JMBG(StringResources.jmbg_registration),
    MOZZART_ID(StringResources.mozzart_id),
    SECRET_QUESTION(StringResources.secret_question),
    NAME(StringResources.name_registration),
    USERNAME(StringResources.username_registration),
    LAST_NAME(StringResources.surname_registration),
    ID_NUMBER(StringResources.id_number),
    COUNTRY(StringResources.country_registration),
    /**
     * CITY_INPUT and CITY_MENU share one label, and only CITY_INPUT makes hasRequiredData check
     * residenceCity.
     */
    CITY_INPUT(StringResources.city),
    CITY_MENU(StringResources.city),
    ADDRESS(StringResources.address_registration),
    PUBLIC_OFFICE_HOLDER(StringResources.holder_of_public_office),
    MUNICIPALITY(
        StringResources.municipality_registration,
        DrawableResources.ic_location_registration
    ),
    OIB(StringResources.oib_registration),
    IBAN(StringResources.iban),
    CITIZENSHIP(StringResources.citizenship_registration),
    IDENTITY_CARD_NUMBER(StringResources.id_number_registration),
    DOCUMENT_ISSUER_NAME(StringResources.issuer_name_registration),
    RESIDENCE_CITY(StringResources.municipality_registration)
}
