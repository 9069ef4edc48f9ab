/*
 * Builds the registration form fields and runs the registration request for the activity that
 * implements View. The activity calls getRegistrationFields once to build its form, calls onResume
 * and onPause to attach and detach itself, and passes the collected key/value map to register.
 * register subscribes to the feature's request. The result is reported through View only while a
 * view is attached, and a success or error metric is logged. The captcha checkbox runs a reCAPTCHA
 * check when it is ticked and keeps the token on the checkbox view.
 */
package com.cydedor.ui.acivities.registration;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.cydedor.R;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.user.User;
import com.cydedor.ui.acivities.registration.components.ModularRegistrationFeature;
import com.cydedor.ui.acivities.registration.components.RegistrationField;
import com.cydedor.ui.acivities.registration.components.RegistrationFieldBuilder;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModularRegistrationPresenter {

    private final ModularRegistrationFeature feature;
    /**
     * Null while the activity is paused; every asynchronous callback checks it before use.
     */
    private View parentView;
    private ApplicationSettingsFeature settingsFeature;

    public ModularRegistrationPresenter(ModularRegistrationFeature feature, ApplicationSettingsFeature settingsFeature) {
        this.feature = feature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        this.parentView = null;
    }

    /**
     * The view must be attached when this is called, because showLoader is called on it before the
     * request starts. The register click in the resumed activity meets this.
     */
    public void register(HashMap<String, String> values) {
        parentView.showLoader();
        feature.register(values)
                .subscribe(new BaseSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        // The request can finish after onPause, and then the result is not shown.
                        // The loader is hidden only when the view is still attached.
                        if (parentView != null) {
                            parentView.dismissLoader();
                            // A user returned without a logged-in state counts as a failure: the
                            // error metric is logged and the generic error is shown.
                            if (user.isLoggedIn()) {
                                logFastRegistrationSuccess();
                                parentView.continueToContent();
                            } else {
                                logFastRegistrationError();
                                parentView.showError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, and the error metric is logged even when
                        // no view is attached to show the error.
                        super.onError(e);
                        logFastRegistrationError();
                        if (parentView != null) {
                            parentView.dismissLoader();
                            // An APIException's message is passed on as a response code, which the
                            // activity turns into localized text. Any other failure gets the
                            // generic communication error.
                            if (e instanceof APIException) {
                                parentView.showError(e.getMessage());
                            } else {
                                parentView.showError();
                            }
                        }
                    }
                });
    }

    private void logFastRegistrationError() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("REGISTRATION_FAST_ERROR"));
    }

    private void logFastRegistrationSuccess() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder().key("REGISTRATION_FAST_SUCCESS"));
    }

    /**
     * Each call creates new field views tied to the given activity. The array order sets both the
     * on-screen order and the order of validation. Only fields built with a key name a value
     * (username, password, email, captcha, activePromo); the two agreement checkboxes have none.
     */
    public RegistrationField[] getRegistrationFields(Activity activity) {

        // On check, runs reCAPTCHA and keeps the token as the checkbox tag; unchecks on failure
        RegistrationFieldBuilder.OnCheckedAction catpchaAction =
                (buttonView, isChecked) -> {
                    // Only a checked box starts verification. Unchecking starts nothing and leaves
                    // an earlier token tag in place.
                    if (isChecked) {
                        SafetyNetClient client = SafetyNet.getClient(activity.getApplicationContext());
                        client.verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                                .addOnSuccessListener(response -> {
                                    buttonView.setTag(response.getTokenResult());
                                })
                                .addOnFailureListener(e -> {
                                    // A failed or cancelled check clears the box, so
                                    // checkboxValidation rejects the form until verification
                                    // succeeds.
                                    buttonView.setChecked(false);
                                });
                    }
                };

        RegistrationFieldBuilder.OnValidationAction<AppCompatEditText> usernameValidation = editText -> {
            // Accepts 6 to 15 word characters, dots or underscores. For example "john_doe" (8
            // characters) passes, while "abc" is too short and "john doe" fails on the space.
            String regex = "[\\w._]{6,15}";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(editText.getText().toString());
            return m.matches();
        };
        RegistrationFieldBuilder.OnValidationAction<AppCompatEditText> emailValidation = editText -> {
            // Only needs at least one character on each side of an @. For example "a@b" passes and
            // "ab" fails.
            String emailPattern = "^(.+)@(.+)$";
            Pattern p = Pattern.compile(emailPattern);
            Matcher m = p.matcher(editText.getText().toString());
            return m.matches();
        };

        RegistrationFieldBuilder.OnValidationAction<AppCompatEditText> passwordValidation = editText -> {
            // Because \S already covers parentheses, dots and asterisks, this accepts any 6 to 15
            // characters that are not whitespace. For example "abc.12" passes and "ab cd12" fails.
            String regex = "[().\\S*]{6,15}";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(editText.getText().toString());
            return m.matches();
        };

        // An agreement or captcha checkbox is valid exactly when it is checked.
        RegistrationFieldBuilder.OnValidationAction<CheckBox> checkboxValidation = CompoundButton::isChecked;

        RegistrationField[] fields = new RegistrationField[]{
                new RegistrationFieldBuilder()
                        .withHint(R.string.username)
                        .withValidationAction(usernameValidation)
                        .withError(R.string.username_not_valid)
                        .withKey("username")
                        .build(activity),
                new RegistrationFieldBuilder()
                        .withHint(R.string.password)
                        .withValidationAction(passwordValidation)
                        .withError(R.string.password_not_valid)
                        .ofType(RegistrationFieldBuilder.TYPE.PASSWORD)
                        .withKey("password")
                        .build(activity),
                new RegistrationFieldBuilder()
                        .withHint(R.string.email)
                        .ofType(RegistrationFieldBuilder.TYPE.EMAIL)
                        .withKey("email")
                        .withValidationAction(emailValidation)
                        .withError(R.string.email_not_valid)
                        .build(activity),
                new RegistrationFieldBuilder()
                        .withLabel(R.string.accept)
                        .withLink(R.string.terms_of_use)
                        .withClickAction(view -> {
                           // Shows the bundled terms page in a WebView inside a dialog. Any
                           // exception is printed and swallowed, so tapping the link cannot crash
                           // the form.
                           try {
                                  WebView webView = new WebView(view.getContext());
                                  ContextThemeWrapper wrapper = new ContextThemeWrapper(view.getContext(), R.style.MozzartTheme_NoActionBar);
                                  AlertDialog.Builder builder = new AlertDialog.Builder(wrapper);
                                  builder.setView(webView);
                                  builder.setNegativeButton(webView.getContext().getResources().getString(R.string.close),
                                          (dialog, which) -> { dialog.dismiss(); });
                                  AlertDialog dialog = builder.create();
                                  dialog.show();
                                  // The page is loaded after the dialog is shown, from the app's
                                  // assets folder.
                                  webView.loadUrl("file:///android_asset/registration_terms.html");
                           } catch (Exception e) {
                               e.printStackTrace();
                           }
                        }).ofType(RegistrationFieldBuilder.TYPE.CHECKBOX)
                        .withValidationAction(checkboxValidation)
                        .withError(R.string.accept_terms_error)
                        .build(activity),
                new RegistrationFieldBuilder()
                        .withLabel(R.string.accept)
                        .withLink(R.string.privacy_policy)
                        .withClickAction(view -> {
                           try {
                                // The privacy policy address is read from the application settings
                                // each time the link is tapped. Failures, such as no app being
                                // able to open the address, are caught and printed.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(settingsFeature.getSettings().getPrivacyPolicyURL()));
                                view.getContext().startActivity(browserIntent);
                           } catch (Exception e) {
                               e.printStackTrace();
                           }
                        }).ofType(RegistrationFieldBuilder.TYPE.CHECKBOX)
                        .withValidationAction(checkboxValidation)
                        .withError(R.string.accept_terms_error)
                        .build(activity),
                new RegistrationFieldBuilder()
                        .withLabel(R.string.confirm_not_robot)
                        .withCheckedAction(catpchaAction)
                        .withValidationAction(checkboxValidation)
                        .withKey("captcha")
                        .withError(R.string.must_confirm_not_robot)
                        .ofType(RegistrationFieldBuilder.TYPE.CHECKBOX)
                        .build(activity),
                new RegistrationFieldBuilder()
                        .withLabel(R.string.promo)
                        .ofType(RegistrationFieldBuilder.TYPE.CHECKBOX)
                        .withKey("activePromo")
                        .build(activity),
        };

        return fields;
    }

    /**
     * Callbacks the presenter uses to drive the screen. The registration activity implements them
     * and attaches itself through onResume.
     */
    public interface View {

        void continueToContent();

        void showError();

        void showError(String message);

        void showLoader();

        void dismissLoader();
    }
}
