/*
 * Contract for registering an account: a request DTO goes in and the registered User comes back.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.registration.RegisterAccountRequestDTO;
import com.cydedor.models.user.User;

public interface RegistrationRepository {

    User registerAccount(RegisterAccountRequestDTO requestDTO);
}
