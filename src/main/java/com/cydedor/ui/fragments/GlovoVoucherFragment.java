/*
 * Shows a voucher-code form and hands a non-empty code to GlovoVoucherPresenter. onCreateView
 * binds the views, injects the presenter, and fills in the info text and the icon. onResume and
 * onPause connect and disconnect this fragment as the presenter's view. The presenter reports back
 * through the showMessage overloads and showSuccess, which clears the field after a successful
 * submission.
 */
package com.cydedor.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.ui.presenters.GlovoVoucherPresenter;

import javax.inject.Inject;

public class GlovoVoucherFragment extends Fragment implements GlovoVoucherPresenter.View {

    @BindView(R.id.code)
    EditText code;

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.min)
    TextView minTextInfo;

    @BindView(R.id.payment_info)
    TextView paymentInfo;

    @Inject
    GlovoVoucherPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_glovo_voucher, container, false);
        ButterKnife.bind(this, view);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        // The HTML text is parsed in legacy mode, and LinkMovementMethod makes its links
        // clickable.
        paymentInfo.setText(HtmlCompat.fromHtml(getString(R.string.glovo_text), HtmlCompat.FROM_HTML_MODE_LEGACY));
        paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
        icon.setImageResource(R.drawable.ic_glovo);

        return view;
    }

    @OnClick(R.id.submit)
    public void submit() {
        String codeText = code.getText().toString();
        // isEmpty rejects only an empty string. The text is not trimmed, so a code made of spaces
        // is still submitted.
        if(!TextUtils.isEmpty(codeText)){
            presenter.submitCode(codeText);
        } else {
            Toast.makeText(getContext(), R.string.error_field_empty, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(int messageId) {
        Toast.makeText(getContext(), messageId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSuccess() {
        // Reuses the string resource in lowercase, then empties the field so another code can be
        // typed.
        showMessage(getString(R.string.successful_transaction).toLowerCase());
        code.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks skip presenter calls when the injection in onCreateView has not run.
        if (presenter != null) {
            presenter.onResume(this);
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
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
