/*
 * Loads the user's tickets for a given month and type and passes them to the user panel view. The
 * view is attached on resume and cleared on pause and destroy. A load needs an attached view,
 * which supplies the context for the request. Authentication failures reopen the login dialog, and
 * other failures go to Crashlytics.
 */
package com.cydedor.ui.presenters;

import android.content.Context;

import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.ui.adapters.models.TicketItem;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.features.TicketsFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import java.util.Date;
import java.util.List;

public class UserPanelPresenter
{
    private TicketsFeature feature;
    private StartApplicationFeature startApplicationFeature;
    private View parentView;

    public UserPanelPresenter(TicketsFeature feature, StartApplicationFeature startApplicationFeature)
    {
        this.feature = feature;
        this.startApplicationFeature = startApplicationFeature;
    }

    public void onResume(View view)
    {
        this.parentView = view;
    }

    public void onPause()
    {
        this.parentView = null;
    }

    public void onDestroy()
    {
        this.parentView = null;
    }

    /**
     * Without an attached view, no request is made because the feature needs the view's context.
     * needRefresh is passed through unchanged, so the feature decides whether cached data may be
     * reused.
     */
    public void getUserData(Date month, int type, boolean needRefresh)
    {
        if (parentView != null)
        {
            feature.getUserData(month, type, parentView.getContext(), needRefresh).subscribe(tickets -> {
                if (parentView != null)
                {
                    parentView.presentTickets(tickets);
                }
            }, throwable -> {
                // Authentication errors are not sent to Crashlytics, only shown as a dialog. Every
                // error prints a stack trace, whether or not a view is attached.
                if (throwable instanceof APIAuthenticationException)
                {
                    if (parentView != null)
                    {
                        parentView.showAuthenticationDialog();
                    }
                }
                else
                {
                    CrashlyticsWrapper.logException(throwable);
                }
                throwable.printStackTrace();
            });
        }
    }

    public interface View extends AuthUIComponent.AuthView
    {
        void presentTickets(List<TicketItem> tickets);
        Context getContext();
    }
}
