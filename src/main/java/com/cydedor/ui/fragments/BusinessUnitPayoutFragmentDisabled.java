/*
 * Shows a screen whose only content is an HTML-formatted notice from the injected presenter,
 * rendered into one TextView. The view is inflated, the fragment is injected through the
 * application's component, and the presenter's text is then parsed and displayed.
 */
package com.cydedor.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.ui.presenters.BusinessUnitPayoutPresenter;

import javax.inject.Inject;

public class BusinessUnitPayoutFragmentDisabled extends Fragment {

    @Inject
    BusinessUnitPayoutPresenter presenter;

    TextView info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_unit_payout_disabled, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext())
                .getWolfgangApplicationComponent()
                .inject(this);

        info = view.findViewById(R.id.info);

        // The two-argument fromHtml exists only from API 24; older devices fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            info.setText(Html.fromHtml(presenter.getDisabledInfoText(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            info.setText(Html.fromHtml(presenter.getDisabledInfoText()));
        }

        return view;
    }

}
