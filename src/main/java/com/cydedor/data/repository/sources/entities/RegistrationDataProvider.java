/*
 * Sends account registration: registerAccount passes the request DTO to ExternalApiWrapper and
 * returns its response unchanged.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.dto.registration.RegisterAccountRequestDTO;
import com.cydedor.dto.registration.RegisterAccountResponseDTO;

import javax.inject.Inject;

public class RegistrationDataProvider {

    private final ExternalApiWrapper externalApiWrapper;
    private final UserDataProvider userDataProvider;

    @Inject
    public RegistrationDataProvider(ExternalApiWrapper externalApiWrapper, UserDataProvider userDataProvider) {
        this.externalApiWrapper = externalApiWrapper;
        this.userDataProvider = userDataProvider;
    }

    /**
     * Nothing is added to or checked in the request before it goes to the wrapper.
     */
    public RegisterAccountResponseDTO registerAccount(RegisterAccountRequestDTO requestDTO) {
        return externalApiWrapper.registerAccount(requestDTO);
    }
}
