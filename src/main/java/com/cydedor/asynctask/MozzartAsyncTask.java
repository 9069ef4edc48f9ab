package com.cydedor.asynctask;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cydedor.R;

/**
 * Base of the v1 background tasks (fetchers, pay-in executors): an AsyncTask that keeps the
 * Context it was started from, so that its callbacks can show toasts and dialogs there.
 */
public abstract class MozzartAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    /**
     * Protected so that subclasses reach resources and show UI from their callbacks.
     */
    protected Context context;

    public MozzartAsyncTask(Context context) {
        this.context = context;
    }

    /**
     * Shows the pay-in result as a long toast in the middle of the screen: the text beside a
     * paid-in or not-paid-in picture.
     */
    public static void showTicketPayinToast(final Activity activity, String text, boolean success) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with no parent, because a toast view has none; the root's layout params are
        // therefore dropped.
        View layout = inflater.inflate(R.layout.toast_on_ticket_payin, null);
        TextView textView = (TextView) layout.findViewById(R.id.textView);
        textView.setText(text);
        ImageView image = (ImageView) layout.findViewById(R.id.image);
        image.setImageResource(success ? R.drawable.payedin : R.drawable.notpayedin);
        // A custom-view toast; create and show it on the main thread.
        Toast toast = new Toast(activity);
        // Centred vertically with no offset, so it sits in the middle of the screen.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
