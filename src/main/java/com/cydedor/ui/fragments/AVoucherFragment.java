/*
 * Shows the user a code with two HTML-formatted info texts and an icon. onCreateView inflates the
 * layout, binds the views, injects the presenter from the application's component and fills the
 * static content. On every resume the fragment attaches itself to the presenter and requests the
 * code. The presenter reaches the fragment through setCode, or through showErrorWhileGettingCode,
 * which shows a short toast. Pause and destroy are forwarded to the presenter.
 */
package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.ui.presenters.AVoucherPresenter;

/**
 * The fields are package-private so the separate binding and injection classes can assign them
 * directly.
 */
public class AVoucherFragment extends Fragment implements AVoucherPresenter.View {

    @BindView(R.id.payment_info)
    TextView paymentInfo;

    @BindView(R.id.min)
    TextView minTextInfo;

    @BindView(R.id.code)
    TextView code;

    @BindView(R.id.icon)
    ImageView icon;

    @Inject
    AVoucherPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_avoucher, container,false);
        // Binding must come before the setText calls below, because those fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);

        ((WolfgangApplication)getActivity().getApplicationContext())
                .getWolfgangApplicationComponent()
                .inject(this);

        // Flag 0 is legacy HTML mode. The LinkMovementMethod makes links in the rendered text
        // respond to taps.
        paymentInfo.setText(HtmlCompat.fromHtml(getString(R.string.avoucher_text), 0));
        paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());

        minTextInfo.setText(HtmlCompat.fromHtml(getString(R.string.avoucher_min_text), 0));
        minTextInfo.setMovementMethod(LinkMovementMethod.getInstance());

        icon.setImageResource(R.drawable.ic_avoucer);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is handed over before the load is requested. Because this runs on every
        // resume, returning to the fragment loads the code again.
        if (presenter != null) {
            presenter.onResume(this);
            presenter.loadCodeForUser();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Forwarded from onDestroy, not onDestroyView. The presenter is therefore told to finish
        // only when the fragment itself is destroyed.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void setCode(String newCode) {
        this.code.setText(newCode);
    }

    @Override
    public void showErrorWhileGettingCode(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
