package com.cydedor.register.kenyaregistration;

import android.content.Context;

import com.cydedor.MozzartApplication;
import com.cydedor.backend.domain.interchange.user.KenyaRegisterUserRequest;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends a new account (phone number and password) to the registration service, which answers
 * with a status text ("OK", "USERNAME_TAKEN" or an error) and texts the user the PIN that
 * PinFormFeature completes the registration with.
 */
public class KenyaRegistrationFeature {

    /**
     * Public and not final, so any code can change the address before register is called.
     */
    public static String url = "https://registration.betting.example:8888/registration/register-user";

    private final Context context;

    public KenyaRegistrationFeature(Context context) {
        this.context = context;
    }

    public Observable<String> register(final String username, final String password) {
        // The request is built inside create, so nothing is sent until subscription. The work runs
        // on the io scheduler and results arrive on the main thread.
        return Observable.<String>create(subscriber -> {
            try {
                KenyaRegisterUserRequest request = new KenyaRegisterUserRequest();
                request.setUsername(username);
                request.setPassword(password);
                // The same origin goes both in the body and as a separate call argument.
                request.setOrigin("ANDROID");
                // A null body from an unsuccessful response is emitted as null, not as an error.
                subscriber.onNext(MozzartApplication.getAPIService()
                        .kenyaRegisterUser(url, request, "Basic YOUR_CREDENTIALS", request.getOrigin())
                        .execute().body());
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
