/*
 * Completes a registration by sending a username and PIN to a fixed endpoint. When the server
 * answers OK, it logs the user in with the username and password and fills shared session state.
 * validatePin builds an Observable that runs the PIN request and passes the reply body through
 * login. login stores the user id, session id, loyalty member id and identity number in the
 * injected Config, opens a session on UserSessionProvider and subscribes to user push topics.
 * Failures in the login step come back as the emitted string rather than as a stream error, so the
 * subscriber gets either the raw PIN reply or a message to show.
 */
package com.cydedor.register.kenyaregistration;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.answers.LoginEvent;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.user.AuthenticationRequest;
import com.cydedor.backend.domain.interchange.user.AuthenticationResponse;
import com.cydedor.backend.domain.interchange.user.CompleteKenyaRegistrationRequest;
import com.cydedor.backend.domain.interchange.user.JWTBody;
import com.cydedor.backend.domain.interchange.user.LCMemberDataRequest;
import com.cydedor.backend.domain.interchange.user.LCMemberDataResponse;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.exception.BusinessException;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.data.support.JWTUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PinFormFeature {


    /**
     * validatePin reads this static field on every call, so assigning it changes the target of all
     * later PIN requests in the process.
     */
    public static String url = "https://registration.betting.example:8888/registration/complete-registration";
    @Inject
    Config config;
    @Inject
    SubscriptionHelper subscriptionHelper;
    @Inject
    UserSessionProvider userSessionProvider;
    private Context context;

    /**
     * The Context is cast straight to the application class, not through getApplicationContext(),
     * so it must be the application object itself. It is kept for string resources, the REST
     * service and the Play Services check.
     */
    public PinFormFeature(Context context) {
        this.context = context;
        ((MozzartApplication) context).getApplicationComponent().inject(this);
    }

    /**
     * Emits the server's raw reply to the PIN request, or the login error's message when login
     * after an OK reply fails; network work runs on the io scheduler and results arrive on the
     * main thread.
     */
    public Observable<String> validatePin(final String username, final String password, final String pin ) {
        // Nothing runs until subscription. onNext receives the Retrofit response body, which
        // Retrofit leaves null for a non-2xx status.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try
                {
                    CompleteKenyaRegistrationRequest req = new CompleteKenyaRegistrationRequest();
                    req.setUsername(username);
                    req.setPin(pin);
                    req.setOrigin("ANDROID");
                    // execute() blocks the calling thread, which is why the chain below moves
                    // subscription onto the io scheduler. The origin goes both in the request body
                    // and as its own argument.
                    Call<String> result = MozzartApplication.getAPIService().kenyaCompleteRegistration(url,req,"Basic YOUR_CREDENTIALS",req.getOrigin());
                    subscriber.onNext(result.execute().body());
                }catch (Exception e){

                    // Network or conversion failures end the stream here, so map and login never
                    // run and the subscriber's error callback handles them.
                    subscriber.onError(e);
                }
            }
        }).map(response -> login(username, password, response))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Returns the PIN reply unchanged, or the login error's message when login after an OK reply
     * fails, so the caller shows that message instead of taking the user as logged in.
     */
    private String login(String username,String password, String response) throws RuntimeException {


        // Every exception thrown below, including the RuntimeExceptions built by the inner catch,
        // reaches the outer catch, and its message becomes the return value. A reply that is null
        // or not OK (the comparison ignores case) skips login and is returned unchanged.
        try {
            if(response!=null && response.equalsIgnoreCase("OK")){
                AuthenticationRequest authenticationRequest = new AuthenticationRequest();
                authenticationRequest.setUsername(username);
                authenticationRequest.setPassword(password);
                authenticationRequest.setUserOrigin("ANDROID");

                // The event is marked failed before each BusinessException, but logLogin runs only
                // when the inner try completes, so only successful logins are sent to analytics.
                LoginEvent event = new LoginEvent();
                try {
                    Call<AuthenticationResponse> call = MozzartApplication.getAPIService().createSession(authenticationRequest);
                    AuthenticationResponse authenticationResponse = call.execute().body();
                    // A null body means no usable reply, for example a non-2xx status, and is
                    // reported as a communication error.
                    if (authenticationResponse == null) {
                        event.putSuccess(false);
                        throw new BusinessException(context.getString(R.string.error_in_communication));
                    }
                    // Unlike the PIN reply check, this status comparison is case-sensitive; any
                    // value other than exactly "OK" is reported as wrong username or password.
                    if (!authenticationResponse.getStatus().equals("OK")) {
                        event.putSuccess(false);
                        throw new BusinessException(context.getString(R.string.wrong_username_or_password));
                    }
                    config.setUserId(authenticationResponse.getUserId());
                    config.setSessionId(authenticationResponse.getSessionId());
                    userSessionProvider.createSession();
                    // Keeps the username already on the session user when the response has no
                    // display name.
                    userSessionProvider.getUser().setUsername(authenticationResponse.getDisplayName() != null ? authenticationResponse.getDisplayName() : userSessionProvider.getUser().getUsername());
                    userSessionProvider.getUser().setAuthenticationResponse(authenticationResponse);
                    event.putSuccess(true);
                    CrashlyticsWrapper.setUserIdentifier(String.valueOf(authenticationResponse.getUserId()));
                    CrashlyticsWrapper.setUserName(username);

                    JWTBody b = getJwtBody(authenticationResponse);

                    // The loyalty member id is stored as text, through String.valueOf.
                    config.setLcMemberId(String.valueOf(b.getLcMemberId()));

                    // load the identity number if it is not stored yet
                    if (config.getIdentityNumber().isEmpty()) {
                        // Any failure here, including a null body, is only logged. Login still
                        // succeeds without an identity number, and because Config stays empty, the
                        // next login tries the lookup again.
                        try {
                            LCMemberDataRequest lcRequest = new LCMemberDataRequest();
                            lcRequest.setSessionId(authenticationResponse.getSessionId());
                            lcRequest.setUserId(authenticationResponse.getUserId());
                            Response<LCMemberDataResponse> lcResponse = ((MozzartApplication) context.getApplicationContext()).getRestService().getLcMemberData(lcRequest).execute();
                            String identity = lcResponse.body().getLoyaltyClub().getIdentityNumber();
                            Log.d("ID", identity);
                            config.setIdentityNumber(identity);
                            // Also sets the tracker's "&uid" field to the identity number.
                            MozzartApplication.tracker.set("&uid",identity);

                        } catch (Exception e) {
                            e.printStackTrace();
                            CrashlyticsWrapper.logException(e);
                        }
                    }

                    // Topic subscription runs only when Play Services report SUCCESS, and its
                    // failures are logged without failing the login.
                    if (checkPlayServices()) {
                        try {
                            subscriptionHelper.subscribeToUserTopics();
                        } catch (Exception e) {
                            e.printStackTrace();
                            CrashlyticsWrapper.logException(e);
                        }
                    }


                } catch (Exception e) {
                    CrashlyticsWrapper.logException(e);
                    e.printStackTrace();
                    // BusinessException messages are already user-facing strings and pass through
                    // as they are; any other failure is replaced by the generic
                    // check-your-internet message.
                    if (e instanceof BusinessException) {
                        throw new RuntimeException(e.getMessage());
                    } else {
                        throw new RuntimeException(context.getString(R.string.error_in_communication_check_internet));
                    }
                }
                AnswersWrapper.logLogin(event);
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
            // Returning the message instead of rethrowing keeps the stream from ending in error;
            // the presenter then shows it because it is not OK.
            return e.getMessage();
        }


        // Reached after a successful login, a non-OK reply or a null reply, so an "OK" here tells
        // the subscriber the whole flow succeeded.
        return response;
    }

    /**
     * Decodes the token's body with JWTUtils and maps the JSON onto JWTBody with a new Jackson
     * ObjectMapper; any failure is swallowed and null is returned.
     */
    private JWTBody getJwtBody(AuthenticationResponse response) {
        JWTBody body = null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            body = mapper.readValue(JWTUtils.decodedBody(response.getJwt()), JWTBody.class);
            return body;
        } catch (Exception e) {
            return body;
        }
    }

    /**
     * True only when GoogleApiAvailability reports SUCCESS for this context; any other result
     * code, such as a missing or outdated service, gives false.
     */
    public boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);
        return resultCode == ConnectionResult.SUCCESS;
    }

}
