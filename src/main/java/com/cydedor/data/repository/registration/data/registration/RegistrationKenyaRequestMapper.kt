/*
 * Builds the shorter registration request, which needs only login credentials. Both values come
 * from the registration form inside RegisterUserParams.
 */
package com.cydedor.data.repository.registration.data.registration

import com.cydedor.data.Mapper
import com.cydedor.data.repository.registration.formatPhoneNumber
import com.cydedor.data.service.model.registration.register.RegistrationKenyaRequest

class RegistrationKenyaRequestMapper :
    Mapper<RegisterUserParams, RegistrationKenyaRequest> {

    override fun map(input: RegisterUserParams): RegistrationKenyaRequest {
        return input.registrationInfo.let {
            RegistrationKenyaRequest().apply {
                // The username is the phone number formatted with the params' calling prefix. No
                // other request fields are set here.
                username = formatPhoneNumber(phone = it.phone, countryCallingPrefix = input.phonePrefix)
                password = it.password
            }
        }
    }
}
