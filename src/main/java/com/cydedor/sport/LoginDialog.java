/*
 * Shows a small login dialog at the top right of the screen, wires its login, register and
 * forgotten-password buttons, and asks for the device's last known location when created.
 * Submitting runs ProgressTask, which authenticates in the background, records the session in
 * Config, the session provider and the user repository, then makes follow-up calls for the user
 * type and the loyalty identity number. Afterwards onPostExecute re-enables the buttons. On a
 * usable response it closes the dialog, hands the response to the activity, starts a tickets fetch
 * and posts a DialogLoginEvent. The view passed in stays selected until dismiss.
 */
package com.cydedor.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.crashlytics.android.answers.LoginEvent;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.cydedor.BaseActivity;
import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.interchange.dashboard.request.DashboardBasicInfoRequest;
import com.cydedor.backend.domain.interchange.user.AuthenticationRequest;
import com.cydedor.backend.domain.interchange.user.AuthenticationResponse;
import com.cydedor.backend.domain.interchange.user.JWTBody;
import com.cydedor.backend.domain.interchange.user.LCMemberDataRequest;
import com.cydedor.backend.domain.interchange.user.LCMemberDataResponse;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.interchange.user.UserType;
import com.cydedor.backend.fetchers.dashboard.SportTicketsFetcher;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.events.DialogLoginEvent;
import com.cydedor.exception.BusinessException;
import com.cydedor.gcm.helper.FCMRegistrationService;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.models.user.User;
import com.cydedor.register.ActivateClubActivity;
import com.cydedor.register.RegisterActivity;
import com.cydedor.register.kenyaregistration.KenyaRegistrationActivity;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.IntentUtils;
import com.cydedor.data.support.JWTUtils;
import com.cydedor.util.LayoutUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Needs a BaseActivity because it injects itself through that activity's application component and
 * later calls setUserAuthenticationData, checkPlayServices and finish on it.
 */
public class LoginDialog extends Dialog {
    @Inject
    public UserRepository userRepository;
    @Inject
    public Config config;


    /**
     * Set true by the background task after a successful login, and set back to false for an
     * account from another country; onPostExecute dismisses only while it is true.
     */
    private boolean loginStatus = false;

    private Button login;
    private Button register;
    private Button forgotten;
    private EditText username;
    private EditText password;
    private BaseActivity activity;
    private View v;

    /**
     * Filled asynchronously by the fused location client; while it is still null, login sends no
     * coordinates.
     */
    private Location lastLocation;

    public LoginDialog(BaseActivity context, View v) {
        super(context);

        this.v = v;
        v.setSelected(true);
        this.activity = context;
        // Injecting in the constructor sets userRepository and config before onCreate or any login
        // runs.
        context.getApplicationComponent().inject(this);
    }

    /**
     * Lowers the dim behind the dialog to 10% and replaces the window background; this runs each
     * time the dialog starts.
     */
    @Override
        public void onStart() {

        super.onStart();

        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.dimAmount = 0.1f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        window.setBackgroundDrawableResource(R.drawable.null_image);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login);

        WindowManager.LayoutParams wmlp = getWindow().getAttributes();

        wmlp.gravity = Gravity.TOP | Gravity.RIGHT;
        // Offsets the dialog 30dp from the top, converted to pixels for the screen density.
        wmlp.y = LayoutUtils.dp2px(activity.getResources(), 30);   //y position
        getWindow().setAttributes(wmlp);

