package com.cydedor.ui.acivities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.databinding.ActivityActivateClubBinding;
import com.cydedor.dto.CityDTO;
import com.cydedor.dto.OneCountryDTO;
import com.cydedor.models.user.registration.LoyaltyClub;
import com.cydedor.ui.presenters.ActivateClubPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Activation of the loyalty club for an online account: the member's personal data, residence,
 * bank account, the declarations on political involvement and on the source of property, and
 * documents; the terms must be accepted. The presenter's answer is shown; an activated club ends
 * the screen.
 */
public class ActivateClubActivity extends RootActivity implements ActivateClubPresenter.View {

    private static final int PICK_DOCUMENT = 1;

    @Inject
    ActivateClubPresenter presenter;

    private ActivityActivateClubBinding binding;
    private String birthDate;
    private final ArrayList<String> documents = new ArrayList<>();
    private boolean listsLoaded;

    public static void launchActivateClub(Context context) {
        context.startActivity(new Intent(context, ActivateClubActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActivateClubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.birthDate.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            new DatePickerDialog(this, (view, year, month, day) -> {
                birthDate = String.format(Locale.US, "%02d.%02d.%d", day, month + 1, year);
                binding.birthDate.setText(birthDate);
            }, now.get(Calendar.YEAR) - 18, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        });
        binding.poloticalInvolvement.setOnCheckedChangeListener((button, checked) -> {
            binding.politicalRoleLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
            binding.politicalInvolvementTypeLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
        binding.uploadDocument.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_DOCUMENT));
        binding.register.setOnClickListener(v -> activate());
    }

    private String text(EditText field) {
        return field.getText().toString().trim();
    }

    private void activate() {
        if (!binding.acceptTerms.isChecked()) {
            binding.acceptTerms.setError(getString(R.string.error));
            return;
        }
        LoyaltyClub club = new LoyaltyClub();
        club.setIdentityNumber(text(binding.identityNumber));
        club.setIdentityCardNumber(text(binding.identityCardNumber));
        club.setBirthCity(text(binding.cityOfBirth));
        club.setBirthState(text(binding.countryOfBirth));
        club.setResidenceState(text(binding.countryOfResidence));
        club.setResidenceAddress(text(binding.address));
        club.setBankAccount(text(binding.bankAccount));
        club.setPhoneNumber(text(binding.phoneNumber));
        CityDTO city = (CityDTO) binding.cityList.getSelectedItem();
        club.setResidenceCity(city != null ? city.getName() : text(binding.cityOfResidence));
        club.setPoliticalInvolvment(binding.poloticalInvolvement.isChecked());
        if (binding.poloticalInvolvement.isChecked()) {
            club.setPoliticalRole(String.valueOf(binding.politicalRole.getSelectedItem()));
            club.setPoliticalInvolvementType(String.valueOf(binding.politicalInvolvementType.getSelectedItem()));
        }
        if (binding.sourceOfProperty.getSelectedItem() != null) {
            club.setSourceOfProperty(String.valueOf(binding.sourceOfProperty.getSelectedItem()));
        }
        club.setConfirmedAccuracy(true);

        HashMap<String, String> optional = new HashMap<>();
        optional.put("firstname", text(binding.firstName));
        optional.put("lastname", text(binding.lastName));
        optional.put("date", birthDate);
        optional.put("phone", text(binding.phone));

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.register.setEnabled(false);
        presenter.activateClub(club, optional);
        if (!documents.isEmpty()) {
            presenter.uploadDocuments(new ArrayList<>(documents));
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
        if (!listsLoaded) {
            listsLoaded = true;
            presenter.getCountries();
            presenter.loadCities();
            presenter.loadCountryOfResidence();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The activation's status: "OK" activates the club and ends the screen. */
    @Override
    public void showReponse(String status) {
        binding.progressBar.setVisibility(View.GONE);
        binding.register.setEnabled(true);
        if ("OK".equals(status)) {
            Toast.makeText(this, R.string.activate_club_success, Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(this, status, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showError() {
        binding.progressBar.setVisibility(View.GONE);
        binding.register.setEnabled(true);
        Toast.makeText(this, R.string.error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showCountries(List<OneCountryDTO> countryDTOList) {
        binding.countryChooser.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, countryDTOList));
        binding.countryChooser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.countryOfBirth.setText(countryDTOList.get(position).getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** A document read, uploaded with the activation. */
    @Override
    public void saveDocument(String code) {
        documents.add(code);
        binding.uploadDocument.setText(getString(R.string.success) + " (" + documents.size() + ")");
    }

    @Override
    public void showCities(List<CityDTO> cities) {
        binding.cityList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities));
    }

    @Override
    public void showCountryResidence(String resId) {
        binding.countryOfResidence.setText(resId);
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
