package com.cydedor.register;

import android.os.Bundle;
import android.view.View;
import android.app.DatePickerDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;

import com.crashlytics.android.answers.SignUpEvent;
import com.cydedor.BaseActivity;
import com.cydedor.R;
import com.cydedor.SpinnerDialog;
import com.cydedor.backend.domain.payinexecutors.RegisterUserExecutor;
import com.cydedor.backend.domain.interchange.user.RegisterUserRequest;


/**
 * The v1 registration form: name, date of birth, e-mail, username, phone and password (twice),
 * with the terms accepted; RegisterUserExecutor sends it and shows the answer, and a registered
 * user is sent back to log in.
 */
public class RegisterActivity extends BaseActivity {

    private EditText firstName;
    private EditText lastName;
    private TextView birthDate;
    private EditText email;
    private EditText username;
    private EditText phone;
    private EditText password;
    private EditText repeatPassword;
    private EditText promoCode;
    private CheckBox acceptTerms;
    private View register;
    private SpinnerDialog spinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_user);
        getApplicationComponent().inject(this);
        initGui();

        firstName = (EditText) findViewById(R.id.first_name);
        lastName = (EditText) findViewById(R.id.last_name);
        birthDate = (TextView) findViewById(R.id.birth_date);
        birthDate.setOnClickListener(v -> pickBirthDate());
        email = (EditText) findViewById(R.id.email);
        username = (EditText) findViewById(R.id.username);
        phone = (EditText) findViewById(R.id.phone);
        password = (EditText) findViewById(R.id.password);
        repeatPassword = (EditText) findViewById(R.id.repeat_password);
        promoCode = (EditText) findViewById(R.id.promo_code);
        acceptTerms = (CheckBox) findViewById(R.id.accept_terms);
        register = findViewById(R.id.register);

        register.setOnClickListener(v -> register());
    }

    private void register() {
        // Only username and password are required here; every other field may be sent empty.
        if (text(username).isEmpty() || text(password).isEmpty()) {
            Toast.makeText(this, R.string.username_and_password_required_fields, Toast.LENGTH_SHORT).show();
            return;
        }
        // Both sides are trimmed before comparing, so "abc " and "abc" match and "abc" is sent.
        if (!text(password).equals(text(repeatPassword))) {
            // The mismatch is shown on the repeat field itself, not as a toast.
            repeatPassword.setError(getString(R.string.password_not_matching));
            return;
        }
        if (!acceptTerms.isChecked()) {
            Toast.makeText(this, R.string.error_accepting_terms, Toast.LENGTH_SHORT).show();
            return;
        }
        RegisterUserRequest request = new RegisterUserRequest();
        request.setFirstName(text(firstName));
        request.setLastName(text(lastName));
        // Sent exactly as shown: dd.MM.yyyy after a pick, or whatever the field holds if no date
        // was picked.
        request.setDateOfBirth(birthDate.getText().toString());
        request.setEmail(text(email));
        request.setUsername(text(username));
        request.setPhone(text(phone));
        request.setPassword(text(password));
        // An empty promo code is left unset instead of being sent empty.
        if (!text(promoCode).isEmpty()) {
            request.setPromoCode(text(promoCode));
        }

        // The spinner is handed to RegisterUserExecutor; nothing in this class dismisses it.
        spinner = new SpinnerDialog(this);
        spinner.show();
        new RegisterUserExecutor(this, request, spinner, new SignUpEvent()).execute();
    }

    /** Called by RegisterUserExecutor once the account is registered: back to where the user came from, to log in. */
    public void finishRegistering() {
        finish();
    }

    /** The date of birth, chosen in a date picker and shown as dd.MM.yyyy. */
    private void pickBirthDate() {
        Calendar now = Calendar.getInstance();
        // The picker opens eighteen years before today. The callback's month is 0-based, hence
        // month + 1, so 5 March 2000 becomes "05.03.2000". Locale.US keeps the digits ASCII
        // whatever the device locale.
        new DatePickerDialog(this, (picker, year, month, day) ->
                birthDate.setText(String.format(Locale.US, "%02d.%02d.%04d", day, month + 1, year)),
                now.get(Calendar.YEAR) - 18, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Gives trimmed text, and "" for a missing view.
     */
    private static String text(EditText editText) {
        return editText == null ? "" : editText.getText().toString().trim();
    }

    @Override
    public void refreshUserState() {
    }

    @Override
    public void refresh(boolean onlyTicket) {
    }
}
