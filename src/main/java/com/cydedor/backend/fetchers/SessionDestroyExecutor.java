/*
 * Ends the current user's session on the server. onPreExecute clears the identity number and
 * member id in Config if a user exists. The background step then runs call(), which sends a
 * session-destroy request built from the session and user ids in the stored authentication
 * response. Failures inside call are logged and swallowed, and the task always yields null, so
 * callers get no result to act on.
 */
package com.cydedor.backend.fetchers;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.cydedor.BaseActivity;
import com.cydedor.Constants;
import com.cydedor.MozzartApplication;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.user.SessionDestroyRequest;
import com.cydedor.backend.domain.interchange.user.SessionDestroyResponse;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.exception.BusinessException;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;
import com.cydedor.util.CrashlyticsWrapper;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SessionDestroyExecutor extends AsyncTask<Void, Void, Object> {


    /**
     * These three fields are filled through the application component from the constructor, so
     * they are set before onPreExecute or call reads them.
     */
    @Inject
    UserSessionProvider userProvider;
    @Inject
    Communication communication;
    @Inject
    Config config;



    private BaseActivity activity;

    public SessionDestroyExecutor(BaseActivity activity) {
        this.activity = activity;
        initInjector();
    }

    /**
     * Must run in the constructor because onPreExecute and call read userProvider and config.
     */
    private void initInjector() {
        ((MozzartApplication)activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected Object doInBackground(Void... args) {
        Object r = null;
        try {
            r = call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before the request goes out, and only when a user object exists.
        if(userProvider.getUser()!=null) {
            config.setIdentityNumber("");
            config.setLcMemberId("");
        }
    }



    public Object call() throws Exception {
        // Reset on every call, whether or not a session is alive.
        Constants.NEW_TYPE = false;
        if(userProvider.isSessionAlive()){
            System.currentTimeMillis();
            try {
                SessionDestroyRequest req = new SessionDestroyRequest();
                if(userProvider.getUser()!=null){
                    // Without an authentication response there is no session id to send, so the
                    // method returns without contacting the server.
                    if(userProvider.getUser().getAuthenticationResponse()!=null) {
                        req.setSessionId(userProvider.getUser().getAuthenticationResponse().getSessionId());
                        req.setUserId(userProvider.getUser().getAuthenticationResponse().getUserId());
                    }else{
                        return null;
                    }
                    Call<SessionDestroyResponse> call = MozzartApplication.getAPIService().destroySession(req);
                    Response<SessionDestroyResponse> httpResponse = call.execute();
                    SessionDestroyResponse r = httpResponse.body();
                    // A null body, or a status other than "OK", becomes a BusinessException that
                    // the enclosing catch logs, so nothing reaches the caller.
                    if (r == null) {
                        throw new BusinessException(activity.getString(R.string.communication_error));
                    } else if (!r.getStatus().equals("OK")) {
                        throw new BusinessException(activity.getString(R.string.wrong_username_or_password));
                    } else if (!r.getStatus().equals("OK")) {
                        Toast.makeText(activity, activity.getString(R.string.session_closing_error),Toast.LENGTH_SHORT).show();
                    } else if (r.getStatus().equals("OK")) {
                        CrashlyticsWrapper.log(Log.VERBOSE, this.getClass().getSimpleName(), "destroySession");
                    }
                }
            } catch (Exception e) {
                CrashlyticsWrapper.logException(e);
                e.printStackTrace();
            }
        }
        return null;
    }
}
