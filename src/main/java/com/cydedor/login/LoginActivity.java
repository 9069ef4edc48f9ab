/*
 * Runs the sign-in screen. It can resume a stored session or sign in again from saved credentials,
 * and it also handles a new username and password typed by the user. A typed login goes through
 * ProgressTask, which creates a server session on a background thread, fills UserSessionProvider
 * and Config, and then picks the next screen. Session resumption runs in addListeners with RxJava
 * on the io scheduler and falls back to tryReadCredentialsAndLogin when the session is gone. The
 * notGroupation and paused fields, shared between the UI thread and the task, decide whether
 * navigation happens. When the account belongs to another country, the background task posts a
 * WrongGroupationEvent over EventBus and the main thread shows a dialog.
 */
package com.cydedor.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.cydedor.Constants;
import com.cydedor.InjectableActivity;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.SpinnerDialog;
import com.cydedor.asynctask.MozzartAsyncTask;
import com.cydedor.backend.domain.interchange.dashboard.request.DashboardBasicInfoRequest;
import com.cydedor.backend.domain.interchange.user.AuthenticationRequest;
import com.cydedor.backend.domain.interchange.user.AuthenticationResponse;
import com.cydedor.backend.domain.interchange.user.AuthenticationValidationRequest;
import com.cydedor.backend.domain.interchange.user.JWTBody;
import com.cydedor.backend.domain.interchange.user.LCMemberDataRequest;
import com.cydedor.backend.domain.interchange.user.LCMemberDataResponse;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.CredentialStorage;
import com.cydedor.exception.BusinessException;
import com.cydedor.favouirtes.FavouritesActivity;
import com.cydedor.gcm.events.UrlNotificationEvent;
import com.cydedor.gcm.helper.FCMRegistrationService;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.live.MainLiveActivity;
import com.cydedor.livebet.LiveBetActivity;
import com.cydedor.login.event.WrongGroupationEvent;
import com.cydedor.loto.MainLotoActivity;
import com.cydedor.lotoresults.LotoResultsActivity;
import com.cydedor.models.user.User;
import com.cydedor.news.NewsActivity;
import com.cydedor.register.ActivateClubActivity;
import com.cydedor.register.RegisterActivity;
import com.cydedor.register.kenyaregistration.KenyaRegistrationActivity;
import com.cydedor.sport.MainActivity;
import com.cydedor.sportresults.NewSportResultsActivity;
import com.cydedor.sportresults.SportResultsActivity;
import com.cydedor.user.UserActivity;
import com.cydedor.util.AnswersWrapper;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;
import com.cydedor.util.IntentUtils;
import com.cydedor.data.support.AESCrypt;
import com.cydedor.data.support.JWTUtils;
import com.cydedor.util.RemoteConfig;
import com.cydedor.vfl.VFLScrollingActivity;
import com.cydedor.vto.VTOActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.StringTokenizer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Injected fields are filled by getApplicationComponent().inject in onCreate, and views are bound
 * by ButterKnife just before, so neither may be used before that call.
 */
public class LoginActivity extends InjectableActivity {
	@Inject
	public UserRepository userRepository;

	/**
	 * Becomes true once a login returns a country id that differs from this build's
	 * R.integer.country_id. After that, startDefaultActivity does nothing and ProgressTask neither
	 * starts its intent nor subscribes to topics.
	 */
	boolean notGroupation = false;

	/**
	 * Logs an analytics event and opens the default screen without a session. startDefaultActivity
	 * also calls finish unless notGroupation is set, and the extra finish covers that case.
	 */
	@OnClick(R.id.continueWithoutLoginButton)
	public void continueWithoutLogin() {
		AnswersWrapper.logCustom(new CustomEvent("Continue without login clicked"));
		this.startDefaultActivity();
		finish();
	}

	@Inject
	Config config;

	@Inject
	CredentialStorage credentialStorage;

	@BindView(R.id.usernameEditText)
    EditText usernameEditText;
	@BindView(R.id.passwordEditText)
    EditText passwordEditText;

	@BindView(R.id.loginButton)
    Button loginButton;

	@BindView(R.id.remember)
    CheckBox remember;

	@BindView(R.id.registerButton)
    Button registerButton;

	@BindView(R.id.forgotPasswordButton)
    Button forgotPasswordButton;

	@BindView(R.id.continueWithoutLoginButton)
    Button continueWithoutLoginButton;

	@Inject
	SubscriptionHelper subscriptionHelper;

	@Inject
	public UserSessionProvider userSessionProvider;

