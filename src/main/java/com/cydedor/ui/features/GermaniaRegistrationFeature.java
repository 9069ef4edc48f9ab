/*
 * Wraps blocking UserRepository calls for registration, loyalty club activation and profile
 * editing in RxJava 1 Observables that call the repository on a background scheduler and deliver
 * results on the main thread. Profile editing works as a diff: getUserData supplies the stored
 * data, and submitData compares it with the edited data. Each changed field becomes an
 * EditRequest, and each EditRequest is mapped to its own repository call. The per-field
 * Observables are zipped, so the caller receives one list of WebUserEditResponseDTO values, each
 * either a success or a failure tagged with its field. Loyalty club values go through
 * editLcMemberData, while account values such as name, email, password and bank account use their
 * own edit methods.
 */
package com.cydedor.ui.features;

import com.cydedor.data.utility.CommunicationUtilsKt;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.BankAccountEditRequestDTO;
import com.cydedor.dto.BankAccountEditResponseDTO;
import com.cydedor.dto.EditDataField;
import com.cydedor.dto.HRInitializeClubResponseDTO;
import com.cydedor.dto.HrInitializeClubDTO;
import com.cydedor.dto.HrWebUserLoyaltyClubDTO;
import com.cydedor.dto.OneCountryDTO;
import com.cydedor.dto.WebUserDTO;
import com.cydedor.dto.WebUserEditDataResponseDTO;
import com.cydedor.dto.WebUserEditEmailResponseDTO;
import com.cydedor.dto.WebUserEditEmailStatusDTO;
import com.cydedor.dto.WebUserEditPasswordDTO;
import com.cydedor.dto.WebUserEditRequestDTO;
import com.cydedor.dto.WebUserEditResponseDTO;
import com.cydedor.dto.WebUserRegisterRequestDTO;
import com.cydedor.dto.WebUserRegisterResponseDTO;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.financialtransactions.ReCaptchaDTO;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GermaniaRegistrationFeature {

    private UserRepository userRepository;
    private ApplicationExecutor applicationExecutor;
    private MarketConfig marketConfig;

    public GermaniaRegistrationFeature(UserRepository userRepository, ApplicationExecutor applicationExecutor, MarketConfig marketConfig) {
        this.userRepository = userRepository;
        this.applicationExecutor = applicationExecutor;
        this.marketConfig = marketConfig;
    }

    /**
     * Fetches the country list from the repository once per subscription on the background
     * executor, and the main executor delivers it to the subscriber.
     */
    public Observable<List<OneCountryDTO>> getRegistrationCountries() {

        Observable<List<OneCountryDTO>> listObservable = Observable.create(subscriber -> {
            subscriber.onNext(userRepository.getRegistrationCountries());
        });

        return listObservable.subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());

    }

    /**
     * Sends the club activation DTO and passes on only the status string of the repository's
     * response, not the whole response object.
     */
    public Observable<String> activateClub(HrInitializeClubDTO hrInitializeClubDTO) {

         return Observable.<HRInitializeClubResponseDTO>create(subscriber -> {
               subscriber.onNext(userRepository.activateClub(hrInitializeClubDTO));
        }).map(dto -> dto.getStatus()).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());

    }

    /**
     * Builds the registration request from the user fields plus a ReCaptchaDTO holding the captcha
     * token and this device's IP address, then calls register on the background executor.
     */
    public Observable<String> registerUser(String username, String email, String password, String captchaResponse, boolean activePromo) {
        Observable<WebUserRegisterResponseDTO> registerObservable = Observable.create(subscriber -> {
            WebUserRegisterRequestDTO webUserRegisterRequestDTO = new WebUserRegisterRequestDTO();
            WebUserDTO webUserDTO = new WebUserDTO();
            webUserDTO.setUsername(username);
            webUserDTO.setEmail(email);
            webUserDTO.setPassword(password);
            webUserDTO.setActivePromo(activePromo);
            webUserRegisterRequestDTO.setWebUserDTO(webUserDTO);
            ReCaptchaDTO reCaptchaDTO = new ReCaptchaDTO();
            reCaptchaDTO.setResponse(captchaResponse);
            reCaptchaDTO.setRemoteAddress(CommunicationUtilsKt.getIPAddress(true));
            webUserRegisterRequestDTO.setReCaptchaDTO(reCaptchaDTO);
            WebUserRegisterResponseDTO webUserRegisterResponseDTO = userRepository.register(webUserRegisterRequestDTO);
            subscriber.onNext(webUserRegisterResponseDTO);
        });

        // The map drops everything from the response except its status string, so callers must
        // decide the outcome from that string alone.
        return registerObservable.map(status -> status.getStatus()).subscribeOn(applicationExecutor.getBackgroundExecutros()).observeOn(applicationExecutor.getMainExecutor());

    }

    /**
     * Unlike the methods above, uses the RxJava io scheduler and the Android main thread directly
     * instead of the injected executor.
     */
    public Observable<WebUserEditDataResponseDTO> getUserData() {
        return Observable.<WebUserEditDataResponseDTO>create(this::performRequest).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the repository's edit data and then completes, so each subscriber sees exactly one
     * item.
     */
    private void performRequest(Subscriber<? super WebUserEditDataResponseDTO> subscriber) {
        subscriber.onNext(userRepository.getEditData());
        subscriber.onCompleted();
    }

    /**
     * Returns one list of per-field results for the fields that differ between the loaded and the
     * edited data. If the two objects are unequal only in fields that no check in
     * createListBasedOnNewData looks at, the request list is empty.
     */
    public Observable<ArrayList<WebUserEditResponseDTO>> submitData(WebUserEditDataResponseDTO originalData, WebUserEditDataResponseDTO newData) {
        if (!newData.equals(originalData)) {
            // zip hands over the items as an Object array in source order, so responses keeps the
            // order from createListBasedOnNewData; for example, a changed last name and a new
            // password give [LAST_NAME result, PASSWORD result]. Each source ends in
            // onErrorReturn, so a failed call adds a false entry instead of failing the whole zip.
            // The sources have no scheduler of their own, so under subscribeOn(io) their
            // repository calls run one after another on that io thread.
            return Observable.zip(editRequests(createListBasedOnNewData(originalData, newData)), os -> {
                ArrayList<WebUserEditResponseDTO> responses = new ArrayList<>(os.length);
                for (Object o : os) {
                    responses.add((WebUserEditResponseDTO) o);
                }
                return responses;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            // Nothing changed, so nothing is emitted
            return Observable.never();
        }
    }

    /**
     * Builds a raw array because this form of Observable.zip takes Observable[]; index i holds the
     * call for list element i.
     */
    private Observable[] editRequests(List<EditRequest> list) {
        Observable[] observables = new Observable[list.size()];

        for (int i = 0; i < list.size(); i++) {
            observables[i] = createActionFromEditRequest(list.get(i));
        }

        return observables;
    }

    /**
     * Selects the builder for the field. Every builder reads its values from the EditRequest's
     * DTO, which is always the edited data.
     */
    private Observable<WebUserEditResponseDTO> createActionFromEditRequest(EditRequest request) {
        switch (request.field) {
            case FIRST_NAME:
                return createFirstNameRequest(request);
            case BANK_ACCOUNT:
                return createBankAccountRequest(request);
            case LAST_NAME:
                return createLastNameRequest(request);
            case RESIDENCE_ADDRESS:
                return createAddressRequest(request);
            case EMAIL:
                return createMailRequest(request);
            case ACTIVE_PROMO:
                return createActivePromoRequest(request);
            case CITY_CODE:
                return createCityCodeRequest(request);
            case RESIDENCE_CITY:
                return createResidenceCityRequest(request);
            case DOCUMENT_NUMBER:
                return createDocumentNumberRequest(request);
            case PHONE_NUMBER:
                return createPhoneNumberRequest(request);
            case PASSWORD:
                return createPasswordRequest(request);
            case CITIZENSHIP:
                return createCitizenshipRequest(request);
            case DOCUMENT_AUTHORITY_NAME:
                return createDocumentAuthorityRequest(request);
            case POLITICAL_INVOLVEMENT:
                return createPoliticalInvolvementRequest(request);
            default:
                return null;
        }
    }

    /**
     * Sends all four political-involvement values in one loyalty club DTO, so a change to only the
     * type, role or source of property is also submitted through this field.
     */
    private Observable<WebUserEditResponseDTO> createPoliticalInvolvementRequest(EditRequest request) {
        return Observable.<HRInitializeClubResponseDTO>create(subscriber -> {
            HrInitializeClubDTO dto = new HrInitializeClubDTO();
            dto.setHrLoyaltyClub(new HrWebUserLoyaltyClubDTO());
            // Values come from the EditRequest's DTO. createListBasedOnNewData passes newData
            // there.
            dto.getHrLoyaltyClub().setPoliticalInvolvment(request.getResponseDTO().getLoyaltyClub().getPoliticalInvolvment());
            dto.getHrLoyaltyClub().setPoliticalInvolvementType(request.getResponseDTO().getLoyaltyClub().getPoliticalInvolvementType());
            dto.getHrLoyaltyClub().setPoliticalRole(request.getResponseDTO().getLoyaltyClub().getPoliticalRole());
            dto.getHrLoyaltyClub().setSourceOfProperty(request.getResponseDTO().getLoyaltyClub().getSourceOfProperty());
            subscriber.onNext(userRepository.editLcMemberData(dto));
        }).map(dto -> {
            // Only the exact status string "OK" counts as success. Any other status gives a
            // failure tagged POLITICAL_INVOLVEMENT, and a null status throws inside map, which
            // onErrorReturn turns into the same failure. The other editLcMemberData builders below
            // follow this pattern, each with its own field.
            if (dto.getStatus().equals("OK")) {
                return new WebUserEditResponseDTO(true);
            } else {
                return new WebUserEditResponseDTO(false, EditDataField.POLITICAL_INVOLVEMENT);
            }
        }).onErrorReturn(e -> {
            return new WebUserEditResponseDTO(false, EditDataField.POLITICAL_INVOLVEMENT);
        });
    }

    /**
     * Each loyalty club builder sends a fresh HrInitializeClubDTO with only the edited value set;
     * here that value is the issuing authority, read from getDocumentAuthorityName.
     */
    private Observable<WebUserEditResponseDTO> createDocumentAuthorityRequest(EditRequest request) {
        return Observable.<HRInitializeClubResponseDTO>create(subscriber -> {
            HrInitializeClubDTO dto = new HrInitializeClubDTO();
            dto.setHrLoyaltyClub(new HrWebUserLoyaltyClubDTO());
            dto.getHrLoyaltyClub().setDocumentIssuingAuthority(request.getResponseDTO().getLoyaltyClub().getDocumentAuthorityName());
            subscriber.onNext(userRepository.editLcMemberData(dto));
        }).map(dto -> {
            if (dto.getStatus().equals("OK")) {
                return new WebUserEditResponseDTO(true);
            } else {
                return new WebUserEditResponseDTO(false, EditDataField.DOCUMENT_AUTHORITY_NAME);
            }
        }).onErrorReturn(e -> {
            return new WebUserEditResponseDTO(false, EditDataField.DOCUMENT_AUTHORITY_NAME);
        });
    }

    private Observable<WebUserEditResponseDTO> createCitizenshipRequest(EditRequest request) {
        return Observable.<HRInitializeClubResponseDTO>create(subscriber -> {
            HrInitializeClubDTO dto = new HrInitializeClubDTO();
            dto.setHrLoyaltyClub(new HrWebUserLoyaltyClubDTO());
            dto.getHrLoyaltyClub().setCitizenship(request.getResponseDTO().getLoyaltyClub().getCitizenship());
            subscriber.onNext(userRepository.editLcMemberData(dto));
        }).map(dto -> {
            if (dto.getStatus().equals("OK")) {
                return new WebUserEditResponseDTO(true);
            } else {
                return new WebUserEditResponseDTO(false, EditDataField.CITIZENSHIP);
            }
        }).onErrorReturn(e -> {
            return new WebUserEditResponseDTO(false, EditDataField.CITIZENSHIP);
        });
    }

    /**
     * Sends the edited new password, with getPassword as the old password. The repository already
     * returns a WebUserEditResponseDTO, so no map is needed; any error is logged and replaced by a
     * failure tagged PASSWORD.
     */
    private Observable<WebUserEditResponseDTO> createPasswordRequest(EditRequest request) {
        return Observable.<WebUserEditResponseDTO>create(subscriber -> {
            WebUserEditPasswordDTO dto = new WebUserEditPasswordDTO();
            dto.setNewPassword(request.getResponseDTO().getNewPassword());
            dto.setOldPassword(request.getResponseDTO().getPassword());
            subscriber.onNext(userRepository.editPassword(dto));
            subscriber.onCompleted();
        }).doOnError(error -> error.printStackTrace()).onErrorReturn(throwable -> new WebUserEditResponseDTO(false, request.field));
    }

    /**
     * Phone number, city id, address, first name, last name and the promo flag share this shape:
     * copy one value into a WebUserEditRequestDTO, call the matching repository edit method and
     * emit its response unchanged.
     */
    private Observable<WebUserEditResponseDTO> createPhoneNumberRequest(EditRequest request) {
        return Observable.<WebUserEditResponseDTO>create(subscriber -> {
            WebUserEditRequestDTO dto = new WebUserEditRequestDTO();
            dto.setPhoneNumber(request.getResponseDTO().getLoyaltyClub().getPhoneNumber());
            subscriber.onNext(userRepository.editPhoneNumber(dto));
            subscriber.onCompleted();
        }).doOnError(error -> error.printStackTrace()).onErrorReturn(throwable -> new WebUserEditResponseDTO(false, request.field));

    }

    private Observable<WebUserEditResponseDTO> createCityCodeRequest(EditRequest request) {
        return Observable.<WebUserEditResponseDTO>create(subscriber -> {
            WebUserEditRequestDTO dto = new WebUserEditRequestDTO();
            dto.setCityId(request.getResponseDTO().getLoyaltyClub().getCityId());
            subscriber.onNext(userRepository.editCity(dto));
            subscriber.onCompleted();
        }).doOnError(error -> error.printStackTrace()).onErrorReturn(throwable -> new WebUserEditResponseDTO(false, request.field));

    }

    private Observable<WebUserEditResponseDTO> createResidenceCityRequest(EditRequest request) {
        return Observable.<HRInitializeClubResponseDTO>create(subscriber -> {
            HrInitializeClubDTO dto = new HrInitializeClubDTO();
            dto.setHrLoyaltyClub(new HrWebUserLoyaltyClubDTO());
            dto.getHrLoyaltyClub().setResidenceCity(request.getResponseDTO().getLoyaltyClub().getResidenceCity());
            subscriber.onNext(userRepository.editLcMemberData(dto));
        }).map(dto -> {
            if (dto.getStatus().equals("OK")) {
                return new WebUserEditResponseDTO(true);
            } else {
                return new WebUserEditResponseDTO(false, EditDataField.RESIDENCE_CITY);
            }
        }).onErrorReturn(e -> {
            return new WebUserEditResponseDTO(false, EditDataField.RESIDENCE_CITY);
        });
    }

    private Observable<WebUserEditResponseDTO> createDocumentNumberRequest(EditRequest request) {
        return Observable.<HRInitializeClubResponseDTO>create(subscriber -> {
            HrInitializeClubDTO dto = new HrInitializeClubDTO();
            dto.setHrLoyaltyClub(new HrWebUserLoyaltyClubDTO());
            dto.getHrLoyaltyClub().setDocumentNumber(request.getResponseDTO().getLoyaltyClub().getDocumentNumber());
            subscriber.onNext(userRepository.editLcMemberData(dto));
        }).map(dto -> {
            if (dto.getStatus().equals("OK")) {
                return new WebUserEditResponseDTO(true);
            } else {
                return new WebUserEditResponseDTO(false, EditDataField.DOCUMENT_NUMBER);
            }
        }).onErrorReturn(e -> {
            return new WebUserEditResponseDTO(false, EditDataField.DOCUMENT_NUMBER);
        });
    }

    private Observable<WebUserEditResponseDTO> createActivePromoRequest(EditRequest request) {
        return Observable.<WebUserEditResponseDTO>create(subscriber -> {
            WebUserEditRequestDTO dto = new WebUserEditRequestDTO();
            dto.setActivePromo(request.getResponseDTO().isActivePromo());
            subscriber.onNext(userRepository.editPromoFlag(dto));
            subscriber.onCompleted();
        }).doOnError(error -> error.printStackTrace()).onErrorReturn(throwable -> new WebUserEditResponseDTO(false, request.field));
    }

    /**
     * Sends the account password along with the new address. Only a status identical (==) to
     * USER_OK counts as success; every other status and every error give a failure tagged EMAIL.
     */
    private Observable<WebUserEditResponseDTO> createMailRequest(EditRequest request) {
        return Observable.<WebUserEditEmailResponseDTO>create(subscriber -> {
            WebUserEditRequestDTO dto = new WebUserEditRequestDTO();
            dto.setEmail(request.getResponseDTO().getEmail());
            dto.setPassword(request.getResponseDTO().getPassword());
            subscriber.onNext(userRepository.editEmail(dto));
            subscriber.onCompleted();
        }).map(dto -> (dto.getStatus() == WebUserEditEmailStatusDTO.USER_OK) ? new WebUserEditResponseDTO(true) : new WebUserEditResponseDTO(false, request.field))
                .doOnError(error -> error.printStackTrace()).onErrorReturn(throwable -> new WebUserEditResponseDTO(false, request.field));

    }

    private Observable<WebUserEditResponseDTO> createAddressRequest(EditRequest request) {
        return Observable.<WebUserEditResponseDTO>create(subscriber -> {
            WebUserEditRequestDTO dto = new WebUserEditRequestDTO();
            dto.setResidenceAddress(request.getResponseDTO().getLoyaltyClub().getResidenceAddress());
            subscriber.onNext(userRepository.editAddress(dto));
            subscriber.onCompleted();
        }).doOnError(error -> error.printStackTrace()).onErrorReturn(throwable -> new WebUserEditResponseDTO(false, request.field));
    }

    private Observable<WebUserEditResponseDTO> createLastNameRequest(EditRequest request) {
        return Observable.<WebUserEditResponseDTO>create(subscriber -> {
            WebUserEditRequestDTO dto = new WebUserEditRequestDTO();
            dto.setLastName(request.getResponseDTO().getLastName());
            subscriber.onNext(userRepository.editLastName(dto));
            subscriber.onCompleted();
        }).doOnError(error -> error.printStackTrace()).onErrorReturn(throwable -> new WebUserEditResponseDTO(false, request.field));

    }

    /**
     * Sends the bank account number together with the account password. The switch maps status OK
     * to success and every other status to a failure tagged BANK_ACCOUNT; a null status throws in
     * the switch and is turned into that same failure.
     */
    private Observable<WebUserEditResponseDTO> createBankAccountRequest(EditRequest request) {
        return Observable.<BankAccountEditResponseDTO>create(subscriber -> {
            BankAccountEditRequestDTO dto = new BankAccountEditRequestDTO();
            dto.setBankAccount(request.getResponseDTO().getLoyaltyClub().getBankAccount());
            dto.setUserPassword(request.getResponseDTO().getPassword());
            subscriber.onNext(userRepository.editBankAccount(dto));
            subscriber.onCompleted();
        }).map(dto -> {
            switch (dto.getStatus()) {
                case OK:
                    return new WebUserEditResponseDTO(true);
                default:
                    return new WebUserEditResponseDTO(false, request.field);
            }
        }).doOnError(error -> error.printStackTrace()).onErrorReturn(throwable -> new WebUserEditResponseDTO(false, request.field));

    }

    private Observable<WebUserEditResponseDTO> createFirstNameRequest(EditRequest request) {
        return Observable.<WebUserEditResponseDTO>create(subscriber -> {
            WebUserEditRequestDTO dto = new WebUserEditRequestDTO();
            dto.setFirstName(request.getResponseDTO().getFirstName());
            subscriber.onNext(userRepository.editFirstName(dto));
            subscriber.onCompleted();
        }).doOnError(error -> error.printStackTrace()).onErrorReturn(throwable -> new WebUserEditResponseDTO(false, request.field));
    }

    /**
     * Compares the two snapshots field by field and adds one EditRequest per difference, in the
     * fixed order of the checks below, which is also the order of the results from submitData.
     * Each string check treats two nulls as equal and a null on only one side as a change. For
     * example, original first name "Ana" and new null adds FIRST_NAME, while null and null adds
     * nothing. getLoyaltyClub is dereferenced on both objects, so both must carry a loyalty club.
     */
    private List<EditRequest> createListBasedOnNewData(WebUserEditDataResponseDTO originalData, WebUserEditDataResponseDTO newData) {
        ArrayList<EditRequest> list = new ArrayList<>();
        if (!(newData.getFirstName() != null ? newData.getFirstName().equals(originalData.getFirstName()) : originalData.getFirstName() == null)) {
            list.add(new EditRequest(EditDataField.FIRST_NAME, newData));
        }

        if (!(newData.getLastName() != null ? newData.getLastName().equals(originalData.getLastName()) : originalData.getLastName() == null)) {
            list.add(new EditRequest(EditDataField.LAST_NAME, newData));
        }

        if (!(newData.getResidenceAddress() != null ? newData.getResidenceAddress().equals(originalData.getResidenceAddress()) : originalData.getResidenceAddress() == null)) {
            list.add(new EditRequest(EditDataField.RESIDENCE_ADDRESS, newData));
        }

        if (!(newData.getLoyaltyClub().getCityId() != null ? newData.getLoyaltyClub().getCityId().equals(originalData.getLoyaltyClub().getCityId()) : originalData.getLoyaltyClub().getCityId() == null)) {
            list.add(new EditRequest(EditDataField.CITY_CODE, newData));
        }

        if (!(newData.getLoyaltyClub().getResidenceCity() != null ? newData.getLoyaltyClub().getResidenceCity().equals(originalData.getLoyaltyClub().getResidenceCity()) : originalData.getLoyaltyClub().getResidenceCity() == null)) {
            list.add(new EditRequest(EditDataField.RESIDENCE_CITY, newData));
        }

        if (!(newData.getLoyaltyClub().getDocumentNumber() != null ? newData.getLoyaltyClub().getDocumentNumber().equals(originalData.getLoyaltyClub().getDocumentNumber()) : originalData.getLoyaltyClub().getDocumentNumber() == null)) {
            list.add(new EditRequest(EditDataField.DOCUMENT_NUMBER, newData));
        }

        if (!(newData.getEmail() != null ? newData.getEmail().equals(originalData.getEmail()) : originalData.getEmail() == null)) {
            list.add(new EditRequest(EditDataField.EMAIL, newData));
        }

        if (!(newData.getLoyaltyClub().getBankAccount() != null ? newData.getLoyaltyClub().getBankAccount().equals(originalData.getLoyaltyClub().getBankAccount()) : originalData.getLoyaltyClub().getBankAccount() == null)) {
            list.add(new EditRequest(EditDataField.BANK_ACCOUNT, newData));
        }

        if (!(newData.getLoyaltyClub().getPhoneNumber() != null ? newData.getLoyaltyClub().getPhoneNumber().equals(originalData.getLoyaltyClub().getPhoneNumber()) : originalData.getLoyaltyClub().getPhoneNumber() == null)) {
            list.add(new EditRequest(EditDataField.PHONE_NUMBER, newData));
        }

        if (!(newData.getLoyaltyClub().getCitizenship() != null ? newData.getLoyaltyClub().getCitizenship().equals(originalData.getLoyaltyClub().getCitizenship()) : originalData.getLoyaltyClub().getCitizenship() == null)) {
            list.add(new EditRequest(EditDataField.CITIZENSHIP, newData));
        }

        if (!(newData.getLoyaltyClub().getDocumentAuthorityName() != null ? newData.getLoyaltyClub().getDocumentAuthorityName().equals(originalData.getLoyaltyClub().getDocumentAuthorityName()) : originalData.getLoyaltyClub().getDocumentAuthorityName() == null)) {
            list.add(new EditRequest(EditDataField.DOCUMENT_AUTHORITY_NAME, newData));
        }

        if (newData.isActivePromo() != originalData.isActivePromo()) {
            list.add(new EditRequest(EditDataField.ACTIVE_PROMO, newData));
        }

        // Two checks can send POLITICAL_INVOLVEMENT: this one when the flag changed, and the next
        // when the flag is the same but the loyalty club objects are not equal. Their conditions
        // exclude each other, so at most one such request is added. The second one can also fire
        // alongside a loyalty club field request added above, if the club's equals compares that
        // field.
        if (newData.getLoyaltyClub().getPoliticalInvolvment() != originalData.getLoyaltyClub().getPoliticalInvolvment()) {
            list.add(new EditRequest(EditDataField.POLITICAL_INVOLVEMENT, newData));
        }

        // Same involvement flag but other loyalty club data differs
        if (newData.getLoyaltyClub().getPoliticalInvolvment() == originalData.getLoyaltyClub().getPoliticalInvolvment() && !newData.getLoyaltyClub().equals(originalData.getLoyaltyClub())) {
            list.add(new EditRequest(EditDataField.POLITICAL_INVOLVEMENT, newData));
        }

        // A password change is detected only by a non-null new password; nothing is compared with
        // the original data.
        if (newData.getNewPassword() != null) {
            list.add(new EditRequest(EditDataField.PASSWORD, newData));
        }

        return list;

    }


    /**
     * Pairs the field to edit with the whole edited data object; each builder reads only the
     * values that belong to its field.
     */
    private class EditRequest {
        private final EditDataField field;
        private final WebUserEditDataResponseDTO responseDTO;

        EditRequest(EditDataField field, WebUserEditDataResponseDTO responseDTO) {
            this.field = field;
            this.responseDTO = responseDTO;
        }

        WebUserEditDataResponseDTO getResponseDTO() {
            return responseDTO;
        }
    }
}
