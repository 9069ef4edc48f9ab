/*
 * Sends a user error report through the update-error repository.
 */
package com.cydedor.common.update;

import com.cydedor.data.repository.entities.UpdateErrorRepository;
import com.cydedor.dto.UserErrorReport;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ErrorReportFeature {

    private final UpdateErrorRepository updateErrorRepository;

    public ErrorReportFeature(UpdateErrorRepository updateErrorRepository){
        this.updateErrorRepository=updateErrorRepository;
    }

    public Observable<UserErrorReport> sendReport(UserErrorReport errorReport) {
        // Nothing is sent until the result is subscribed. The send runs on an io thread, the
        // unchanged report is then emitted on the main thread, and a failing send arrives as
        // onError.
        return Observable.just(errorReport)
                .doOnNext(updateErrorRepository::sendUserErrorReport)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
