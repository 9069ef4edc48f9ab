/*
 * Enumerates fourteen editable data fields, FIRST_NAME through POLITICAL_INVOLVEMENT, as bare
 * constants with no attached values.
 */
package com.cydedor.dto;

public enum EditDataField {
    FIRST_NAME,
    LAST_NAME,
    RESIDENCE_ADDRESS,
    CITY_CODE,
    RESIDENCE_CITY,
    EMAIL,
    BANK_ACCOUNT,
    PHONE_NUMBER,
    CITIZENSHIP,
    DOCUMENT_AUTHORITY_NAME,
    DOCUMENT_NUMBER,
    ACTIVE_PROMO,
    PASSWORD,
    POLITICAL_INVOLVEMENT
}
