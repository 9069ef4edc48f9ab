/*
 * Stores the bonus list it is given and holds the view from onResume until onPause or onDestroy
 * clears it.
 */
package com.cydedor.ui.presenters;

import com.cydedor.dto.OmegaBonusInfo;
import com.cydedor.ui.features.LoginFeature;

import java.util.ArrayList;

public class BonusListPresenter {

    public interface View {
        
    }
    private View parentView;
    private LoginFeature loginFeature;
    private ArrayList<OmegaBonusInfo> list;

    public BonusListPresenter(LoginFeature loginFeature) {
        this.loginFeature = loginFeature;
    }

    public void onResume(View view) {
        parentView = view;
    }

    public void onPause() {
        parentView = null;
    }

    public void onDestroy() {
        parentView = null;
    }

    /**
     * Replaces any earlier list. The caller's reference is kept as is, so later changes to that
     * list show through here.
     */
    public void loadBalanceInfo(ArrayList<OmegaBonusInfo> list) {

        this.list = list;
    }
}
