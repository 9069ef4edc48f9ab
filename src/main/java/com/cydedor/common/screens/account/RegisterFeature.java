/*
 * Uploads image data through UserRepository and exposes the repository's reply as an RxJava
 * Observable.
 */
package com.cydedor.common.screens.account;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.ImageDataDTO;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterFeature {

    private UserRepository userRepository;

    public RegisterFeature(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public Observable<Object> uploadImage(ImageDataDTO dto) {
        // The upload starts only on subscription and runs on the io scheduler. Its result is
        // delivered on the Android main thread.
        return Observable.create(subscriber -> {
            subscriber.onNext(userRepository.uploadImage(dto));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
