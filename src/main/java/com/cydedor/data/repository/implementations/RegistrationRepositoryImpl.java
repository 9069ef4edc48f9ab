package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.entities.RegistrationRepository;
import com.cydedor.data.repository.sources.entities.RegistrationDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.dto.registration.RegisterAccountRequestDTO;
import com.cydedor.dto.registration.RegisterAccountResponseDTO;
import com.cydedor.models.user.AuthenticationResponse;
import com.cydedor.models.user.User;

/**
 * Registers an account. An accepted registration logs the new user in: the user of its
 * authentication answer becomes the current user. Otherwise the returned user is not logged in.
 */
public class RegistrationRepositoryImpl implements RegistrationRepository {

    private final RegistrationDataProvider registrationDataProvider;
    private final UserDataProvider userDataProvider;

    public RegistrationRepositoryImpl(RegistrationDataProvider registrationDataProvider, UserDataProvider userDataProvider) {
        this.registrationDataProvider = registrationDataProvider;
        this.userDataProvider = userDataProvider;
    }

    /**
     * Never returns null. A failed or rejected registration gives an empty User, which is not
     * saved as the current user.
     */
    @Override
    public User registerAccount(RegisterAccountRequestDTO requestDTO) {
        RegisterAccountResponseDTO response = registrationDataProvider.registerAccount(requestDTO);
        User user = new User();
        // A missing response, a missing auth answer, or any status other than
        // AuthenticationResponse.OK all count as failure.
        if (response == null || response.getAuthResponse() == null
                || !AuthenticationResponse.OK.equals(response.getAuthResponse().getStatus())) {
            return user;
        }
        AuthenticationResponse auth = response.getAuthResponse();
        user.setSessionToken(auth.getSessionId());
        user.setUserId(auth.getUserId());
        user.setJwt(auth.getJwt());
        user.setUsername(auth.getUsername());
        user.setDisplayName(auth.getDisplayName());
        user.setEmail(auth.getEmail());
        user.setCountryId(auth.getCountryId());
        user.setClubActivated(auth.isClubActivated());
        user.setUserVerificationStatus(auth.getUserVerificationStatus());
        // Saved only after every field is copied, so the stored current user is complete. Other
        // repositories read session token, user id and jwt from the current user.
        userDataProvider.saveCurrentUser(user);
        return user;
    }
}
