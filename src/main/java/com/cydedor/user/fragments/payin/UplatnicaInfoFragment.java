package com.cydedor.user.fragments.payin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydedor.R;
import com.cydedor.RefreshableFragment;

/**
 * How to pay in with a payment slip (uplatnica) at a bank or post office; the example button
 * shows a filled-in slip.
 */
public class UplatnicaInfoFragment extends RefreshableFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.uplatnica_info_fragment, container, false);
        view.findViewById(R.id.uplatnica_example).setOnClickListener(v -> UplatnicaPrimerActivity.launchActivity(getActivity()));
        return view;
    }
}
