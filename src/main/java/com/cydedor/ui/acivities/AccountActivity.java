package com.cydedor.ui.acivities;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.screens.RootActivity;

/**
 * Base of the screens that show the user's balance in the toolbar: the options menu holds the
 * account item, whose view ({@link #money}) the screen fills in {@link #displayUserInfo()} (the
 * balance, or a login button for a guest).
 */
public abstract class AccountActivity extends RootActivity {

    /** The options menu, null until it is created. */
    protected Menu menu;

    /** The account item's text: the balance or the login button. */
    protected TextView money;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is stored so subclasses can reach its items later.
        getMenuInflater().inflate(R.menu.menu_account, menu);
        this.menu = menu;
        MenuItem account = menu.findItem(R.id.action_account);
        // If the item or its action view is missing, money keeps its previous value, so
        // displayUserInfo may not run here.
        if (account != null && account.getActionView() != null) {
            money = account.getActionView().findViewById(R.id.money);
        }
        if (money != null) {
            displayUserInfo();
        }
        // Returning true makes the menu show.
        return true;
    }

    /** Fills {@link #money} with the user's balance, or makes it a login button. */
    protected abstract void displayUserInfo();
}
