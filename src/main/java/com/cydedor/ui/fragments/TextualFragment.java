/*
 * Shows one fixed HTML text and a matching icon, chosen by the string stored under the "name" key
 * in the fragment's arguments. onCreateView inflates the layout, binds the two views through
 * Butter Knife, then compares the name against a chain of known keys, and only the first match
 * sets the text and icon. Each branch renders the HTML in compact mode on API 24 and later and
 * with the one-argument fromHtml below that, then makes links clickable. A name that matches no
 * branch leaves the layout's own text and icon in place.
 */
package com.cydedor.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;

public class TextualFragment extends Fragment {

    @BindView(R.id.payment_info)
    TextView paymentInfo;
    @BindView(R.id.icon)
    ImageView icon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_textual, container, false);

        // Binding has to come before the branches below, because they write to paymentInfo and
        // icon.
        ButterKnife.bind(this, view);

        // The fragment must be created with an arguments Bundle, or getArguments returns null and
        // this call throws. Comparing from the literal means a missing "name" key (null) throws
        // nothing and just falls through every branch.
        if ("A1_SMS".equals(getArguments().getString("name"))) {

            // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices use the one-argument
            // overload, which takes no mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paymentInfo.setText(Html.fromHtml(getString(R.string.a1_sms_text), Html.FROM_HTML_MODE_COMPACT));
            } else {
                paymentInfo.setText(Html.fromHtml(getString(R.string.a1_sms_text)));
            }

            // LinkMovementMethod lets anchor tags in the rendered HTML react to taps; without it,
            // links are drawn but do nothing.
            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
            icon.setImageResource(R.drawable.ic_a1);

        } else if ("TMOBILE_SMS".equals(getArguments().getString("name"))) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paymentInfo.setText(Html.fromHtml(getString(R.string.tmobile_sms_text), Html.FROM_HTML_MODE_COMPACT));
            } else {
                paymentInfo.setText(Html.fromHtml(getString(R.string.tmobile_sms_text)));
            }

            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
            icon.setImageResource(R.drawable.ic_t_mobile);

        } else if ("BOSNA_SMS".equals(getArguments().getString("name"))) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paymentInfo.setText(Html.fromHtml(getString(R.string.bosna_sms_text), Html.FROM_HTML_MODE_COMPACT));
            } else {
                paymentInfo.setText(Html.fromHtml(getString(R.string.bosna_sms_text)));
            }

            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
            icon.setImageResource(R.drawable.ic_sms);

        } else if ("MTEL_SMS".equals(getArguments().getString("name"))) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paymentInfo.setText(Html.fromHtml(getString(R.string.mtel_sms), Html.FROM_HTML_MODE_COMPACT));
            } else {
                paymentInfo.setText(Html.fromHtml(getString(R.string.mtel_sms)));
            }

            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
            icon.setImageResource(R.drawable.ic_mtel);

        } else if ("MTEL_EVAUCER".equals(getArguments().getString("name"))) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paymentInfo.setText(Html.fromHtml(getString(R.string.mtel_evaucer), Html.FROM_HTML_MODE_COMPACT));
            } else {
                paymentInfo.setText(Html.fromHtml(getString(R.string.mtel_evaucer)));
            }

            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
            // MTEL_SMS and MTEL_EVAUCER use the same ic_mtel drawable and differ only in their
            // text.
            icon.setImageResource(R.drawable.ic_mtel);

        } else if ("BH_EVAUCER".equals(getArguments().getString("name"))) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paymentInfo.setText(Html.fromHtml(getString(R.string.bh_evaucer), Html.FROM_HTML_MODE_COMPACT));
            } else {
                paymentInfo.setText(Html.fromHtml(getString(R.string.bh_evaucer)));
            }

            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
            icon.setImageResource(R.drawable.ic_bh_telekom);

        } else if ("BH_EVAUCER_RS".equals(getArguments().getString("name"))) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paymentInfo.setText(Html.fromHtml(getString(R.string.bh_evaucer_rs), Html.FROM_HTML_MODE_COMPACT));
            } else {
                paymentInfo.setText(Html.fromHtml(getString(R.string.bh_evaucer_rs)));
            }

            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
            // BH_EVAUCER and BH_EVAUCER_RS likewise share ic_bh_telekom and differ only in their
            // string resource.
            icon.setImageResource(R.drawable.ic_bh_telekom);
        } else if ("ALTAPAY".equals(getArguments().getString("name"))) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paymentInfo.setText(Html.fromHtml(getString(R.string.desc_altapay), Html.FROM_HTML_MODE_COMPACT));
            } else {
                paymentInfo.setText(Html.fromHtml(getString(R.string.desc_altapay)));
            }

            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
            icon.setImageResource(R.drawable.ic_altapay);

        } else if ("MOJ_KIOSK".equals(getArguments().getString("name"))) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paymentInfo.setText(Html.fromHtml(getString(R.string.desc_moj_kiosk), Html.FROM_HTML_MODE_COMPACT));
            } else {
                paymentInfo.setText(Html.fromHtml(getString(R.string.desc_moj_kiosk)));
            }

            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
            icon.setImageResource(R.drawable.ic_moj_kiosk);

        }else if ("TENFORE".equals(getArguments().getString("name"))) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                paymentInfo.setText(Html.fromHtml(getString(R.string.desc_tenfore), Html.FROM_HTML_MODE_COMPACT));
            } else {
                paymentInfo.setText(Html.fromHtml(getString(R.string.desc_tenfore)));
            }

            paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
            icon.setImageResource(R.drawable.ic_tenfore);

        }
        // If no key matched, payment_info and icon keep whatever the layout file defines.
        return view;
    }
}
