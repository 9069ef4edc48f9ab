/*
 * Wraps the money repository's business-unit, reservation, payin, payout and agent lookups in
 * observables that run the repository call on the background executor and deliver on the main one.
 * Two pieces of instance state shape the results: the asked flag lets makeReservation raise the
 * expired-document error at most once per instance, and agentsList caches the agent list on first
 * use and is shared by both getAgentsForCity overloads. Nothing runs until an observable is
 * subscribed, and each subscription repeats its repository call except where the cache applies.
 */
package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.Agent;
import com.cydedor.dto.AgentReservationResponse;
import com.cydedor.dto.City;
import com.cydedor.dto.CityHolder;
import com.cydedor.dto.CityWrapper;
import com.cydedor.dto.MoneyReservationResponse;
import com.cydedor.exceptions.DocumentExpiredException;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.financialtransactions.BusinessUnit;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class BusinessUnitPayoutFeature {

    private MoneyRepository moneyRepo;
    private UserRepository userRepository;
    /**
     * Set by the first makeReservation that reports an expired document and never reset, so later
     * reservations skip that check.
     */
    private boolean asked = false;
    private ApplicationExecutor applicationExecutor;
    /**
     * Filled lazily by either getAgentsForCity overload and then kept for the life of the
     * instance; no method here refreshes it.
     */
    private CityWrapper agentsList = null;
    private MarketConfig marketConfig;

    public BusinessUnitPayoutFeature(MoneyRepository moneyRepo,
                                     UserRepository userRepo,
                                     ApplicationExecutor applicationExecutor,
                                     MarketConfig marketConfig) {
        this.moneyRepo = moneyRepo;
        this.userRepository = userRepo;
        this.applicationExecutor = applicationExecutor;
        this.marketConfig = marketConfig;
    }

    /**
     * getBusinessUnits and getAgentBusinessUnits differ only in which repository call they make;
     * each emits one array and then completes.
     */
    public Observable<BusinessUnit[]> getBusinessUnits() {


        Observable<BusinessUnit[]> observable = Observable.<BusinessUnit[]>create(this::makeRequestForBusinessUnits);

        return observable.subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<BusinessUnit[]> getAgentBusinessUnits() {

        return Observable.<BusinessUnit[]>create(this::makeRequestForAgentBusinessUnits)
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Repository exceptions are routed to onError instead of being thrown, so subscribers see
     * failures through their error callback.
     */
    private void makeRequestForAgentBusinessUnits(Subscriber<? super BusinessUnit[]> subscriber) {
        try {
            BusinessUnit[] businessUnits = moneyRepo.getAgentBusinessUnit();

            subscriber.onNext(businessUnits);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    private void makeRequestForBusinessUnits(Subscriber<? super BusinessUnit[]> subscriber) {
        try {
            BusinessUnit[] businessUnits = moneyRepo.getBusinessUnit();

            subscriber.onNext(businessUnits);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    public Observable<MoneyReservationResponse> makeReservation(double totalAmount, long agentId, boolean isOnline, String phoneNumber) {
        Observable<MoneyReservationResponse> observable = Observable.create((Subscriber<? super MoneyReservationResponse> subscriber) -> {
            // asked is tested first, so once it is set the current user is not looked up again.
            // For example, with an expired document and country id 41 the first call fails with
            // DocumentExpiredException, and a second identical call goes on to reserve the money.
            if (!asked && userRepository.getCurrentUser().getDocumentExpired() && marketConfig.getCountryId() == 41) {
                asked = true;
                subscriber.onError(new DocumentExpiredException());
                return;
            }
            makeRequestForReservation(subscriber, totalAmount, agentId, isOnline, phoneNumber);
        });

        return observable.subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());

    }

    /**
     * Emits one response and completes, or emits only the error.
     */
    private void makeRequestForReservation(Subscriber<? super MoneyReservationResponse> s, double totalAmount, long agentId, boolean isOnline, String phoneNumber) {
        try {
            MoneyReservationResponse moneyReservation = moneyRepo.reserveMoney(totalAmount, agentId, isOnline, phoneNumber);
            s.onNext(moneyReservation);
            s.onCompleted();
        } catch (Exception e) {
            s.onError(e);
        }
    }

    public Observable<List<City>> getAgentsForCity() {

        // The list handed back starts with the placeholder City built below, followed by every
        // city of the agent list.
        Observable<List<City>> listObservable = Observable.create((Subscriber<? super List<City>> s) -> {

            // The cached list is reused; only the first subscription pays for the repository call.
            if (this.agentsList == null) {
                agentsList = moneyRepo.getAgentsList();
            }

            List<City> cityList = new ArrayList<>();
            City city = new City();
            city.setName("Odaberite grad");
            cityList.add(city);

            // Cities keep the order returned by getCities.
            for (CityHolder ch : agentsList.getCities()) {
                cityList.add(ch.getCity());
            }
            s.onNext(cityList);
            s.onCompleted();
        });

        return listObservable.subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());


    }

    public Observable<List<Agent>> getAgentsForCity(City city) {

        Observable<List<Agent>> listObservable = Observable.create((Subscriber<? super List<Agent>> s) -> {

            if (this.agentsList == null) {
                agentsList = moneyRepo.getAgentsList();
            }

            List<CityHolder> allCities = agentsList.getCities();
            for (CityHolder cityHolder : allCities) {
                // Cities are matched by name equality, not identity; the first match emits its
                // agents and ends the loop, and a name with no match completes without emitting
                // anything.
                if (cityHolder.getCity().getName().equals(city.getName())) {
                    s.onNext(cityHolder.getAgent());
                    break;
                }
            }
            s.onCompleted();

        });

        return listObservable.subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<AgentReservationResponse> makePayinReservation(double amount, BusinessUnit selectedAgent, String phoneNumber, String personId, String selectedFile) {
        Observable<AgentReservationResponse> observable = Observable.create((Subscriber<? super AgentReservationResponse> s) -> {

            // The current user's JWT is read at subscription time and sent with the payin request.
            AgentReservationResponse response = moneyRepo.makeAgentPayin(amount, selectedAgent, phoneNumber, personId, selectedFile, userRepository.getCurrentUser().getJwt());
            s.onNext(response);
            s.onCompleted();
        });
        return observable.subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<AgentReservationResponse> makePayoutReservation(double totalAmount, BusinessUnit selectedAgent, String phoneNumber, String personId, String selectedFile) {
        Observable<AgentReservationResponse> observable = Observable.create((Subscriber<? super AgentReservationResponse> s) -> {

            // Same flow as the payin, calling the repository's payout method instead.
            AgentReservationResponse response = moneyRepo.makeAgentPayout(totalAmount, selectedAgent, phoneNumber, personId, selectedFile, userRepository.getCurrentUser().getJwt());
            s.onNext(response);
            s.onCompleted();
        });

        return observable.subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }
}