        final RelativeLayout back = (RelativeLayout) this.findViewById(R.id.loginbackground);
        // The background bitmap is applied only when loading completes, so the layout first
        // appears without it.
        ImageLoader.getInstance().loadImage("drawable://" + R.drawable.login_bg, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                LayoutUtils.setBackground( back,  new BitmapDrawable(activity.getResources(), loadedImage));
            }
        });

        login = (Button) this.findViewById(R.id.login);
        login.setOnClickListener(v-> performLogin());

        register = (Button) this.findViewById(R.id.register);
        forgotten = (Button) this.findViewById(R.id.forgot_password);

        // Opens the forgotten-password site only when IntentUtils.checkAccessibility approves the
        // intent; otherwise the click does nothing.
        forgotten.setOnClickListener(v-> {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.forgotten_password_website)));

            if( IntentUtils.checkAccessibility(activity, intent) ) {
                activity.startActivity(intent);
            }
        });

        username = (EditText) this.findViewById(R.id.username);
        password = (EditText) this.findViewById(R.id.password);


        // The keyboard's send action in the password field logs in just like the button; other
        // actions are reported as unhandled.
        password.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                performLogin();

                handled = true;
            }
            return handled;
        });

        this.setCancelable(true);

        // In builds flagged for mobile download, country id 10 opens the Kenya registration screen
        // and any other country the general one; other builds open the registration website.
        register.setOnClickListener(v-> {
            Intent intent;
            if(activity.getResources().getBoolean(R.bool.is_mobile_donwload)) {
                if (activity.getResources().getInteger(R.integer.country_id) == 10) {
                    intent = new Intent(activity, KenyaRegistrationActivity.class);
                }else {
                    intent = new Intent(activity, RegisterActivity.class);
                }
            }else {
                 intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.register_website)));
            }
            activity.startActivity(intent);
        });

        // getLastLocation throws SecurityException without location permission; catching it lets
        // the dialog open and login go ahead without coordinates.
        try {
            FusedLocationProviderClient mFusedLocationClient =
                    LocationServices.getFusedLocationProviderClient(getContext());
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            lastLocation = location;
                        }
                    });
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Either field empty (for example "user" and "") shows the required-fields toast; otherwise a
     * new ProgressTask runs with the typed values.
     */
    private void performLogin() {
        if ( username.getText() != null && password.getText() != null) {
            String u = username.getText().toString();
            String p = password.getText().toString();
            if ( u.equals("") || p.equals("") ) {
                Toast.makeText(activity, activity.getString(R.string.username_and_password_required_fields), Toast.LENGTH_SHORT).show();
            } else {

                new ProgressTask(activity, u, p).execute();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.username_and_password_required_fields), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Always clears the opener's selection, but closes the window only while the activity is alive
     * and the dialog is showing.
     */
    @Override
    public void dismiss() {
        v.setSelected(false);
        if (activity != null && !activity.isFinishing() && isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Saves a User with id, display name and session id as the current user; skipped when the
     * repository is null.
     */
    private void storeSessionForV2(AuthenticationResponse authenticationResponse){
        if(userRepository != null){
            User loggedInUser = new User();
            loggedInUser.setUserId(authenticationResponse.getUserId());
            loggedInUser.setDisplayName(authenticationResponse.getDisplayName());
            loggedInUser.setSessionToken(authenticationResponse.getSessionId());
            userRepository.saveCurrentUser(loggedInUser);
        }
    }

    /**
     * An inner class, so it can use the dialog's buttons, lastLocation and loginStatus; its own
     * config field hides the dialog's field of the same name.
     */
    public class ProgressTask extends MozzartAsyncTask<Void, Void, AuthenticationResponse>{
        @Inject
        UserSessionProvider userSessionProvider;
        @Inject
        Config config;
        @Inject
        SubscriptionHelper subscriptionHelper;

        /**
         * Reached from performLogin; injects userSessionProvider, config and subscriptionHelper
         * through the application component before the task runs.
         */
        private ProgressTask(Activity context, String username, String password) {
            super(context);
            this.username = username;
            this.password = password;
            ((MozzartApplication)context.getApplication()).getApplicationComponent().inject(this);
        }

        private String username;
        private String password;

        /**
         * Disables all three buttons so no second login starts while this one runs; onPostExecute
         * re-enables them.
         */
        @Override
        protected void onPreExecute() {
            login.setEnabled(false);
            register.setEnabled(false);
            forgotten.setEnabled(false);
        }

        /**
         * Sends the credentials, origin ANDROID, the device's ANDROID_ID as fingerprint and the
         * last location if known, calling createSession synchronously on the background thread.
         */
        @Override
        protected AuthenticationResponse doInBackground(Void... params) {

            AuthenticationRequest authenticationRequest = new AuthenticationRequest();
            authenticationRequest.setUsername(username);
            authenticationRequest.setPassword(password);
            authenticationRequest.setUserOrigin("ANDROID");
            authenticationRequest.setFingerprint(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

            if(lastLocation != null) {
                authenticationRequest.setLatitude(lastLocation.getLatitude());
                authenticationRequest.setLongitude(lastLocation.getLongitude());
            }
            AuthenticationResponse temp = null;

            LoginEvent event = new LoginEvent();

            try{
                Call<AuthenticationResponse> call =  MozzartApplication.getAPIService().createSession(authenticationRequest);
                temp = call.execute().body();


                // A null body means nothing usable came back, and a status other than OK means the
                // credentials were rejected. Both throw BusinessException, so the outer catch
                // shows its message and the task returns null.
                if (temp == null) {
                    event.putSuccess(false);
                    throw new BusinessException(activity.getString(R.string.error_in_communication));
                }else if (!temp.getStatus().equals("OK")) {
                    event.putSuccess(false);
                    throw new BusinessException(activity.getString(R.string.wrong_username_or_password));
                }

                // Stores the ids in Config, then creates the session whose user object is filled
                // in below.
                config.setUserId(temp.getUserId());
                config.setSessionId(temp.getSessionId());
                userSessionProvider.createSession();

                userSessionProvider.getUser().setUsername(temp.getDisplayName() != null ? temp.getDisplayName() : userSessionProvider.getUser().getUsername());
                // For country id 10 the typed username doubles as mobile phone and as the Config
                // username.
                if (context.getResources().getInteger(R.integer.country_id) == 10) {
                    userSessionProvider.getUser().setMobilePhone(username);
                    config.setUsername(username);
                }

                // A missing display name or the exact text "null null" falls back to the typed
                // username. It is written into both the session user and the response, so later
                // readers see the same name.
                if (temp.getDisplayName() != null && !temp.getDisplayName().equals("null null"))
                    userSessionProvider.getUser().setUsername(temp.getDisplayName());
                else{
                    userSessionProvider.getUser().setUsername(username);
                    temp.setDisplayName(username);
                }
                userSessionProvider.getUser().setAuthenticationResponse(temp);
                event.putSuccess(true);

                CrashlyticsWrapper.setUserIdentifier(String.valueOf(temp.getUserId()));
                CrashlyticsWrapper.setUserName(username);

                storeSessionForV2(temp);

                // Set before the country check below, which clears it again for a foreign account.
                loginStatus = true;

                boolean notGroupation = false;
                // When the app's GROUPATION differs from the account's country id, the session is
                // destroyed and an alert asking for the proper app is shown on the UI thread; its
                // OK button also clears the activity's authentication data and finishes the
                // activity.
                if(context.getResources().getInteger(R.integer.GROUPATION) != temp.getCountryId()){
                    notGroupation = true;
                    userSessionProvider.destroySession();
                    activity.runOnUiThread(() -> {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setNeutralButton(R.string.ok_msg, (dialog, which) -> {
                                activity.setUserAuthenticationData(null);
                                activity.finish();
                                loginStatus = false;
                        });

                        builder.setMessage(R.string.download_proper_app);
                        builder.show();
                        });
                }

                // Reads the loyalty member id from the JWT body returned by getJwtBody.
                JWTBody b = getJwtBody(temp);
                config.setLcMemberId(String.valueOf(b.getLcMemberId()));

                // Has its own catch, so a failed user-type call leaves Constants.NEW_TYPE
                // unchanged and login continues. parseBoolean maps "true" in any case to true and
                // anything else to false.
                try{
                    DashboardBasicInfoRequest userTypeRequest = new DashboardBasicInfoRequest();

                    userTypeRequest.setUserId(temp.getUserId());
                    userTypeRequest.setSessionId(temp.getSessionId());
                    userTypeRequest.setLanguageId(temp.getCountryId());

                    UserType userType =  MozzartApplication.getAPIService().getUserType(userTypeRequest).execute().body();

                    Constants.NEW_TYPE = Boolean.parseBoolean(userType.getType());
                }catch (Exception e){
                ThrowableExtension.printStackTrace(e);
                }


                // Runs only while no identity number is stored. It first asks
                // FCMRegistrationService to unsubscribe the topic named by the user id, then
                // fetches the loyalty club identity number, saves it in Config and sets it as the
                // tracker's uid. Any failure is logged and login continues.
                if (config.getIdentityNumber().isEmpty()) {
                    try {
                        try {
                            Intent intent = new Intent(getContext(), FCMRegistrationService.class);
                            intent.setAction("com.cydedor.action.MANUAL_UNSUBSCRIBE_TOPIC");
                            intent.putExtra("com.cydedor.action.CUSTOM_TOPIC", String.valueOf(userSessionProvider.getUser().getAuthenticationResponse().getUserId()));
                            getContext().startService(intent);
                        } catch (Exception e) {
                            CrashlyticsWrapper.logException(e);
                            ThrowableExtension.printStackTrace(e);
                        }

                        LCMemberDataRequest lcRequest = new LCMemberDataRequest();
                        lcRequest.setSessionId(temp.getSessionId());
                        lcRequest.setUserId(temp.getUserId());

                        LCMemberDataResponse response = ((MozzartApplication) getContext().getApplicationContext()).getRestService()
                                .getLcMemberData(lcRequest)
                                .execute().body();

                        String identityNumber = response.getLoyaltyClub().getIdentityNumber();
                        Log.d("ID", identityNumber);
                        config.setIdentityNumber(identityNumber);

                        MozzartApplication.tracker.set("&uid", identityNumber);

                    } catch ( Exception e ) {
                        ThrowableExtension.printStackTrace(e);
                        CrashlyticsWrapper.logException(e);
                    }

                }

                // For a foreign account the task finishes the activity itself once the follow-up
                // calls are done, and returns null, so onPostExecute does no more than re-enable
                // the buttons.
                if(notGroupation){
                    activity.setUserAuthenticationData(null);
                    activity.finish();
                    loginStatus = false;
                    return null;
                }

                // Topic subscription happens only when the activity reports Play services
                // available, and a failure there leaves the login in place.
                if ( activity.checkPlayServices() ) {
                    try {
                        subscriptionHelper.subscribeToUserTopics();
                    } catch ( Exception e ) {
                        ThrowableExtension.printStackTrace(e);
                        CrashlyticsWrapper.logException(e);
                    }
                }

            }catch (Exception e){
                // Any failure above leads here and makes the result null. A BusinessException
                // shows its own message as a toast; any other error shows the generic connection
                // toast.
                temp = null;
                CrashlyticsWrapper.logException(e);
                ThrowableExtension.printStackTrace(e);
                if(e instanceof  BusinessException){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity,e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }else{
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity,activity.getString(R.string.error_in_communication_check_internet), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }

            // Logs the event with whatever success flag was set; an unexpected error before either
            // putSuccess leaves none set.
            AnswersWrapper.logLogin(event);

            return temp;
        }


        /**
         * Decodes the JWT body with JWTUtils and maps the JSON onto JWTBody with Jackson; returns
         * null if either step throws.
         */
        private JWTBody getJwtBody(AuthenticationResponse authenticationResponse){
            JWTBody res = null;
            ObjectMapper mapper = new ObjectMapper();
            try{
                res = mapper.readValue(JWTUtils.decodedBody(authenticationResponse.getJwt()),JWTBody.class);
            }catch (Exception e){}
            return res;
        }

        /**
         * Runs on the UI thread. It opens club activation when the club is not activated,
         * dismisses only while loginStatus is true, gives the response to the activity, starts a
         * tickets fetch for the current date and posts DialogLoginEvent. A NullPointerException
         * here is caught and only printed.
         */
        @Override
        protected void onPostExecute(AuthenticationResponse response) {
            try{
                login.setEnabled(true);
                register.setEnabled(true);
                forgotten.setEnabled(true);

                if ( response != null && ( response == null || !response.getStatus().equals("FAILED") ) ) {

                    if (response != null && ! response.getClubActivated()) {
                        Intent intent = new Intent(activity, ActivateClubActivity.class);
                        activity.startActivity(intent);
                    }

                    if ( loginStatus ) {
                        dismiss();
                    }

                    activity.setUserAuthenticationData(response);
                    new SportTicketsFetcher(activity, new Date()).execute();

                    EventBus.getDefault().post(new DialogLoginEvent());
                }

            }catch (NullPointerException e){
                ThrowableExtension.printStackTrace(e);
            }
        }

    }
}
