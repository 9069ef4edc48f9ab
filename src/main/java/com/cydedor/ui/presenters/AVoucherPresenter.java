/*
 * Fetches a voucher code for the signed-in user through LoginFeature and hands it to a View
 * attached in onResume and cleared in onPause or onDestroy; results that arrive while detached are
 * dropped.
 */
package com.cydedor.ui.presenters;

import com.cydedor.ui.features.LoginFeature;

public class AVoucherPresenter {

    private View parentView;
    private LoginFeature loginFeature;

    public interface View {
        void setCode(String code);
        void showErrorWhileGettingCode(String response);
    }

    public AVoucherPresenter(LoginFeature loginFeature) {
        this.loginFeature = loginFeature;
    }

    public void onResume(View parentView) {
        this.parentView = parentView;
    }

    public void onPause() {
        this.parentView = null;
    }

    public void onDestroy(){
        this.parentView = null;
    }

    public void loadCodeForUser() {
        loginFeature.getAvoucherCode().subscribe(

                response ->{
                    if(parentView != null) {
                        // Only the exact status string SUCCESS counts as success. Any other status
                        // sends the response message to the view as error text.
                        if(response.getStatus().equals("SUCCESS")) {
                            parentView.setCode(response.getMessage());
                        } else {
                            parentView.showErrorWhileGettingCode(response.getMessage());
                        }
                    }
                },
                throwable -> {
                    // Transport failures are always printed. The view gets the fixed text Error,
                    // since there is no server message to show.
                    throwable.printStackTrace();
                    if(parentView != null)
                        parentView.showErrorWhileGettingCode("Error");

                }
        );

    }
}
