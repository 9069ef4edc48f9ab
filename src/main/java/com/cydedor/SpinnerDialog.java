/*
 * Loading dialog with no title, a transparent background and a tinted indeterminate spinner. The
 * user cannot cancel it, and it can schedule its own dismissal.
 */
package com.cydedor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ProgressBar;

import com.cydedor.util.CrashlyticsWrapper;

public class SpinnerDialog extends Dialog {

    public SpinnerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(R.layout.layout_loading_dialog);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(getContext().getResources().getColor(R.color.green_lotto), PorterDuff.Mode.SRC_IN );

        // Back presses and outside touches cannot close the dialog, so only dismiss or the timer
        // below closes it.
        setCancelable(false);

    }

    public void dismissAfter2Minutes(){
        try{
            // The Handler binds to the calling thread's Looper. On a thread without one the
            // constructor throws, and the exception is caught and logged. 120000 ms is two
            // minutes.
            Handler handler = new Handler();
            Runnable runnable = () -> dismiss();
            handler.postDelayed(runnable, 120000);
        }catch (Exception e){
            e.printStackTrace();
            CrashlyticsWrapper.logException(e);
        }
    }
}
