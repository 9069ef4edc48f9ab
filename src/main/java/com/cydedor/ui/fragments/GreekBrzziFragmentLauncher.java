/*
 * Launches GreekBrzziTicketActivity whenever the fragment is marked visible to the user, and shows
 * its own inflated layout in the meantime.
 */
package com.cydedor.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.ui.acivities.GreekBrzziTicketActivity;

public class GreekBrzziFragmentLauncher extends Fragment {

    /**
     * Set when the visibility signal arrives before a Context exists, so that onAttach can do the
     * launch. Once true it is never reset, so every later attach launches too.
     */
    private boolean shouldAttach = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lotto_result, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // setUserVisibleHint can be called before the fragment is attached, and then
            // getContext returns null.
            if (getContext() != null) {
                GreekBrzziTicketActivity.launch(getContext());
            } else {
                shouldAttach = true;
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (shouldAttach) {
            GreekBrzziTicketActivity.launch(getContext());
        }
    }
}
