/*
 * Sends self-exclusion and exclusion-update requests for a player through the user repository.
 * Each request runs on the RxJava io scheduler, and its single response is delivered on the
 * Android main thread. New exclusions take the user id and session token from the current user.
 * Updates identify the player only by the account number passed in.
 */
package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.ExclusionDuration;
import com.cydedor.dto.ExclusionResponseDTO;
import com.cydedor.dto.ExclusionType;
import com.cydedor.dto.SelfExclusionRequest;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelfExclusionFeature {

    private final UserRepository userRepository;

    public SelfExclusionFeature(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * endDate is used only when the duration is CUSTOM and is ignored otherwise.
     */
    public Observable<ExclusionResponseDTO> selfExcludePlayer(ExclusionDuration excludeDuration, String accountNo, String endDate) {
        return Observable.<ExclusionResponseDTO>create(sub -> excludePlayer(sub, excludeDuration, accountNo, endDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ExclusionResponseDTO> updateExcludePlayer(ExclusionDuration excludeDuration, String accountNo) {
        return Observable.<ExclusionResponseDTO>create(sub -> performUpdateRequest(sub, excludeDuration, accountNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the username and duration are set. There is no try/catch here, so a repository failure
     * is not turned into onError by this method.
     */
    private void performUpdateRequest(Subscriber<? super ExclusionResponseDTO> sub, ExclusionDuration excludeDuration, String accountNo) {
        SelfExclusionRequest request = new SelfExclusionRequest();
        request.setUsername(accountNo);
        request.setExclusionDuration(excludeDuration);
        sub.onNext(userRepository.updateExcludePlayer(request));
        sub.onCompleted(); // Ensure that the subscriber knows the operation is complete
    }


    /**
     * Builds a self-exclusion request with a fixed reason and type. The current user is read
     * twice, once for the id and once for the session token.
     */
    private void excludePlayer(Subscriber<? super ExclusionResponseDTO> sub, ExclusionDuration duration, String accountNo, String endDate) {
        try {
            SelfExclusionRequest request = new SelfExclusionRequest();
            request.setExclusionDuration(duration);
            request.setExclusionReason("Self exclude");
            request.setExclusionType(ExclusionType.SELF_EXCLUSION);
            request.setUserId(userRepository.getCurrentUser().getUserId());
            request.setSessionId(userRepository.getCurrentUser().getSessionToken());

            // Set exclusion end date if applicable
            if (duration == ExclusionDuration.CUSTOM) {
                request.setExclusionEndDate(endDate);
            }

            // Perform the exclusion request
            ExclusionResponseDTO response = userRepository.selfExcludePlayer(request);
            // Emits the single response and then completes. Any exception thrown while building or
            // sending the request goes to onError instead.
            sub.onNext(response);
            sub.onCompleted();
        } catch (Exception e) {
            sub.onError(e);
        }
    }
}
