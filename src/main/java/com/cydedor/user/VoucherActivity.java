/*
 * Shows a voucher screen whose single button displays a spinner, waits one second on a background
 * thread, then hides the spinner and shows a fixed toast message.
 */
package com.cydedor.user;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.cydedor.BaseActivity;
import com.cydedor.R;
import com.cydedor.SpinnerDialog;

public class VoucherActivity extends BaseActivity {
    @BindView(R.id.activate_account)
    Button activate;
    private SpinnerDialog bar;

    /**
     * Both refresh hooks overridden from BaseActivity do nothing on this screen.
     */
    @Override
    public void refresh(boolean isBackScreen) {

    }

    @Override
    public void refreshUserState() {

    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_voucher);

        initGui();

        // One spinner is created per activity and reused by every click.
        bar = new SpinnerDialog(this);

        // activate must already be bound at this point, or this call throws a
        // NullPointerException.
        activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bar.show();
                // A new task starts on each click; onPostExecute runs on the main thread, where
                // the dialog and the toast may be touched.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        bar.dismiss();
                        Toast.makeText(VoucherActivity.this, "Моментално немате активни ваучери.", Toast.LENGTH_SHORT).show();
                    }

                }.execute();
            }
        });
    }
}
