/*
 * Uploads base64-encoded photos through UserRepository, one request per photo. Each string is
 * wrapped in an ImageDataDTO, and performRequest sends it and emits the DTO. The work runs on the
 * io scheduler and the results arrive on the Android main thread.
 */
package com.cydedor.ui.features.registration;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.ImageDataDTO;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadDocumentFeature {

    private final UserRepository userRepository;

    public UploadDocumentFeature(UserRepository userRepository){
        this.userRepository = userRepository;
    }

    public Observable<ImageDataDTO> uploadDocument(ArrayList<String> base64Photos){
        return Observable.from(base64Photos)
                .map(this::convertImageDto)
                .flatMap(this::performRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<ImageDataDTO> performRequest(ImageDataDTO dto){
        // If uploadImage throws, onErrorReturn replaces that failure with a null item, so a failed
        // photo shows up downstream as null and the other uploads still go on.
        return Observable.just(dto)
                .doOnNext(userRepository::uploadImage)
                .onErrorReturn(throwable -> null);
    }

    private ImageDataDTO convertImageDto(String base64Image){
        ImageDataDTO dto = new ImageDataDTO();
        dto.setImageBase64(base64Image);
        return dto;
    }
}
