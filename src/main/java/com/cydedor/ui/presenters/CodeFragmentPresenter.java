/*
 * Fetches a code for the view's UUID each time the screen resumes and shows it if the view is
 * still attached when the result arrives. onPause and onDestroy only detach the view.
 */
package com.cydedor.ui.presenters;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.LoginFeature;

public class CodeFragmentPresenter {

    public interface View {
        String getUUID();
        void showCode(String code);
    }

    private View parentView;
    private LoginFeature loginFeature;
    private ApplicationSettingsFeature settingsFeature;

    public CodeFragmentPresenter(LoginFeature loginFeature, ApplicationSettingsFeature settingsFeature) {
        this.loginFeature = loginFeature;
        this.settingsFeature = settingsFeature;
    }

    public void onResume(View view){
        parentView = view;
        // A new request starts on every resume, keyed by the UUID the view supplies; errors are
        // only printed.
        loginFeature.getDTMCode(view.getUUID()).subscribe(code->{
            if(parentView != null){
                parentView.showCode(code);
            }
        },e->e.printStackTrace());
    }

    public void onPause(){
        parentView = null;
    }

    public void onDestroy(){
        parentView = null;
    }
}
