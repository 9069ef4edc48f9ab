package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.databinding.FragmentAgentsBinding;
import com.cydedor.dto.Agent;
import com.cydedor.dto.AgentReservationResponse;
import com.cydedor.dto.City;
import com.cydedor.models.financialtransactions.BusinessUnit;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.AgentPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Deposit or payout (the presenter's mode) through a mobile agent: the user picks a city, then an
 * agent of it and a business unit, and reserves an amount; the agent is named by the agent's
 * name, the reservation by the user's contact phone.
 */
public class AgentFragment extends Fragment implements AgentPresenter.View {

    /**
     * Read with default true, so a missing flag means deposit.
     */
    private static final String ARG_PAYIN = "PAYIN";

    @Inject
    AgentPresenter presenter;

    @Inject
    AuthUIComponent authUIComponent;

    private FragmentAgentsBinding binding;
    private List<Agent> agents = new ArrayList<>();
    private Agent selectedAgent;

    public static AgentFragment newInstance(boolean payin) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_PAYIN, payin);
        AgentFragment fragment = new AgentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = FragmentAgentsBinding.inflate(inflater, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // No arguments at all also means deposit (true). The mode must be set before the next line
        // reads it to pick the info text.
        presenter.setMode(getArguments() == null || getArguments().getBoolean(ARG_PAYIN, true));
        binding.info.setText(presenter.getMode() ? presenter.getAgentPayinText() : presenter.getAgentPayoutText());
        // The position indexes the list last given to showAgents. agents and the list's adapter
        // must therefore always be replaced together.
        binding.agents.setOnItemClickListener((parent, view, position, id) -> {
            selectedAgent = agents.get(position);
            binding.agentForm.setVisibility(View.VISIBLE);
        });
        // The form stays hidden until an agent is tapped.
        binding.agentForm.setVisibility(View.GONE);
        binding.makeReservation.setOnClickListener(v -> reserve());
        return binding.getRoot();
    }

    private void reserve() {
        binding.amountLayout.setError(null);
        double amount;
        try {
            // A comma is accepted as the decimal separator: "12,50" parses to 12.5. Empty or
            // non-numeric text throws and is shown as a wrong amount.
            amount = Double.parseDouble(binding.amount.getText().toString().replace(",", "."));
        } catch (NumberFormatException e) {
            binding.amountLayout.setError(getString(R.string.wrong_amount));
            return;
        }
        // The cast holds because the chooser's adapter is the BusinessUnit one set in
        // setBusinessUnits. It is null while nothing is selected, e.g. before the units have
        // loaded.
        BusinessUnit bu = (BusinessUnit) binding.businessUnitChooser.getSelectedItem();
        // Hidden again by showResponse, showErrorResponse or showAuthenticationDialog.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The agent is passed by name, or null when none was picked.
        presenter.reserveAgent(amount, bu, selectedAgent != null ? selectedAgent.getName() : null,
                binding.contactPhone.getText().toString(), getString(R.string.currency));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume and released in onPause, so the auth component holds the activity
        // only while resumed.
        authUIComponent.setActivity(getActivity());
        // The view is attached before the loads below so their answers have somewhere to go.
        presenter.onResume(this);
        // Cities and business units are reloaded on every resume.
        presenter.loadCities();
        presenter.loadBusinessUnits();
    }

    @Override
    public void onPause() {
        super.onPause();
        authUIComponent.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released only here, not in onPause.
        presenter.onDestroy();
    }

    /** The cities with agents; choosing one loads its agents. */
    @Override
    public void showCities(List<City> cities) {
        // The listener captures this cities list, and its positions index it. A spinner reports
        // its first item as selected once laid out, so the first city's agents load without a tap.
        binding.businessUnitAgentChooser.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, cities));
        binding.businessUnitAgentChooser.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.loadAgentsForCity(cities.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void showAgents(List<Agent> agents) {
        // Kept in step with the adapter so the click listener's position picks the right agent.
        this.agents = agents;
        binding.agents.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, agents));
    }

    @Override
    public void showResponse(AgentReservationResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        // The amount is cleared only on success; after an error it stays for a retry.
        binding.amount.setText("");
        // Falls back to the generic success text when the server sends no message.
        Toast.makeText(getContext(), response.getMessage() != null ? response.getMessage() : getString(R.string.successful_bank_payout), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorResponse(String message) {
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setBusinessUnits(BusinessUnit[] businessUnits) {
        // Names are computed once. Both overrides below replace ArrayAdapter's toString text with
        // the unit's name, in the closed spinner and in its drop-down alike. The cast to TextView
        // holds because simple_list_item_1 is a single TextView.
        List<String> names = new ArrayList<>();
        for (BusinessUnit unit : businessUnits) {
            names.add(unit.getName());
        }
        ArrayAdapter<BusinessUnit> adapter = new ArrayAdapter<BusinessUnit>(getContext(), android.R.layout.simple_list_item_1, businessUnits) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((android.widget.TextView) view).setText(names.get(position));
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                ((android.widget.TextView) view).setText(names.get(position));
                return view;
            }
        };
        binding.businessUnitChooser.setAdapter(adapter);
    }

    @Override
    public void showAuthenticationDialog() {
        // The progress is hidden first so it does not stay under the dialog.
        binding.progressBar.setVisibility(View.GONE);
        authUIComponent.showAuthenticationDialog();
    }
}
