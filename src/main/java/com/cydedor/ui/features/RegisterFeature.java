/*
 * Wraps user registration, loyalty club activation, account confirmation, SMS activation, phone
 * change and country, city and image calls to the UserRepository as RxJava Observables. Each one
 * runs its repository call on the background executor and delivers the result on the main
 * executor. Registration requests are first converted into the WebUserRegisterRequestDTO shape.
 * Club activation picks between account confirmation and a fresh activation, depending on whether
 * the current user already has the club activated. Because Observable.create runs its lambda per
 * subscription, each subscriber triggers its own repository call.
 */
package com.cydedor.ui.features;

import android.text.TextUtils;

import com.cydedor.data.utility.CommunicationUtilsKt;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.CityDTO;
import com.cydedor.dto.ImageDataDTO;
import com.cydedor.dto.OneCountryDTO;
import com.cydedor.dto.WebUserDTO;
import com.cydedor.dto.WebUserLoyaltyClubDTO;
import com.cydedor.dto.WebUserRegisterRequestDTO;
import com.cydedor.dto.user.ConfirmAccountRequestDTO;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.financialtransactions.ReCaptchaDTO;
import com.cydedor.models.user.User;
import com.cydedor.models.user.registration.ActivateClubRequest;
import com.cydedor.models.user.registration.ActivateClubResponse;
import com.cydedor.models.user.registration.BosnaRegisterRequest;
import com.cydedor.models.user.registration.LoyaltyClub;
import com.cydedor.models.user.registration.RegisterUserRequest;
import com.cydedor.models.user.registration.RegisterUserResponse;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RegisterFeature {

    /**
     * Supplies the two schedulers every Observable here uses: background for the work, main for
     * delivering results.
     */
    private ApplicationExecutor applicationExecutor;

    /**
     * Performs every remote call made here and provides the current user, whose id and session
     * token feed the club activation requests.
     */
    private UserRepository userRepository;

    public RegisterFeature(ApplicationExecutor applicationExecutor, UserRepository userRepository) {
        this.applicationExecutor = applicationExecutor;
        this.userRepository = userRepository;
    }

    public User getCurrentUser() {
        return userRepository.getCurrentUser();
    }

    /**
     * Nothing is converted or sent until subscription, so convertOldRequest also runs on the
     * background executor.
     */
    public Observable<RegisterUserResponse> register(RegisterUserRequest request) {
        return Observable.<RegisterUserResponse>create(subscriber -> registerUser(subscriber, request))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<RegisterUserResponse> bosnaRegister(BosnaRegisterRequest request) {
        return Observable.<RegisterUserResponse>create(subscriber -> bosnaRegisterUser(subscriber, request))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Emits one response and then completes. Any exception from conversion or from registerV2 goes
     * to onError instead, so the subscriber sees either a value plus completion or an error.
     */
    private void registerUser(Subscriber<? super RegisterUserResponse> subscriber, RegisterUserRequest request) {
        try {
            subscriber.onNext(userRepository.registerV2(convertOldRequest(request)));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    /**
     * Passes the request to bosnaRegisterUser unchanged, with no DTO conversion, using the same
     * value-then-complete or error pattern as registerUser.
     */
    private void bosnaRegisterUser(Subscriber<? super RegisterUserResponse> subscriber, BosnaRegisterRequest request) {
        try {
            subscriber.onNext(userRepository.bosnaRegisterUser(request));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    /**
     * Copies the flat request fields into a WebUserDTO nested in the outer request DTO, along with
     * the captcha token and optional loyalty club data.
     */
    private WebUserRegisterRequestDTO convertOldRequest(RegisterUserRequest request) {
        WebUserRegisterRequestDTO requestDTO = new WebUserRegisterRequestDTO();
        WebUserDTO webUserDTO = new WebUserDTO();

        // Locale and language id are fixed for every registration and are not read from the
        // request.
        requestDTO.setLocale("sr");
        requestDTO.setLanguageId(1);

        webUserDTO.setFirstName(request.getFirstName());
        webUserDTO.setLastName(request.getLastName());
        webUserDTO.setDateOfBirth(request.getDateOfBirth());
        webUserDTO.setEmail(request.getEmail());
        webUserDTO.setPassword(request.getPassword());
        webUserDTO.setUsername(request.getUsername());
        webUserDTO.setPromoCode(request.getPromoCode());
        webUserDTO.setActivePromo(request.getActivePromo());
        // Both setAffilaiteTag and setAffiliateTag are filled, each from its matching getter on
        // the request.
        webUserDTO.setAffilaiteTag(request.getAffilaiteTag());
        webUserDTO.setAffiliateTag(request.getAffiliateTag());

        // The captcha token travels as the response field of a ReCaptchaDTO attached to the outer
        // request.
        ReCaptchaDTO reCaptchaDTO = new ReCaptchaDTO();
        reCaptchaDTO.setResponse(request.getCaptchaToken());
        requestDTO.setReCaptchaDTO(reCaptchaDTO);

        // When club data exists, the phone number is still taken from the top-level request, not
        // from the club object.
        if (request.getLoyaltyClub() != null) {
            WebUserLoyaltyClubDTO loyaltyClubDTO = new WebUserLoyaltyClubDTO();
            loyaltyClubDTO.setIdentityNumber(request.getLoyaltyClub().getIdentityNumber());
            loyaltyClubDTO.setBankAccount(request.getLoyaltyClub().getBankAccount());
            loyaltyClubDTO.setBirthCity(request.getLoyaltyClub().getBirthCity());
            loyaltyClubDTO.setResidenceCity(request.getLoyaltyClub().getResidenceCity());
            loyaltyClubDTO.setBirthState(request.getLoyaltyClub().getBirthState());
            loyaltyClubDTO.setIdentityCardNumber(request.getLoyaltyClub().getIdentityCardNumber());
            loyaltyClubDTO.setResidenceAddress(request.getLoyaltyClub().getResidenceAddress());
            loyaltyClubDTO.setLoyaltyCardId(request.getLoyaltyClub().getLoyaltyCardId());
            loyaltyClubDTO.setPhoneNumber(request.getPhone());
            try {
                // A city id that does not parse, for example "abc" or null, makes Integer.valueOf
                // throw NumberFormatException. The trace is printed and the city id is left unset,
                // but the remaining club fields are still sent.
                loyaltyClubDTO.setCityId(Integer.valueOf(request.getLoyaltyClub().getCityId()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            webUserDTO.setLoyaltyClub(loyaltyClubDTO);
        } else {
            // Without club data the phone number still travels inside an empty loyalty club entry
            if (!TextUtils.isEmpty(request.getPhone())) {
                // TextUtils.isEmpty is true for both null and "", so in either case no loyalty
                // club object is attached at all.
                webUserDTO.setLoyaltyClub(new WebUserLoyaltyClubDTO());
                webUserDTO.getLoyaltyClub().setPhoneNumber(request.getPhone());
            }
        }

        requestDTO.setWebUserDTO(webUserDTO);
        return requestDTO;
    }

    /**
     * The branch is chosen when this method is called, not at subscription, and getCurrentUser is
     * read on the caller's thread. The map is only used on the confirmation path.
     */
    public Observable<ActivateClubResponse> activateClub(LoyaltyClub loyaltyClub, HashMap<String, String> stringStringHashMap) {
        // Users with an activated club only confirm their account data
        if (userRepository.getCurrentUser().isClubActivated()) {
            return Observable.<ActivateClubResponse>create(subscriber -> createConfirmAccountRequest(subscriber, loyaltyClub, stringStringHashMap))
                    .subscribeOn(applicationExecutor.getBackgroundExecutros())
                    .observeOn(applicationExecutor.getMainExecutor());
        } else {
            return Observable.<ActivateClubResponse>create(subscriber -> createActivateClubRequest(subscriber, loyaltyClub))
                    .subscribeOn(applicationExecutor.getBackgroundExecutros())
                    .observeOn(applicationExecutor.getMainExecutor());
        }
    }

    /**
     * Combines address and identity fields from the club with name, birth date and phone read from
     * the map under "firstname", "lastname", "date" and "phone". A missing key puts null into that
     * field.
     */
    private void createConfirmAccountRequest(Subscriber<? super ActivateClubResponse> subscriber, LoyaltyClub loyaltyClub, HashMap<String, String> stringStringHashMap) {
        ConfirmAccountRequestDTO requestDTO = new ConfirmAccountRequestDTO();
        requestDTO.setBirthCity(loyaltyClub.getBirthCity());
        requestDTO.setBirthState(loyaltyClub.getBirthState());
        requestDTO.setIdentityNumber(loyaltyClub.getIdentityNumber());
        requestDTO.setResidenceCity(loyaltyClub.getResidenceCity());
        requestDTO.setResidenceState(loyaltyClub.getResidenceState());
        requestDTO.setResidenceAddress(loyaltyClub.getResidenceAddress());
        requestDTO.setFirstName(stringStringHashMap.get("firstname"));
        requestDTO.setLastName(stringStringHashMap.get("lastname"));
        requestDTO.setDateOfBirth(stringStringHashMap.get("date"));
        requestDTO.setPhoneNumber(stringStringHashMap.get("phone"));
        subscriber.onNext(userRepository.confirmedAccount(requestDTO));
        subscriber.onCompleted();
    }

    /**
     * Builds the activation from the current user's id and session token plus the device IP from
     * getIPAddress(true), then emits the repository's response. Exceptions are routed to onError.
     */
    private void createActivateClubRequest(Subscriber<? super ActivateClubResponse> subscriber, LoyaltyClub loyaltyClub) {
        try {
            ActivateClubRequest activateClubRequest = new ActivateClubRequest();
            activateClubRequest.setUserId(userRepository.getCurrentUser().getUserId());
            activateClubRequest.setSessionId(userRepository.getCurrentUser().getSessionToken());
            activateClubRequest.setIp(CommunicationUtilsKt.getIPAddress(true));
            activateClubRequest.setloyaltyClub(loyaltyClub);
            subscriber.onNext(userRepository.activateClub(activateClubRequest));
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    /**
     * Emits the repository's country list once per subscription.
     */
    public Observable<List<OneCountryDTO>> getCountries() {
        return Observable.<List<OneCountryDTO>>create(subscriber -> subscriber.onNext(userRepository.getCountries()))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<List<CityDTO>> getCities(OneCountryDTO selectedCountry) {
        // selectedCountry.getId() is read inside the subscription, on the background executor, and
        // only the id is passed on.
        return Observable.<List<CityDTO>>create(subscriber -> subscriber.onNext(userRepository.getCities(selectedCountry.getId())))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Emits whatever uploadImage returns, typed as Object, so callers must cast if they need its
     * value.
     */
    public Observable<Object> uploadImage(ImageDataDTO imageDataDTO) {
        return Observable.create(subscriber -> subscriber.onNext(userRepository.uploadImage(imageDataDTO)))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<ActivateClubResponse> romaniaActivateClub(ActivateClubRequest activateClubRequest) {
        // The caller's request object is changed right away, before any subscription, by filling
        // in the current user's session token and user id.
        activateClubRequest.setSessionId(userRepository.getCurrentUser().getSessionToken());
        activateClubRequest.setUserId(userRepository.getCurrentUser().getUserId());
        return Observable.<ActivateClubResponse>create(subscriber -> subscriber.onNext(userRepository.activateClub(activateClubRequest)))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<List<CityDTO>> getCities() {
        // Unlike the country overload, this one takes no country and delegates to
        // performCitRequest.
        return Observable.<List<CityDTO>>create(this::performCitRequest)
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Emits the full city list from the repository and then completes.
     */
    private void performCitRequest(Subscriber<? super List<CityDTO>> subscriber) {
        subscriber.onNext(userRepository.getCities());
        subscriber.onCompleted();
    }

    public Observable<List<OneCountryDTO>> getRegistrationCountries() {
        // Emits the list from getRegistrationCountries, a separate repository call from
        // getCountries.
        return Observable.<List<OneCountryDTO>>create(subscriber -> subscriber.onNext(userRepository.getRegistrationCountries()))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<String> activateWithSMS(String phone, String code) {
        // Sends the phone and the received code together and emits the repository's string result.
        return Observable.<String>create(subscriber -> subscriber.onNext(userRepository.activateWithSMS(phone, code)))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<String> changePhoneNumber(String phone, String accessToken) {
        // Passes the new phone number together with the access token and emits the repository's
        // string result.
        return Observable.<String>create(subscriber -> subscriber.onNext(userRepository.changePhoneNumber(phone, accessToken)))
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }
}
