/*
 * Collects a registration form, checks it one field at a time, and sends it through the injected
 * presenter as a BosnaRegisterRequest, then turns the presenter's reply code into a toast.
 * onCreate binds the views and injects the presenter before anything touches them, and onResume,
 * onPause and onDestroy forward the lifecycle to the presenter. Callbacks fill three pieces of
 * state before submit: the spinner sets selectedSecretQuestion, the date picker sets dateOfBirth,
 * and the reCAPTCHA check behind the not-robot checkbox sets userResponseToken. register() reads
 * them only after validateData() passes, and showReponse() can clear the captcha state so that the
 * user must verify again.
 */
package com.cydedor.ui.acivities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.material.snackbar.Snackbar;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.models.user.registration.BosnaRegisterRequest;
import com.cydedor.ui.presenters.BosnaRegistrationPresenter;
import com.cydedor.ui.utils.RegisterConstants;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

public class BosnaRegistrationActivity extends RootActivity implements BosnaRegistrationPresenter.View, DatePickerDialog.OnDateSetListener {

    /**
     * Spinner entries. The last entry is not a real question but the choice that reveals the
     * free-text question field, and the listener detects it by its position, length - 1.
     */
    private static final String[] SECRET_QUESTIONS = {
            "Ime Vašeg kućnog ljubimca?",
            "Naziv Vaše osnovne škole",
            "Djevojačko prezime Vaše majke?",
            "Unesite Vaše tajno pitanje..."
    };