	/**
	 * Last known device position, filled asynchronously by getLocation. It stays null when
	 * permission is missing or no fix exists, and the login request then goes out without
	 * coordinates.
	 */
	private Location lastLocation;

	/**
	 * Tracks whether the activity is between onPause and onResume. ProgressTask reads it from its
	 * background thread so that it does not start a screen while this one is not in the
	 * foreground.
	 */
	private boolean paused = false;

	SpinnerDialog bar;

	/**
	 * Reads both fields as plain strings and starts ProgressTask with the injected repository, so
	 * that the task can persist the signed-in user.
	 */
	@OnClick(R.id.loginButton)
	public void performLogin() {
		String username = usernameEditText.getText().toString();
		String password = passwordEditText.getText().toString();

		// An empty username or password only shows a toast; no request is made and nothing is
		// saved.
		if (username.equals("") || password.equals("")) {
			Toast.makeText(this, getString(R.string.username_and_password_are_required), Toast.LENGTH_SHORT).show();

			return;
		}
		// Credentials are written before the server answers, so they are kept even if the login
		// then fails.
		saveCredentials(this, username, password);
		new ProgressTask(this, username, password).withUserRepository(userRepository).execute();
	}

	/**
	 * Chooses the registration target from resources: an in-app form when the registration module
	 * flag is on, otherwise the register website in a browser.
	 */
	@OnClick(R.id.registerButton) 
	public void performRegistration() {
		Intent intent = null;
		if (getResources().getBoolean(R.bool.with_registration_module_bool)) {
			// Client code 10 selects KenyaRegistrationActivity instead of the generic
			// RegisterActivity; the same code decides elsewhere whether the username is stored as
			// a mobile phone.
			if (getResources().getInteger(R.integer.from_client_code_id) == 10) {
				intent = new Intent(this, KenyaRegistrationActivity.class);
			} else {
				intent = new Intent(this, RegisterActivity.class);
			}
		} else {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.register_website)));
		}

		// The intent is started, and this activity finished, only when
		// IntentUtils.checkAccessibility returns true; otherwise the tap has no effect.
		if (IntentUtils.checkAccessibility(this, intent)) {
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Opens the forgotten-password website in a browser and closes the login screen, under the
	 * same IntentUtils.checkAccessibility condition as registration.
	 */
	@OnClick(R.id.forgotPasswordButton) 
	public void resetPassword() {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.forgotten_password_website)));
		if (IntentUtils.checkAccessibility(this, browserIntent)) {
			startActivity(browserIntent);
			finish();
		}
	}
    /**
     * Set in onResume from the launching intent's action. When true, a successful login returns
     * its token to the caller through performLuckyLogin instead of opening a screen.
     */
    private boolean luckyLogin;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_view);
        ButterKnife.bind(this);
		getApplicationComponent().inject(this);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.BLACK);
        }


        bar = new SpinnerDialog(this);

        // When the login_remember_checkbox resource is true, the checkbox is hidden. Its checked
        // state, and so Config's remember-me value, is still set by addListeners.
        if (getResources().getBoolean(R.bool.login_remember_checkbox)) {
        	remember.setVisibility(View.GONE);
		}

        // Stores the checkbox state as the string "true" or "false"; addListeners reads it back
        // with Boolean.parseBoolean.
        remember.setOnCheckedChangeListener((compoundButton, b) -> config.setRememberMe(Boolean.toString(remember.isChecked())));

        // mask the characters typed into the password field
        passwordEditText.setTransformationMethod(new PasswordTransformationMethod());

		// The FCM registration service is started only when Play services report SUCCESS;
		// otherwise checkPlayServices may have shown a resolution dialog instead.
		if (checkPlayServices()) {
			Intent intent = new Intent(this, FCMRegistrationService.class);
			intent.setAction("com.cydedor.action.SUBSCRIBE_GCM_CATION");
			startService(intent);
		}

		addListeners();

		// Permission is requested only once: the asked flag is set right after the request, and
		// only when neither fine nor coarse location is granted. On every other path getLocation
		// runs directly and quietly does nothing if access is still denied.
		if (!config.getAskedForLocation() && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
			config.setAskedForLocation(true);
		} else {
			getLocation();
		}
	}
	/**
	 * Asks the fused location client for the cached last position. A SecurityException thrown for
	 * missing permission is swallowed, which leaves lastLocation unchanged.
	 */
	private void getLocation() {
		try {
			FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
			mFusedLocationClient.getLastLocation()
					.addOnSuccessListener(this, location -> {
						// Got last known location. In some rare situations this can be null.
						if (location != null) {
							lastLocation = location;
						}
					});
		} catch (SecurityException ignored) {}
	}
	/**
	 * Request code 1 matches the location request made in onCreate. The location is fetched only
	 * when the first result, which is coarse location in that request, is granted.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String permissions[], int[] grantResults) {
		switch (requestCode) {
			case 1: {
                if (grantResults.length > 0) {
					if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
						getLocation();
					}
				}
				break;
			}
			case 3: {
				addListeners();
			}
		}

	}
	/**
	 * Registering here and unregistering in onStop means a WrongGroupationEvent posted while the
	 * activity is stopped is not delivered to handleWrongGroupation.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
	}

	/**
	 * Dismisses the spinner so that it is not left attached to a stopped window, then stops
	 * receiving EventBus events.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		bar.dismiss();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Handles automatic sign-in when remember-me is stored as "true". It validates the saved
	 * session id on an io thread and continues to the next screen if the server reports it valid.
	 * Otherwise, or on any error, it falls back to the saved credentials. With remember-me off, it
	 * only unticks the checkbox.
	 */
	@SuppressLint("CheckResult")
	private void addListeners() {
		if (config != null && Boolean.parseBoolean(config.getRememberMe())) {
			this.remember.setChecked(true);

			// No saved session id means there is nothing to validate, so the code goes straight to
			// the credential-based login in the else branch.
			if (!config.getSessionId().isEmpty()) {

				// The callable returns either the validated response or null. Emitting null is how
				// the subscriber below tells an invalid session from a valid one.
				Observable.fromCallable(() -> {
					AuthenticationResponse validateSessionResponse = ((MozzartApplication) getApplicationContext()).getRestService().validateSession(new AuthenticationValidationRequest(config.getSessionId(), config.getUserId())).execute().body();

					if (validateSessionResponse != null && validateSessionResponse.getValid()) {
						validateSessionResponse.setSessionId(config.getSessionId());
						validateSessionResponse.setUserId(config.getUserId());

						// Reuses a live session object and only creates one when none is alive,
						// then attaches the validated response to it.
						if (!userSessionProvider.isSessionAlive()) {
							userSessionProvider.createSession();
						}

						User user = new User();
						user.setUserId(config.getUserId());
						user.setSessionToken(config.getSessionId());
						userRepository.saveCurrentUser(user);

						userSessionProvider.getUser().setAuthenticationResponse(validateSessionResponse);

						// For client code 10, the saved username is a phone number, so it is also
						// stored as the user's mobile phone.
						if (getResources().getInteger(R.integer.from_client_code_id) == 10){
							userSessionProvider.getUser().setMobilePhone(config.getUsername());
						}
						// The display name may contain HTML entities. Html.fromHtml with toString
						// turns it into plain text, using the flags overload on API 24 and above
						// and the older overload below that.
						if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							userSessionProvider.getUser().setUsername(validateSessionResponse.getDisplayName() != null ?  Html.fromHtml(validateSessionResponse.getDisplayName(),0).toString() : null);
						} else {
							@SuppressWarnings("deprecation")
							String displayName = validateSessionResponse.getDisplayName() != null ? Html.fromHtml(validateSessionResponse.getDisplayName()).toString() : null;
							userSessionProvider.getUser().setUsername(displayName);
						}
					} else {
						// Any response that is missing or not valid is turned into null, so that
						// the subscriber falls back to the stored credentials.
						validateSessionResponse = null;
					}


					return validateSessionResponse;
				}).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(validateSessionResponse -> {

							// Runs on the main thread. A null result retries with the saved
							// credentials; a valid one stores the lcMemberId from the token and
							// continues.
							if (validateSessionResponse == null) {
								//if session not active, try to find saved credentials, and login
								tryReadCredentialsAndLogin();
							} else {
								//if session active, continue to the next screen
								JWTBody jwtBody = getJwtBody(validateSessionResponse);
								config.setLcMemberId(String.valueOf(jwtBody.getLcMemberId()));
								if (luckyLogin) {
									performLuckyLogin(validateSessionResponse, jwtBody);
								} else {
									// A PASS_THROUGH extra sends the user to UserActivity,
									// forwarding FRAGMENT_POSITION when present and defaulting it
									// to 0.
									if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("PASS_THROUGH")) {
										Intent intent = new Intent(this, UserActivity.class);

										if (getIntent().getExtras().containsKey("FRAGMENT_POSITION")) {
											intent.putExtra("FRAGMENT_POSITION", getIntent().getExtras().getInt("FRAGMENT_POSITION", 0));
										}

										startActivity(intent);
										finish();
									} else {
										// A failure to subscribe to user topics is logged but does
										// not stop navigation to the default screen.
										try {
											subscriptionHelper.subscribeToUserTopics();
										} catch (Exception e) {
											CrashlyticsWrapper.logException(e);
											e.printStackTrace();
										}
										startDefaultActivity();
									}
								}
							}

						}, throwable -> {
							// A network or parsing error during validation is handled like an
							// invalid session.
							throwable.printStackTrace();
							tryReadCredentialsAndLogin();
						});
			} else {
				// Remember-me is on but no session id is stored, so a fresh login with the saved
				// credentials is tried.
				tryReadCredentialsAndLogin();
			}
		} else {
			// Keeps the checkbox in line with a stored remember-me value that is false or missing.
			this.remember.setChecked(false);
		}
	}

	/**
	 * Signs in with a username and password off the main thread. onPreExecute and onPostExecute
	 * bracket the call with the spinner and disabled buttons. Because it is an inner class, it
	 * reads and writes the activity's config, session provider, notGroupation and paused fields
	 * directly.
	 */
	public class ProgressTask extends MozzartAsyncTask<Void, Void, Void> {
        private String username; 
        private String password;
		private UserRepository userRepository;

		private ProgressTask(Context context, String username, String password) {
            super(context);

            this.username = username;            
            this.password = password;            
        }
        
        /**
         * Shows the spinner and disables the login, register and forgot-password buttons so that a
         * second request cannot start; onPostExecute enables them again.
         */
        @Override
        protected void onPreExecute() {
            bar.show();            
        	loginButton.setEnabled(false);
        	registerButton.setEnabled(false);
        	forgotPasswordButton.setEnabled(false);        	
        }

        /**
         * Performs the blocking createSession call and, on success, fills the session and Config.
         * It then handles the branches in this order: wrong country, lucky login, user-type and
         * identity lookups, and finally navigation. A BusinessException carries the message that
         * the catch block shows as a toast.
         */
        @Override
        protected Void doInBackground(Void... params) {
        	final AuthenticationRequest createSessionRequest = new AuthenticationRequest();
        	createSessionRequest.setUsername(this.username);
        	createSessionRequest.setPassword(this.password);
        	createSessionRequest.setUserOrigin("ANDROID");
			// The device's ANDROID_ID is sent as the request fingerprint.
			String uniqueID = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
  			createSessionRequest.setFingerprint(uniqueID);
  			
			// Coordinates are added only when getLocation has already delivered a position.
			if (lastLocation != null) {
				createSessionRequest.setLatitude(lastLocation.getLatitude());
				createSessionRequest.setLongitude(lastLocation.getLongitude());
			}
			
  			final LoginEvent loginEvent = new LoginEvent();            

  			try {
  	            Call<com.cydedor.backend.domain.interchange.user.AuthenticationResponse> createSessionCall =  MozzartApplication.getAPIService().createSession(createSessionRequest);
  				AuthenticationResponse authenticationResponse = createSessionCall.execute().body();

  	            
  	            // A null body (for example, on a failed HTTP status) is reported as a
  	            // communication error; any status other than "OK" is reported as wrong
  	            // credentials.
  	            if(authenticationResponse == null) {
  	            	loginEvent.putSuccess(false);
  	            	throw new BusinessException(getString(R.string.communication_error));
  	            } else if (!authenticationResponse.getStatus().equals("OK")) {
  	            	loginEvent.putSuccess(false);
  	            	throw new BusinessException(getString(R.string.wrong_username_or_password));
  	            } else { 
					// The new user id and session id go to Config first, which lets addListeners
					// validate and resume this session on a later launch.
					config.setUserId(authenticationResponse.getUserId());                	
  	                config.setSessionId(authenticationResponse.getSessionId());                	
					userSessionProvider.createSession();
					// The server's display name is used unless it is missing or the literal "null
					// null"; in those cases the typed username is shown instead.
					userSessionProvider.getUser().setUsername(authenticationResponse.getDisplayName() != null && !authenticationResponse.getDisplayName().equals("null null") ? authenticationResponse.getDisplayName() : this.username);
					userSessionProvider.getUser().setAuthenticationResponse(authenticationResponse);
					if (getResources().getInteger(R.integer.from_client_code_id) == 10) {
						userSessionProvider.getUser().setMobilePhone(username);
					}



					// Persists the user through the repository and stores the credential pair. The
					// repository step is skipped when the task was built without
					// withUserRepository.
					storeSessionForV2(authenticationResponse);
                	credentialStorage.storeCredentials(this.username, this.password);

					loginEvent.putSuccess(true);
					CrashlyticsWrapper.setUserIdentifier(String.valueOf(authenticationResponse.getUserId()));
					CrashlyticsWrapper.setUserName(this.username);
					// A country id of 0 is not checked. Any other id that differs from
					// R.integer.country_id clears the saved session in Config, marks notGroupation
					// and lets the main thread show the dialog. Everything after this point is
					// skipped.
					if (authenticationResponse.getCountryId() != 0 && getResources().getInteger(R.integer.country_id) != authenticationResponse.getCountryId()) {
						notGroupation = true;
						config.setUserId(0);
						config.setSessionId("");
						EventBus.getDefault().post(new WrongGroupationEvent());
						return null;
					}
					// Decodes the JWT from the response to get the loyalty-club member id, which
					// is stored in Config as a string.
					JWTBody jwtBody = getJwtBody(authenticationResponse);
					config.setLcMemberId(String.valueOf(jwtBody.getLcMemberId()));


					// In lucky-login mode, the token is handed back to the caller, and none of the
					// lookups or navigation below run.
					if (luckyLogin) {
						performLuckyLogin(authenticationResponse, jwtBody);
						return null;
					}

					// Sets the global Constants.NEW_TYPE from the server's user type string. Any
					// failure, including a null body, leaves the previous value unchanged and does
					// not stop the login.
					try {
						DashboardBasicInfoRequest dashboardBasicInfoRequest = new DashboardBasicInfoRequest();
						dashboardBasicInfoRequest.setUserId(authenticationResponse.getUserId());
						dashboardBasicInfoRequest.setSessionId(authenticationResponse.getSessionId());
						dashboardBasicInfoRequest.setLanguageId(getResources().getInteger(R.integer.messages_language_id));

						ObjectMapper mapper = new ObjectMapper();
						mapper.writeValueAsString(dashboardBasicInfoRequest);
						Call<com.cydedor.backend.domain.interchange.user.UserType> userTypeCall = MozzartApplication.getAPIService().getUserType(dashboardBasicInfoRequest);
						com.cydedor.backend.domain.interchange.user.UserType userType = userTypeCall.execute().body();
						Constants.NEW_TYPE = Boolean.parseBoolean(userType.getType());
					} catch (Exception e) {
						e.printStackTrace();
					}

					// The identity number is fetched only while Config holds none. Once stored, it
					// is reused and also set as the analytics tracker's "&uid".
					if (config.getIdentityNumber().isEmpty()) {
						try {
							unsubscribeFromOldUserId();
							LCMemberDataRequest lcMemberDataRequest = new LCMemberDataRequest();
							lcMemberDataRequest.setSessionId(authenticationResponse.getSessionId());
							lcMemberDataRequest.setUserId(authenticationResponse.getUserId());
							Response<LCMemberDataResponse> profileResponse = ((MozzartApplication) getApplication()).getRestService().getLcMemberData(lcMemberDataRequest).execute();
							String identityNumber = profileResponse.body().getLoyaltyClub().getIdentityNumber();
							config.setIdentityNumber(identityNumber);
							MozzartApplication.tracker.set("&uid", identityNumber);
						} catch (Exception e) {
							e.printStackTrace();
							CrashlyticsWrapper.logException(e);
						}
					}


					Intent intent = null;

					// An account whose club is not activated always goes to ActivateClubActivity.
					// An activated account goes to UserActivity with PASS_THROUGH, or otherwise to
					// the default screen.
					if (authenticationResponse.getClubActivated()) {
						if (LoginActivity.this.getIntent().getExtras() != null && LoginActivity.this.getIntent().getExtras().containsKey("PASS_THROUGH")) {
							intent = new Intent(this.context, UserActivity.class);

	                		if (LoginActivity.this.getIntent().getExtras().containsKey("FRAGMENT_POSITION")) {
	                			intent.putExtra("FRAGMENT_POSITION", LoginActivity.this.getIntent().getExtras().getInt("FRAGMENT_POSITION", 0));
	                		}
						} else {
							// startDefaultActivity starts its screen itself, so intent stays null
							// here and the block below launches nothing more.
							startDefaultActivity();
						}
					} else {
						intent = new Intent(LoginActivity.this, ActivateClubActivity.class);
					}

					config.setUsername(this.username);

					// The chosen intent is started only while the activity is in the foreground.
					// If paused, no screen is launched, but the next block still subscribes and
					// finishes.
					if (!paused && !notGroupation && intent != null) {
						startActivity(intent);
						finish();
					}
					if (!notGroupation) {
						subscriptionHelper.subscribeToUserTopics();
						finish();
					}
  	            }
  	         } catch (Exception e) {
				 // On any failure, the spinner is cancelled from this background thread and the
				 // error is logged. Only BusinessException messages reach the user, through a
				 // toast posted to the UI thread.
				 LoginActivity.this.bar.cancel();
				 CrashlyticsWrapper.logException(e);
               e.printStackTrace();
  	        	if (e instanceof BusinessException) {
  	                 runOnUiThread(() -> Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show());
  	             } 
  	         }          			  	                
  			  
  	        // The analytics login event is logged on every path that reaches this line. Its
  	        // success flag is set to false only for a null or non-OK response; for other failures
  	        // it stays unset.
  	        AnswersWrapper.logLogin(loginEvent);

  	        return null;
        }

		/**
		 * Saves a User with id, display name and session token as the repository's current user.
		 * Nothing is saved when no repository was supplied.
		 */
		private void storeSessionForV2(AuthenticationResponse authenticationResponse) {
			final User user;
			if (userRepository != null) {
				user = new User();
				user.setUserId(authenticationResponse.getUserId());
				user.setDisplayName(authenticationResponse.getDisplayName());
				user.setSessionToken(authenticationResponse.getSessionId());
				userRepository.saveCurrentUser(user);
			}
		}

		/**
		 * Runs on the UI thread after every outcome. Dismissing the spinner is guarded, because
		 * the error path may already have cancelled it or the activity may be finishing.
		 */
		@Override
        protected void onPostExecute(Void result) {
            try {
            	if (LoginActivity.this.bar != null && LoginActivity.this.bar.isShowing()) {
            		LoginActivity.this.bar.dismiss();
                }            	
            } catch (Exception ignored) {
            }
            
            loginButton.setEnabled(true);
        	registerButton.setEnabled(true);
        	forgotPasswordButton.setEnabled(true);            
        }

		/**
		 * Builder-style setter, so that the task can be created and given its repository in one
		 * chained expression before execute.
		 */
		public ProgressTask withUserRepository(UserRepository userRepository) {

			this.userRepository = userRepository;
			return this;
		}
    }
	
	/**
	 * Stores the username and password in CredentialStorage and rewrites cred.dat, which holds
	 * only the username, AES-encrypted. tryReadCredentialsAndLogin later reads the file back.
	 * Failures are logged and do not reach the caller.
	 */
	public void saveCredentials(Activity activity, String username, String password)
    {
        //the password is kept in the credential storage; the file holds the encrypted username only
        String usrAndPass = username;
        FileOutputStream fileOut = null;
        try
        {
            this.credentialStorage.storeCredentials(username, password);

            File file = new File(activity.getFilesDir(), "cred.dat");
            // The old file is deleted first, so each call replaces the content rather than adding
            // to it.
            file.delete();
            fileOut = new FileOutputStream(file);

            // The cipher is keyed with the app_name string resource; tryReadCredentialsAndLogin
            // uses the same key to decrypt.
            AESCrypt aesCrypt = new AESCrypt(activity.getString(R.string.app_name));
            InputStream inS = new ByteArrayInputStream(
                    usrAndPass.getBytes());

            aesCrypt.encrypt(1, inS, fileOut);
        }
        catch (Exception e)
        {
        	CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
        finally
        {
            // Closes the file stream on every path, including when encryption throws partway
            // through.
            try
            {
                if (fileOut != null) fileOut.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Decrypts cred.dat and splits it on '#'. For example, "user1#pw1" gives user "user1" and
     * password "pw1", while "user1" alone gives no password. Values from CredentialStorage, when
     * present, replace both. With no password, the file is deleted; otherwise the fields are
     * filled and a ProgressTask logs in. Any exception, such as a missing file, deletes the file.
     */
    public void tryReadCredentialsAndLogin()
    {
        //try to read encrypted username and password, and login
        File file = new File(this.getFilesDir(), "cred.dat");
        FileInputStream ins = null;
        OutputStream out = null;
        try
        {
            out = new ByteArrayOutputStream();
            AESCrypt aesCrypt = new AESCrypt(this.getString(R.string.app_name));
            ins = new FileInputStream(file);
            // The file length is passed as the size of the encrypted input to decrypt.
            aesCrypt.decrypt(file.length(), ins, out);
            String usrAndPass = out.toString();
            if (out != null) out.close();
            if (ins != null) ins.close();

            // If the decrypted text is empty, nextToken throws, and the catch block below deletes
            // the file.
            StringTokenizer tk = new StringTokenizer(usrAndPass, "#");
            String user = tk.nextToken();
            String pass = tk.hasMoreTokens() ? tk.nextToken() : null;
            boolean passwordInFile = pass != null;

            // The pair from CredentialStorage takes precedence over whatever the file contained.
            String[] preferencesCredentials = this.credentialStorage.readCredentials();

            if (preferencesCredentials != null){
                user = preferencesCredentials[0];
                pass = preferencesCredentials[1];
            }

            // Without a password a login cannot be made, so the stored file is removed and nothing
            // else happens.
            if (pass == null)
            {
                file.delete();
                return;
            }

            // A file that held a password is rewritten through saveCredentials, which leaves only
            // the username in it and puts the pair in CredentialStorage.
            if (passwordInFile)
            {
                saveCredentials(this, user, pass);
            }

            usernameEditText.setText(user);
            passwordEditText.setText(pass);

            // This task is built without withUserRepository, so storeSessionForV2 skips the
            // repository when the login starts from here.
            new ProgressTask(this, user, pass).execute();

            MozzartApplication.tracker.set("&uid", config.getIdentityNumber());
        }
        catch (Exception e)
        {
        	e.printStackTrace();
            // Any failure in reading, decrypting or logging in removes cred.dat, so the next start
            // does not repeat the attempt.
            file.delete();
        } 
    }

    /**
     * Deletes the credential file and the cached dashboard file. With cred.dat gone,
     * tryReadCredentialsAndLogin fails when opening it and does not log in, although
     * CredentialStorage is not cleared here.
     */
    public static void forgetMe(Activity activity)
    {
        File file = new File(activity.getFilesDir(), "cred.dat");
        file.delete();
        File dashboard = new File(activity.getCacheDir(), "dashboard.dat");
        dashboard.delete();
    }
    
    /**
     * Clears the foreground flag that ProgressTask checks before starting the next screen.
     */
    @Override
    public void onPause() {
    	super.onPause();
        paused = true;
    }

    /**
     * Re-reads the launching intent on every resume. The LOGIN_ACTION action turns on lucky-login
     * mode and hides the continue-without-login button; any other action or none turns it off.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;

		if (getIntent() != null && getIntent().getAction() != null && getIntent().getAction().equals("com.cydedor.login.LOGIN_ACTION")) {
			luckyLogin = true;
			continueWithoutLoginButton.setVisibility(View.GONE);
		} else {
			luckyLogin = false;
			continueWithoutLoginButton.setVisibility(View.VISIBLE);
		}
    }

	/**
	 * Returns the JWT, the "token" auth strategy, the member id and a language code to the calling
	 * activity as RESULT_OK, then closes, so that no screen of this app is opened.
	 */
	private void performLuckyLogin(AuthenticationResponse validateSessionResponse, JWTBody jwtBody) {
		Intent intent = new Intent();
		intent.putExtra("token", validateSessionResponse.getJwt());
		intent.putExtra("auth_strategy", "token");
		intent.putExtra("id", jwtBody.getLcMemberId());
		intent.putExtra("language", getLanguageCode(getResources().getInteger(R.integer.messages_language_id)));
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	/**
	 * Decodes the token's body with JWTUtils and maps it to JWTBody with Jackson. Any decoding or
	 * parsing exception is swallowed, and the result is then null.
	 */
	private JWTBody getJwtBody(AuthenticationResponse validateSessionResponse) {
		JWTBody jwtBody = null;
		try {
			ObjectMapper objectMapper = new ObjectMapper();
			jwtBody = objectMapper.readValue(JWTUtils.decodedBody(validateSessionResponse.getJwt()), JWTBody.class);
		} catch (Exception ignored) {
		}
		return jwtBody;
	}

	/**
	 * Sends FCMRegistrationService an intent whose topic extras hold the user id from the
	 * session's current authentication response. In ProgressTask, that response is already the one
	 * from the new login.
	 */
	private void unsubscribeFromOldUserId() {

		try {
			Intent i = new Intent(this, FCMRegistrationService.class);
			i.setAction("com.cydedor.action.MANUAL_UNSUBSCRIBE_TOPIC");
			i.putExtra("com.cydedor.action.CUSTOM_TOPIC", String.valueOf(userSessionProvider.getUser().getAuthenticationResponse().getUserId()));
			// setAction replaces the action set earlier, so the service receives
			// USER_LOGOUT_ACTION together with both extras.
			i.setAction("com.cydedor.action.USER_LOGOUT_ACTION");
			i.putExtra("com.cydedor.action.USER_TOPIC", String.valueOf(userSessionProvider.getUser().getAuthenticationResponse().getUserId()));
			startService(i);
		} catch (Exception e) {
			CrashlyticsWrapper.logException(e);
			e.printStackTrace();
		}
	}

	/**
	 * Returns true only for ConnectionResult.SUCCESS. For a user-resolvable error it also shows
	 * Google's resolution dialog, but it still returns false.
	 */
	private boolean checkPlayServices() {
		final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
		GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
		int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (apiAvailability.isUserResolvableError(resultCode)) {
				apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
							   .show();
			}
			return false;
		}
		return true;
	}

	/**
	 * Runs on the main thread after ProgressTask posts the event. It ends the session, shows a
	 * message whose OK button finishes the activity, and deletes the stored credential and
	 * dashboard files. Any exception is ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void handleWrongGroupation(WrongGroupationEvent wrongGroupationEvent) {
		try {
			userSessionProvider.destroySession();
			AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
			builder.setNeutralButton(R.string.ok_msg, (dialogInterface, i) -> finish());
			builder.setMessage(R.string.download_proper_app);
			builder.show();

			// Called after show returns, so the files are removed while the dialog is still on
			// screen.
			forgetMe(LoginActivity.this);

		} catch (Exception ignored) {

		}
	}

	/**
	 * Opens the screen named by the DEFAULT_ACTIVITY remote config value, or MainActivity when the
	 * value is missing or not an ActivityType name, and then finishes. Nothing happens when
	 * notGroupation is set.
	 */
	public void startDefaultActivity() {
		if (!notGroupation) {
			String defaultActivity = null;
			try {
				RemoteConfig remoteConfig = new RemoteConfig(this);
				// A null or empty remote value also makes the valueOf below throw, and the catch
				// leaves defaultActivity null.
				String remoteValue = (String) remoteConfig.getString("DEFAULT_ACTIVITY");
				// A name that is not in ActivityType throws here and leaves defaultActivity null.
				UrlNotificationEvent.ActivityType.valueOf(remoteValue);
				defaultActivity = remoteValue;
			} catch (Exception e) {
				e.printStackTrace();
			}

			Intent i;

			// The match is case-sensitive: "VFL" opens VFLScrollingActivity, while "vfl" fails
			// valueOf above and leads to the plain MainActivity branch below.
			if (!TextUtils.isEmpty(defaultActivity)) {
				// defaultActivity is set only when the remote value matches an enum constant
				// exactly, so valueOf cannot throw here.
				UrlNotificationEvent.ActivityType activityType = UrlNotificationEvent.ActivityType.valueOf(defaultActivity);
				switch (activityType) {
					case SPORT_BETTING:
						i = new Intent(this, MainActivity.class);
						break;
					case NEW_LIVE_BETTING:
						i = new Intent(this, LiveBetActivity.class);
						break;
					case LIVE_BETTING:
						i = new Intent(this, MainLiveActivity.class);
						break;
					case LOTTO_BETTING:
						i = new Intent(this, MainLotoActivity.class);
						break;

					case SPORT_RESULTS:
						i = new Intent(this, SportResultsActivity.class);
						break;

					case NEW_SPORT_RESULTS:
						i = new Intent(this, NewSportResultsActivity.class);
						break;

					case LOTTO_RESULTS:
						i = new Intent(this, LotoResultsActivity.class);
						break;

					case VFL:
						i = new Intent(this, VFLScrollingActivity.class);
						break;

					case VTO:
						i = new Intent(this, VTOActivity.class);
						break;

					case FAVOURITES:
						i = new Intent(this, FavouritesActivity.class);
						break;

					case NEWS_ACTIVITY:
						i = new Intent(this, NewsActivity.class);
						break;

					// ActivityType constants without their own case also open MainActivity, but
					// they still get the flag added below.
					default:
						i = new Intent(this, MainActivity.class);
				}
				i.addFlags(536870912);
			} else {
				// Without a valid remote value, MainActivity is started without the extra flag.
				i = new Intent(this, MainActivity.class);
			}

			startActivity(i);
			finish();
		}
	}

	/**
	 * Maps the messages_language_id resource to the language code passed in the lucky-login
	 * result. For example, 3 gives "ro"; ids with no case, such as 4, keep the initial "en".
	 */
	private String getLanguageCode(int languageId) {
		String lang = "en";
		switch (languageId) {
			case 1:
				lang = "sr";
				break;
			case 2:
				lang = "en";
				break;
			case 3:
				lang = "ro";
				break;
			case 5:
				lang = "mk";
				break;
			case 6:
				lang = "hr";
				break;
		}
		return lang;
	}
}
