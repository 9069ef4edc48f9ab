package com.cydedor.sport;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.cydedor.BaseActivity;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.user.User;
import com.cydedor.backend.fetchers.SessionDestroyExecutor;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.user.UserActivity;
import com.cydedor.util.Config;
import com.cydedor.util.LayoutUtils;

import javax.inject.Inject;

/**
 * The popup the header's user button opens while a user is logged in (LoginDialog's counterpart):
 * it shows the username and balance, opens the account screen and logs the user out.
 */
public class UserDialog extends Dialog {

    /**
     * Public so the members injector can write them; filled in the constructor, before onCreate.
     */
    @Inject
    public Config config;
    @Inject
    public UserRepository userRepository;

    private final BaseActivity activity;

    public UserDialog(BaseActivity context) {
        super(context);
        this.activity = context;
        // Injected here so config and userRepository are set before onCreate or logout use them.
        context.getApplicationComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView; Android rejects window feature requests once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.user_dialog);

        // Anchored under the header's user button, as the login popup is.
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.gravity = Gravity.TOP | Gravity.RIGHT;
        // 30 dp in pixels for this screen, for example 90 px at density 3.
        wmlp.y = LayoutUtils.dp2px(activity.getResources(), 30);
        getWindow().setAttributes(wmlp);
        setCancelable(true);

        TextView username = (TextView) findViewById(R.id.username);
        TextView balance = (TextView) findViewById(R.id.balance);
        Button account = (Button) findViewById(R.id.account);
        Button logout = (Button) findViewById(R.id.logout);

        // With no user, both texts keep their layout values; the balance is set only when every
        // link down to it is non-null.
        User user = activity.userProvider.getUser();
        if (user != null) {
            username.setText(user.getUsername());
            if (user.getDashboardInfo() != null && user.getDashboardInfo().getAccountBalance() != null
                    && user.getDashboardInfo().getAccountBalance().getBalance() != null) {
                balance.setText(user.getDashboardInfo().getAccountBalance().getBalance());
            }
        }

        account.setOnClickListener(v -> {
            dismiss();
            activity.startActivity(new Intent(activity, UserActivity.class));
        });
        logout.setOnClickListener(v -> logout());
    }

    /**
     * Ends the session on the server, forgets the stored session and the saved user, and shows the
     * screen's header as logged out.
     */
    private void logout() {
        new SessionDestroyExecutor(activity).execute();
        config.setSessionId("");
        userRepository.saveCurrentUser(null);
        activity.dismissUser();
        dismiss();
    }
}
