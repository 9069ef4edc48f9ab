/*
 * Decides whether a newer build exists for a module and publishes that config through a
 * BehaviorSubject. A check is throttled per module by a timestamp kept in preferences. It then
 * loads the module's config from the repository on an io thread, caches it, and compares version
 * strings as numbers. Only an outdated result records a new timestamp and reaches the subject. A
 * "not outdated" result sends the subject an error instead. Both setters must be called before
 * checkForUpdate, and subclasses supply the running version.
 */
package com.cydedor.common.update;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.data.repository.entities.ApplicationStateRepository;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.models.update.CurrentVersion;
import com.cydedor.models.update.UpdateConfig;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public abstract class AbstractConfigUpdateFeature {

    /**
     * Milliseconds, compared against differences of System.currentTimeMillis, so checks sit at
     * least five seconds apart.
     */
    private static final long MIN_TIME_BETWEEN_TWO_UPDATE_CHECKS = 5000;
    /**
     * Suffix of the preference key; the full key is module + ":" + this, so each module is
     * throttled on its own.
     */
    private static final String LAST_TIME_CONFIG_CHECKED = "last_time_config_checked";

    /**
     * Replays its latest value to new subscribers. Once onError has been sent, the subject is
     * terminated and later onNext calls are ignored.
     */
    private BehaviorSubject<UpdateConfig> updateSubject = BehaviorSubject.create();

    /**
     * Set before the version filter runs, so it holds the last config loaded even when that config
     * is not newer.
     */
    private UpdateConfig updateConfig;

    private ApplicationConfigRepository applicationConfigRepository;

    private PreferenceWrapper preferenceWrapper;

    private ApplicationStateRepository applicationStateRepository;


    public AbstractConfigUpdateFeature() {
        Dump.info(this.hashCode());
    }

    public void setApplicationConfigRepository(ApplicationConfigRepository applicationConfigRepository) {
        this.applicationConfigRepository = applicationConfigRepository;
    }

    public void setPreferenceWrapper(PreferenceWrapper preferenceWrapper) {
        this.preferenceWrapper = preferenceWrapper;
    }

    /**
     * take(1) delivers the cached value or the next one and then completes; if the subject has
     * errored, the subscriber gets that error instead.
     */
    public Observable<UpdateConfig> getLastConfigUpdate() {
        return updateSubject.take(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void checkForUpdate() {
        // getCurrentVersion and the throttle check below run on the calling thread, because
        // Observable.just evaluates its argument at once, before subscribeOn takes effect.
        final CurrentVersion currentVersion = getCurrentVersion();
        // When the throttle rejects the check, nothing is emitted and the subject keeps its
        // previous state.
        Observable.just(isLastTimeCheckedLongEnough(currentVersion))
                .filter( isLastCheckLongEnough -> isLastCheckLongEnough)
                .map(isLastCheckLongEnough -> currentVersion)
                .flatMap(this::loadUpdateConfigForModule)
                .doOnNext(this::setUpdateConfig)
                .filter( updateConfig -> isCurrentVersionOutDated(currentVersion, updateConfig))
                .doOnNext(this::persistTimeOfLastTimeConfigCheck)
                .doOnNext(updateConfig -> updateSubject.onNext(updateConfig))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpdateConfig>(){
                    // Any failure in the chain, such as an exception from the repository or from
                    // version parsing, becomes an error on the subject.
                    @Override
                    public void onError(Throwable e) {
                        updateSubject.onError(new RuntimeException("Ugasi servis za update"));
                    }
                });
    }

    private void persistTimeOfLastTimeConfigCheck(UpdateConfig updateConfig) {
        preferenceWrapper.putLong(updateConfig.getModule() + ":" + LAST_TIME_CONFIG_CHECKED, System.currentTimeMillis());
    }

    private boolean isLastTimeCheckedLongEnough(CurrentVersion currentVersion) {
        long currentTimeMillis = System.currentTimeMillis();
        // A stored value of -1 is treated as "never checked".
        long lastTimeCheckedMillis = preferenceWrapper.getLong(currentVersion.getModule() + ":" + LAST_TIME_CONFIG_CHECKED);
        // Example: last check at 1000 and now 7000 gives 6000 > 5000, so the check runs; at 6000
        // the gap is exactly 5000 and the check is skipped.
        return lastTimeCheckedMillis == -1 || (currentTimeMillis - lastTimeCheckedMillis) > MIN_TIME_BETWEEN_TWO_UPDATE_CHECKS;
    }

    /**
     * Wraps the blocking repository call so that it runs on the io thread chosen by subscribeOn in
     * checkForUpdate.
     */
    private Observable<UpdateConfig> loadUpdateConfigForModule(CurrentVersion currentVersion) {
        return Observable.create(subscriber -> {
            UpdateConfig updateConfig = applicationConfigRepository.getModuleUpdateConfig(currentVersion);
            subscriber.onNext(updateConfig);
            subscriber.onCompleted();
        });
    }

    /**
     * Versions are compared as doubles: "1.5" against "1.6" is outdated, "1.10" parses as 1.1 and
     * so counts as lower than "1.9", and a non-numeric string throws NumberFormatException.
     */
    private boolean isCurrentVersionOutDated(CurrentVersion currentVersion, UpdateConfig updateConfig) {
        double currentVersionNumber = Double.parseDouble(currentVersion.getVersion());
        double newVersionNumber = Double.parseDouble(updateConfig.getVersion());
        // Besides filtering, this pushes an error into the subject when no newer version exists,
        // which ends any waiting getLastConfigUpdate subscriber.
        if (currentVersionNumber >= newVersionNumber) {
            updateSubject.onError(new RuntimeException("Ugasi servis za update"));
        }
        return currentVersionNumber < newVersionNumber;
    }

    public boolean isCurrentVersionOutDated(){
        // Compares against the config's optional version rather than its version, and returns
        // false when no config has been loaded yet.
        return getConfigUpdate()!=null && Double.parseDouble(getCurrentVersion().getVersion()) < Double.parseDouble(getConfigUpdate().getOptionalVersion());
    }

    /**
     * Subclasses provide the module name and numeric version string used both for the preference
     * key and for the comparison.
     */
    public abstract CurrentVersion getCurrentVersion();

    public UpdateConfig getConfigUpdate() {
        return updateConfig;
    }

    public void setUpdateConfig(UpdateConfig updateConfig){
        this.updateConfig=updateConfig;
    }
}
