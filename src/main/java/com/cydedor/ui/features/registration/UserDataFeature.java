/*
 * Wraps UserRepository reads and edits as rx Observables that each emit a single item. Each public
 * method's create callback calls one repository method, emits the result once and completes.
 * subscribeOn(Schedulers.io()) runs that call on the io scheduler, and observeOn delivers the
 * result on the Android main thread. The call runs again on each subscription, and nothing is
 * cached between calls.
 */
package com.cydedor.ui.features.registration;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.WebUserEditPasswordDTO;
import com.cydedor.dto.WebUserEditResponseDTO;
import com.cydedor.dto.WebUserRegisterResponseDTO;
import com.cydedor.dto.registration.WebUserEditEmailDTO;
import com.cydedor.models.user.LCMemberDataResponse;
import com.cydedor.models.user.User;
import com.cydedor.models.user.registration.RegisterUserResponse;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserDataFeature {

    private final UserRepository userRepository;

    public UserDataFeature(UserRepository userRepository){
        this.userRepository = userRepository;
    }

    /**
     * performRequest supplies the create callback, so the current user is read from the repository
     * on the io thread when the subscription starts.
     */
    public Observable<User> loadBasicData(){
       return Observable.<User>create(this::performRequest)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread());
    }



    public Observable<LCMemberDataResponse> loadAdditionalData(){
        return Observable.<LCMemberDataResponse>create(this::performAdditionalRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Callback for loadAdditionalData; it emits one LCMemberDataResponse and then completes.
     */
    private void performAdditionalRequest(Subscriber<? super LCMemberDataResponse> subscriber){
        subscriber.onNext(userRepository.getLcMemberData());
        subscriber.onCompleted();
    }

    private void performRequest(Subscriber<? super User> subscriber){
        subscriber.onNext(userRepository.getCurrentUser());
        subscriber.onCompleted();
    }


    /**
     * The lambda captures the response object and the flag and passes them unchanged to
     * editUserData at subscribe time. Any change made to response after this call but before
     * subscribing is therefore what gets sent.
     */
    public Observable<WebUserRegisterResponseDTO> updateUserData(LCMemberDataResponse response, boolean phoneChanged){
        return Observable.<WebUserRegisterResponseDTO>create(subscriber -> performUserEditRequest(subscriber,response,phoneChanged))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void performUserEditRequest(Subscriber<? super WebUserRegisterResponseDTO> subscriber, LCMemberDataResponse response, boolean phoneChanged){
        subscriber.onNext(userRepository.editUserData(response,phoneChanged));
        subscriber.onCompleted();
    }

    public Observable<WebUserEditResponseDTO> changePassword(String newPassword, String oldPassword){
        return Observable.<WebUserEditResponseDTO>create(subscriber -> {
            // Both values go into one WebUserEditPasswordDTO; note that this method takes
            // newPassword first and oldPassword second.
            WebUserEditPasswordDTO webUserEditPasswordDTO = new WebUserEditPasswordDTO();
            webUserEditPasswordDTO.setNewPassword(newPassword);
            webUserEditPasswordDTO.setOldPassword(oldPassword);
            subscriber.onNext(userRepository.editPassword(webUserEditPasswordDTO));
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<RegisterUserResponse> changeEmail(String newEmail, String password){
        return Observable.<RegisterUserResponse>create(subscriber -> {
            // The new email and the current password travel together to editEmailSerbija, and the
            // result comes back as a RegisterUserResponse rather than an edit response DTO.
            WebUserEditEmailDTO webUserEditEmailDTO = new WebUserEditEmailDTO();
            webUserEditEmailDTO.setEmail(newEmail);
            webUserEditEmailDTO.setPassword(password);
            subscriber.onNext(userRepository.editEmailSerbija(webUserEditEmailDTO));
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the repository's verification flag on the io thread and emits it once.
     */
    public Observable<Boolean> isUserVerified(){
        return Observable.<Boolean>create(subscriber -> {
            subscriber.onNext(userRepository.isUserVerified());
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
