/*
 * Shows a static PaySpot deposit page: an icon and an HTML info text with tappable links, with no
 * presenter, injection or input.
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

import com.cydedor.R;

public class PaySpotFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_payspot, container, false);
        TextView paymentInfo = root.findViewById(R.id.payment_info);
        ImageView iconView = root.findViewById(R.id.icon);
        iconView.setImageResource(R.drawable.ic_payspot);

        // The two-argument fromHtml with a mode flag exists only from API 24, so older devices use
        // the deprecated one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            paymentInfo.setText(Html.fromHtml(getString(R.string.payspot_info_text), Html.FROM_HTML_MODE_COMPACT));
        } else {
            paymentInfo.setText(Html.fromHtml(getString(R.string.payspot_info_text)));
        }
        // Without this, links in the parsed text are shown but do not respond to taps.
        paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());
        return root;
    }
}
