/*
 * Turns a map of registration form values into a request object and registers the account through
 * the repository, returning the created user as an Observable. Nothing runs until the Observable
 * is subscribed to. The blocking repository call then runs on the IO scheduler, and the user and
 * completion are delivered on the Android main thread.
 */
package com.cydedor.ui.acivities.registration.components;

import com.cydedor.data.repository.entities.RegistrationRepository;
import com.cydedor.dto.registration.RegisterAccountRequestDTO;
import com.cydedor.models.financialtransactions.ReCaptchaDTO;
import com.cydedor.models.user.User;

import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModularRegistrationFeature {

    private final RegistrationRepository repository;


    public ModularRegistrationFeature(RegistrationRepository repository) {
        this.repository = repository;
    }

    public Observable<User> register(HashMap<String, String> data) {
        return Observable.<User>create(subscriber -> {
                    // The repository call sits inside create, so each subscription makes its own
                    // registration request, and re-subscribing sends it again.
                    subscriber.onNext(repository.registerAccount(convertRequest(data)));
                    subscriber.onCompleted();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Missing keys become null strings in the request. The captcha token is wrapped in its own
     * ReCaptchaDTO. activePromo is true only for the text "true" in any case, so absent or other
     * values give false.
     */
    private RegisterAccountRequestDTO convertRequest(HashMap<String, String> data) {
        RegisterAccountRequestDTO requestDTO = new RegisterAccountRequestDTO();
        requestDTO.setEmail(data.get("email"));
        requestDTO.setUsername(data.get("username"));
        requestDTO.setPassword(data.get("password"));
        requestDTO.setActivePromo(Boolean.parseBoolean(data.get("activePromo")));

        ReCaptchaDTO reCaptchaDTO = new ReCaptchaDTO();
        reCaptchaDTO.setResponse(data.get("captcha"));
        requestDTO.setReCaptchaDTO(reCaptchaDTO);
        return requestDTO;
    }
}
