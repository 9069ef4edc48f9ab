/*
 * Shows the uplatnica_fragment_template layout and returns the user to UserActivity with
 * FRAGMENT_POSITION set to 10. It takes the same path whether the uplatnice view is tapped or Back
 * is pressed; launchActivity is the entry point and adds no extras.
 */
package com.cydedor.user.fragments.payin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydedor.R;
import com.cydedor.user.UserActivity;

public class UplatnicaPrimerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uplatnica_fragment_template);
        ButterKnife.bind(this);
    }

    /**
     * Callers need no Intent of their own; the started screen reads no extras.
     */
    public static void launchActivity(Activity activity) {
        Intent i = new Intent(activity, UplatnicaPrimerActivity.class);
        activity.startActivity(i);
    }


    @OnClick(R.id.uplatnice)
    public void onClick() {

        Intent i = new Intent(this, UserActivity.class);
        i.putExtra("FRAGMENT_POSITION", 10);
        startActivity(i);
        // Finishing drops this screen from the back stack, so leaving UserActivity later does not
        // land here again.
        finish();
    }

    @Override
    public void onBackPressed() {

        // Replaces the default Back, which would only finish, with the same return that onClick
        // performs.
        Intent i = new Intent(this, UserActivity.class);
        i.putExtra("FRAGMENT_POSITION", 10);
        startActivity(i);

        finish();
    }
}
