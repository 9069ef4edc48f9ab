/*
 * Shows a payment code together with location-specific instructions. onCreateView inflates the
 * layout, injects the presenter through the application component, finds the views and writes a
 * fixed minimum and maximum deposit text. The resume, pause and destroy lifecycle events are
 * forwarded to the presenter, and onResume hands it this fragment as its View. The presenter can
 * then read the device identifier through getUUID and display a code through showCode, which also
 * picks the instruction text and icon from the "name" argument.
 */
package com.cydedor.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.ui.presenters.CodeFragmentPresenter;

import javax.inject.Inject;

public class CodeFragment extends Fragment implements CodeFragmentPresenter.View {

    @Inject
    CodeFragmentPresenter presenter;

    TextView paymentInfo, code,min;
    ImageView icon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_code, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        icon = view.findViewById(R.id.icon);
        paymentInfo = view.findViewById(R.id.payment_info);
        code = view.findViewById(R.id.code);
        min= view.findViewById(R.id.min);

        min.setText("\nMinimalni iznos za uplatu - 100 RSD\n" +
                "Maksmalni iznos za uplatu - 100 000 RSD");

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is only set by the injection in onCreateView, so each lifecycle hook
        // checks it for null before forwarding.
        if (presenter != null)
            presenter.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null)
            presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.onDestroy();
    }


    @Override
    public void showCode(String uuid) {
        // Only the exact argument "NIS_PETROL" selects the NIS text and icon. Any other value, or
        // a missing "name", falls through to the corner-shop branch. The fragment must have been
        // created with an arguments Bundle, or getArguments() returns null here.
        if ("NIS_PETROL".equals(getArguments().getString("name"))) {
            // The two-argument Html.fromHtml overload exists only from API 24 (N), so older
            // devices use the deprecated one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paymentInfo.setText(Html.fromHtml(getString(R.string.nis_code_info), Html.FROM_HTML_MODE_COMPACT));
            } else {
                paymentInfo.setText(Html.fromHtml(getString(R.string.nis_code_info)));
            }
            // LinkMovementMethod makes the links in the rendered HTML tappable; without it they
            // display but do nothing.
            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());

            icon.setImageResource(R.drawable.ic_nis);

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paymentInfo.setText(Html.fromHtml(getString(R.string.corener_shop_code_info), Html.FROM_HTML_MODE_COMPACT));
            } else {
                paymentInfo.setText(Html.fromHtml(getString(R.string.corener_shop_code_info)));
            }
            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());

            icon.setImageResource(R.drawable.ic_corner_shop);
        }
        // The code text is set in both branches, after the info text and icon have been chosen.
        code.setText(uuid);
    }

    @Override
    public String getUUID() {
        // Returns Settings.Secure.ANDROID_ID, the per-device identifier that the presenter reads
        // through the View interface.
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
