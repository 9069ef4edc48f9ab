package com.cydedor.ui.acivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityEditUserDataBinding;
import com.cydedor.models.user.LCMemberDataResponse;
import com.cydedor.models.user.LoyaltyClub;
import com.cydedor.models.user.User;
import com.cydedor.ui.presenters.EditUserDataPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The user's data (Serbia): name, e-mail, phone, address, bank account and the loyalty club's
 * declarations, with a new password and documents to upload. The name is fixed once the account
 * is verified. The password the user confirmed to open the screen authorises the changes of
 * e-mail and password.
 */
public class EditUserDataActivity extends RootActivity implements EditUserDataPresenter.View {

    private static final String EXTRA_PASSWORD = "PASSWORD";
    private static final int PICK_DOCUMENT = 1;

    @Inject
    EditUserDataPresenter presenter;

    private ActivityEditUserDataBinding binding;
    private LCMemberDataResponse data;
    private User user;
    private final ArrayList<String> documents = new ArrayList<>();

    public static void openEditUserData(Context context, String password) {
        context.startActivity(new Intent(context, EditUserDataActivity.class).putExtra(EXTRA_PASSWORD, password));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditUserDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.uploadDocument.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_DOCUMENT));
        binding.poloticalInvolvement.setOnCheckedChangeListener((button, checked) -> {
            binding.politicalRoleLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
            binding.politicalInvolvementTypeLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
        binding.submit.setOnClickListener(v -> submit());
    }

    private String text(android.widget.EditText field) {
        return field.getText().toString().trim();
    }

    private void select(android.widget.AdapterView<?> dropdown, String value) {
        if (value == null || dropdown.getAdapter() == null) {
            return;
        }
        for (int i = 0; i < dropdown.getAdapter().getCount(); i++) {
            if (value.equals(String.valueOf(dropdown.getAdapter().getItem(i)))) {
                dropdown.setSelection(i);
                return;
            }
        }
    }

    private void submit() {
        String password = getIntent().getStringExtra(EXTRA_PASSWORD);
        String newPassword = text(binding.newPassword);
        if (!TextUtils.isEmpty(newPassword)) {
            if (!newPassword.equals(text(binding.repeatPassword))) {
                binding.repeatPasswordLayout.setError(getString(R.string.error));
                return;
            }
            presenter.changePassword(password, newPassword);
        }
        if (user != null && !TextUtils.equals(user.getEmail(), text(binding.email))) {
            presenter.changeEmail(text(binding.email), password);
        }
        if (data != null) {
            data.setFirstName(text(binding.firstName));
            data.setLastName(text(binding.lastName));
            LoyaltyClub club = data.getLoyaltyClub() != null ? data.getLoyaltyClub() : new LoyaltyClub();
            club.setPhoneNumber(text(binding.phone));
            club.setResidenceAddress(text(binding.address));
            club.setResidenceCity(text(binding.residenceCity));
            club.setBankAccount(text(binding.bankAccount));
            club.setIdentityCardNumber(text(binding.documentNumber));
            club.setPoliticalInvolvment(binding.poloticalInvolvement.isChecked());
            if (binding.poloticalInvolvement.isChecked()) {
                club.setPoliticalRole(String.valueOf(binding.politicalRole.getSelectedItem()));
                club.setPoliticalInvolvementType(String.valueOf(binding.politicalInvolvementType.getSelectedItem()));
            }
            if (binding.sourceOfProperty.getSelectedItem() != null) {
                club.setSourceOfProperty(String.valueOf(binding.sourceOfProperty.getSelectedItem()));
            }
            club.setConfirmedAccuracy(binding.confirmData.isChecked());
            data.setLoyaltyClub(club);
            binding.progressBar.setVisibility(View.VISIBLE);
            presenter.submitData(data, false);
        }
        if (!documents.isEmpty()) {
            presenter.uploadDocuments(new ArrayList<>(documents));
            documents.clear();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (requestCode == PICK_DOCUMENT && resultCode == RESULT_OK && result != null && result.getData() != null) {
            presenter.readDocument(result.getData());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        if (data == null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            presenter.loadUserData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSuccess() {
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, R.string.success, Toast.LENGTH_LONG).show();
    }

    @Override
    public void errorMessage() {
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, R.string.error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void emailTaken() {
        binding.progressBar.setVisibility(View.GONE);
        binding.emailLayout.setError(getString(R.string.email_taken));
    }

    @Override
    public void showError() {
        errorMessage();
    }

    /** A verified user's name can't change. */
    @Override
    public void disableBasicData(boolean isVerified) {
        binding.firstName.setEnabled(!isVerified);
        binding.lastName.setEnabled(!isVerified);
    }

    @Override
    public void displayBasicData(User user) {
        this.user = user;
        binding.email.setText(user.getEmail());
    }

    @Override
    public void displayAdditionalData(LCMemberDataResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        this.data = response;
        binding.firstName.setText(response.getFirstName());
        binding.lastName.setText(response.getLastName());
        LoyaltyClub club = response.getLoyaltyClub();
        if (club != null) {
            binding.phone.setText(club.getPhoneNumber());
            binding.address.setText(club.getResidenceAddress());
            binding.residenceCity.setText(club.getResidenceCity());
            binding.bankAccount.setText(club.getBankAccount());
            binding.documentNumber.setText(club.getIdentityCardNumber());
            binding.poloticalInvolvement.setChecked(club.isPoliticalInvolvment());
            select(binding.politicalRole, club.getPoliticalRole());
            select(binding.politicalInvolvementType, club.getPoliticalInvolvementType());
            select(binding.sourceOfProperty, club.getSourceOfProperty());
            binding.confirmData.setChecked(club.getConfirmedAccuracy());
        }
    }

    /** A document read, to upload with the next save. */
    @Override
    public void saveDocument(String base64) {
        documents.add(base64);
        binding.uploadDocument.setText(getString(R.string.success) + " (" + documents.size() + ")");
    }

    @Override
    public Context getParentContext() {
        return this;
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