    @Inject
    BosnaRegistrationPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.email)
    EditText email;

    @BindView(R.id.username)
    EditText username;

    @BindView(R.id.secret_question_wrapper)
    View secretQuestionWrapper;

    @BindView(R.id.secret_question)
    EditText secretQuestion;

    @BindView(R.id.secret_question_answer)
    EditText secretQuestionAnswer;

    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.repeat_password)
    EditText repeatPassword;

    @BindView(R.id.accept_terms)
    CheckBox acceptTerms;

    @BindView(R.id.name)
    EditText name;

    @BindView(R.id.surname)
    EditText surname;

    @BindView(R.id.birth_date)
    Button birthDate;

    @BindView(R.id.not_robot)
    AppCompatCheckBox notRobot;

    @BindView(R.id.secret_question_chooser)
    Spinner secretQuestionChooser;

    @BindView(R.id.accept_privacy)
    CheckBox acceptPrivacy;

    @BindView(R.id.accept_cookie)
    CheckBox acceptCookies;

    /**
     * Empty when the custom entry is chosen, so that the typed question is used instead, and null
     * until the spinner reports a selection. TextUtils.isEmpty treats both cases as "custom".
     */
    private String selectedSecretQuestion;

    /**
     * Set only by onDateSet, in dd/MM/yyyy form. It stays null until a date is picked, and
     * validation rejects that.
     */
    private String dateOfBirth;
    /**
     * reCAPTCHA token from a successful verification. It is reset to null when verification fails
     * or when the server reports a bad captcha.
     */
    private String userResponseToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bosna_registration);
        // Views must be bound before the toolbar and spinner below are configured. Injection goes
        // through the application's component, so the application context must be a
        // WolfgangApplication.
        ButterKnife.bind(this);
        ((WolfgangApplication)getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        setSupportActionBar(toolbar);
        // Non-null here because a toolbar was just installed as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        secretQuestionChooser.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, SECRET_QUESTIONS));
        // Hidden at the start. The selection listener then shows or hides it so that it matches
        // the chosen entry.
        secretQuestionWrapper.setVisibility(View.GONE);
        secretQuestionChooser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With four entries, position 3 is the custom choice. It shows the typed-question
                // field and clears the selection so that register() reads the typed text.
                // Positions 0 to 2 store the preset text and hide the field.
                if (position == SECRET_QUESTIONS.length - 1) {
                    selectedSecretQuestion = "";
                    secretQuestionWrapper.setVisibility(View.VISIBLE);
                } else {
                    selectedSecretQuestion = SECRET_QUESTIONS[position];
                    secretQuestionWrapper.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @OnClick(R.id.submit)
    public void register() {
        // Nothing is sent, and the progress bar stays hidden, unless every check passes.
        // validateData shows its own message for the first failing check.
        if (validateData()) {
            progressBar.setVisibility(View.VISIBLE);
            BosnaRegisterRequest request = new BosnaRegisterRequest();
            request.getWebUserDTO().setFirstName(name.getText().toString());
            request.getWebUserDTO().setLastName(surname.getText().toString());
            request.getWebUserDTO().setDateOfBirth(dateOfBirth);
            // Only the email is lowercased. The names, username and password are sent exactly as
            // typed.
            request.getWebUserDTO().setEmail(email.getText().toString().toLowerCase());
            // An empty selection means the custom entry was chosen, so the typed question is sent.
            // Otherwise the preset question text is sent.
            request.getWebUserDTO().setSecretQuestion(TextUtils.isEmpty(selectedSecretQuestion) ? secretQuestion.getText().toString() : selectedSecretQuestion);
            request.getWebUserDTO().setSecretAnswer(secretQuestionAnswer.getText().toString());
            request.getWebUserDTO().setUsername(username.getText().toString());
            request.getWebUserDTO().setPassword(password.getText().toString());
            // Holds whatever the captcha callback has stored by the time submit is pressed. That
            // callback fills the token asynchronously after the box is ticked.
            request.getReCaptchaDTO().setResponse(userResponseToken);
            request.setLocale("sh_BA");
            request.getWebUserDTO().setActivePromo(acceptTerms.isChecked());
            // The presenter answers later through showReponse or showError, and both of them hide
            // the progress bar again.
            presenter.bosnaRegister(request);
        }
    }

    /**
     * Clears earlier inline errors, then runs the checks in a fixed order and stops at the first
     * failure, so only one message shows at a time. Text fields get an inline error and focus, the
     * date button gets an error plus a toast, gaps in the secret question get a snackbar, and
     * unticked checkboxes get a toast. Returns true only when every check passes.
     */
    private boolean validateData() {
        clearAllErrors();
        if (!presenter.isUsernameValid(username.getText().toString())) {
            showInputFieldError(username, getString(R.string.username_not_valid));
            return false;
        }

        if (!presenter.isEmailValid(email.getText().toString())) {
            showInputFieldError(email, getString(R.string.email_not_valid));
            return false;
        }

        // Both password fields are checked for emptiness before the presenter's password rule
        // runs, so an empty field reports "empty" rather than "not valid".
        if (TextUtils.isEmpty(password.getText().toString())) {
            showInputFieldError(password, getString(R.string.error_field_empty));
            return false;
        }

        if (TextUtils.isEmpty(repeatPassword.getText().toString())) {
            showInputFieldError(repeatPassword, getString(R.string.error_field_empty));
            return false;
        }

        if (!presenter.isPasswordValid(password.getText().toString())) {
            showInputFieldError(password, getString(R.string.password_not_valid));
            return false;
        }

        // Exact, case-sensitive comparison of the two typed passwords.
        if (!password.getText().toString().equals(repeatPassword.getText().toString())) {
            showInputFieldError(repeatPassword, getString(R.string.password_not_matching));
            return false;
        }

        if (TextUtils.isEmpty(name.getText().toString())) {
            showInputFieldError(name, getString(R.string.error_field_empty));
            return false;
        }

        if (TextUtils.isEmpty(surname.getText().toString())) {
            showInputFieldError(surname, getString(R.string.error_field_empty));
            return false;
        }

        if (dateOfBirth == null || dateOfBirth.isEmpty()) {
            birthDate.requestFocus();
            birthDate.setError(getString(R.string.no_birth_date));
            Toast.makeText(BosnaRegistrationActivity.this, getString(R.string.no_birth_date), Toast.LENGTH_SHORT).show();
            return false;
        }

        // Fails only when the custom entry is chosen and no question is typed. With a preset
        // selected, the text field is ignored.
        if (secretQuestion.getText().toString().isEmpty() && TextUtils.isEmpty(selectedSecretQuestion)) {
            Snackbar.make(secretQuestion, R.string.fields_can_not_be_empty, Snackbar.LENGTH_SHORT).show();
            return false;
        }

        if (secretQuestionAnswer.getText().toString().isEmpty()) {
            Snackbar.make(secretQuestionAnswer, "Morate da popunite odgovor na tajno pitanje.", Snackbar.LENGTH_SHORT).show();
            return false;
        }

        if (dateOfBirth == null || dateOfBirth.isEmpty()) {
            birthDate.requestFocus();
            birthDate.setError(getString(R.string.no_birth_date));
            Toast.makeText(BosnaRegistrationActivity.this, getString(R.string.no_birth_date), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!acceptTerms.isChecked()) {
            acceptTerms.requestFocus();
            Toast.makeText(BosnaRegistrationActivity.this, getString(R.string.accept_terms_error), Toast.LENGTH_SHORT).show();
            return false;
        }

        // Only the checkbox state is tested here. The token itself is filled by the success
        // callback in iAmNotRobot.
        if (!notRobot.isChecked()) {
            notRobot.requestFocus();
            Toast.makeText(BosnaRegistrationActivity.this, getString(R.string.must_confirm_not_robot), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Removes inline errors left by an earlier validation run, so that a field the user has since
     * fixed does not keep its old message.
     */
    private void clearAllErrors() {
        name.setError(null);
        surname.setError(null);
        birthDate.setError(null);
        email.setError(null);
        username.setError(null);
        secretQuestion.setError(null);
        secretQuestionAnswer.setError(null);
        password.setError(null);
        acceptTerms.setError(null);
    }

    /**
     * Focus comes first so that the error popup appears on the field the user has to fix.
     */
    private void showInputFieldError(EditText field, String error) {
        field.requestFocus();
        field.setError(error);
    }

    @OnClick(R.id.terms)
    public void viewTerms() {
        // Shows the terms from an HTML page bundled in the assets, in a WebView inside a dialog.
        // The page loads after the dialog is shown. Any exception is only printed, so the form
        // stays open.
        try {
            android.webkit.WebView wv = new android.webkit.WebView(BosnaRegistrationActivity.this);
            final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(BosnaRegistrationActivity.this, R.style.MozzartTheme_NoActionBar);
            AlertDialog.Builder dlg = new AlertDialog.Builder(contextThemeWrapper);
            dlg.setTitle("Opšta Pravila i uslovi korišćenja EXAMPLEBET WEB SERVISA");
            dlg.setView(wv);
            dlg.setNegativeButton(getResources().getString(R.string.close), (dialog, which) -> dialog.dismiss());
            dlg.create().show();

            wv.loadUrl("file:///android_asset/registration_terms.html");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.birth_date)
    public void pickBirthDate() {
        // The picker opens at today's day and month, eighteen years back. The chosen date comes
        // back through onDateSet, because this activity is passed as the listener.
        Calendar calendar = Calendar.getInstance();
        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(BosnaRegistrationActivity.this, R.style.MozzartTheme_NoActionBar);
        DatePickerDialog picker = new DatePickerDialog(contextThemeWrapper, BosnaRegistrationActivity.this,
                calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        picker.setTitle(R.string.date_of_birth);
        picker.show();
    }

    public static void launchRegistration(Context context) {
        // Callers only need a Context. The screen takes no extras and starts with an empty form.
        Intent intent = new Intent(context, BosnaRegistrationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Maps the server's reply code to a localized message and shows codes it does not recognise as
     * raw text. A bad-captcha reply also unticks the box and drops the token, so the user must
     * verify again before resubmitting.
     */
    @Override
    public void showReponse(String responseString) {
        progressBar.setVisibility(View.GONE);
        String response = responseString;
        if (responseString.equals(RegisterConstants.OK_RESPONSE))
            response = getString(R.string.success_registering);
        else if (responseString.equals(RegisterConstants.EMAIL_TAKEN_RESPONSE) || responseString.equals(RegisterConstants.EMAIL_TAKEN))
            response = getString(R.string.email_taken);
        else if (responseString.equals(RegisterConstants.INVALID_AGE_RESPONSE))
            response = getString(R.string.invalid_age);
        else if (responseString.equals(RegisterConstants.PASSWORD_USERNAME_MATCH_RESPONSE))
            response = getString(R.string.password_and_username_match);
        else if (responseString.equals(RegisterConstants.OIB_NOT_VALID))
            response = getString(R.string.password_and_username_match);
        else if (responseString.equals(RegisterConstants.USERNAME_TAKEN_RESPONSE) || responseString.equals(RegisterConstants.USERNAME_TAKEN))
            response = getString(R.string.username_taken);
        else if (responseString.equals(RegisterConstants.BAD_CAPTCHA)) {
            response = getString(R.string.must_confirm_not_robot);
            // Unticking fires iAmNotRobot(false) through the bound listener. That call does
            // nothing, so no new verification starts until the user ticks the box again.
            notRobot.setChecked(false);
            userResponseToken = null;
        }

        Toast.makeText(BosnaRegistrationActivity.this, response, Toast.LENGTH_SHORT).show();
        // Only the OK reply moves on to the login screen, after the toast. This activity is not
        // finished here.
        if (responseString.equals(RegisterConstants.OK_RESPONSE))
            LoginScreenActivity.launchScreen(BosnaRegistrationActivity.this);
    }

    @Override
    public void showError() {
        // Called when the request fails without a reply code. It shows a generic connection
        // message instead of mapping a code.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(BosnaRegistrationActivity.this, getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * The month is zero-based in both the picker and GregorianCalendar, so it passes through
     * unchanged. Month index 0 with day 7 becomes 07/01 in the request string and 07.01. on the
     * button, with the year appended.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        SimpleDateFormat requestFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd.MM.yyyy.");
        Calendar cal = new GregorianCalendar(year, month, dayOfMonth);
        dateOfBirth = requestFormat.format(cal.getTime());
        birthDate.setText(displayFormat.format(cal.getTime()));
    }

    /**
     * Runs on every change of the checked state, including changes made from code. Only ticking
     * the box starts a SafetyNet reCAPTCHA verification. While the check is pending, the box shows
     * as ticked but the token has not been set yet.
     */
    @OnCheckedChanged(R.id.not_robot)
    public void iAmNotRobot(boolean chacked) {
        if (chacked) {
            SafetyNet.getClient(this).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                    .addOnSuccessListener(response -> {
                        // On success, only the token is stored. It is read when register() builds
                        // the request.
                        userResponseToken = response.getTokenResult();
                    })
                    .addOnFailureListener(e -> {
                        // Unticking here re-enters iAmNotRobot with false, which does nothing. The
                        // user has to tick the box again to retry.
                        notRobot.setChecked(false);
                        userResponseToken = null;
                        Toast.makeText(BosnaRegistrationActivity.this, R.string.error_communication, Toast.LENGTH_SHORT).show();
                        // An ApiException carries a status code, which is logged by its readable
                        // name. Any other failure logs only its message.
                        if (e instanceof ApiException) {
                            // An error occurred when communicating with the
                            // reCAPTCHA service; log its status code.
                            ApiException apiException = (ApiException) e;
                            int statusCode = apiException.getStatusCode();
                            Log.d("CAPTCHA", "Error: " + CommonStatusCodes
                                    .getStatusCodeString(statusCode));
                        } else {
                            // A different, unknown type of error occurred.
                            Log.d("CAPTCHA", "Error: " + e.getMessage());
                        }
                    });

        }
    }

    @OnClick(R.id.privacy)
    public void viewPrivacyPolicy() {
        try {
            // Opens the presenter's privacy policy address with any app that can view it. An
            // exception, such as having no app to handle the intent, is only printed.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(presenter.getPrivacyPolicy())));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.cookie)
    public void viewCookiePolicy() {
        try {
            // Same pattern for the cookie policy address, which also comes from the presenter.
            // Failures are only printed.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(presenter.getCookiePolicy())));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
