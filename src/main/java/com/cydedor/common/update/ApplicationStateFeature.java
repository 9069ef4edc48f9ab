/*
 * Wraps the application-state repository: it reads the saved state, saves it in the background,
 * clears it, and asks whether a version was marked as ignored.
 */
package com.cydedor.common.update;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.data.repository.entities.ApplicationStateRepository;
import com.cydedor.models.update.ApplicationState;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ApplicationStateFeature {

    private final ApplicationStateRepository applicationStateRepository;

    public ApplicationStateFeature(ApplicationStateRepository applicationStateRepository){
        this.applicationStateRepository=applicationStateRepository;
    }

    public Observable<ApplicationState> getLastApplicationState() {
        // The repository is read at once on the caller's thread, because Observable.just evaluates
        // its argument; subscribeOn moves only the emission.
        return Observable.just(applicationStateRepository.getApplicationState()).subscribeOn(Schedulers.io());
    }

    public void saveLastApplicationState(ApplicationState state) {
        // Fire-and-forget save on an io thread; errors go to BaseSubscriber.
        Observable.just(state)
                .doOnNext(applicationStateRepository::saveApplicationState)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<>());
    }

    public void clearApplicationState() {
        // Clears the state synchronously on the caller's thread by saving null.
        applicationStateRepository.saveApplicationState(null);
    }


    public Boolean isUpdateIgnored(String version) {
        return applicationStateRepository.isUpdateIgnored(version);
    }
}
