/*
 * Enumerates four secret question options as plain constants with no data.
 */
package com.cydedor.data.repository.registration.data.registration

enum class SecretQuestion {
    PET_NAME,
    ELEMENTARY_SCHOOL_NAME,
    MOTHER_MAIDEN_NAME,
    ENTER_YOUR_SECRET_QUESTION
}
