/*
 * Runs a step-by-step dialog for changing an account's exclusion period. One button handler moves
 * through the steps stored in currentStep. First it reveals the extend-or-reduce choice. Next it
 * fills the radio group with durations longer or shorter than the remaining days. Then it sends
 * the chosen duration to the presenter, whose callback shows the new end time and sets the final
 * step, which dismisses the dialog. currentStep belongs to the object, not the dialog, so
 * showExcludeDialog does not reset it between calls on the same instance.
 */
package com.cydedor.ui.acivities.exclude;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.data.support.Dump;
import com.cydedor.dto.ExclusionDuration;
import com.cydedor.ui.presenters.LoginPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ExcludeDialogs {

    private final LoginPresenter presenter;
    private final String username;
    /**
     * Step index read by the button handler: 0 shows the direction choice, 1 builds the duration
     * list, 2 sends the choice, and 3 closes the dialog. Only the update callback moves it to 3.
     */
    private int currentStep = 0;
    private SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault());

    public ExcludeDialogs(LoginPresenter presenter, String username) {
        this.presenter = presenter;

        this.username = username;
    }


    /**
     * remainingMillis is how long the current exclusion has left. It is turned into whole days in
     * step 1 to split durations into longer and shorter ones.
     */
    public void showExcludeDialog(Context context, String message, long remainingMillis) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DarkAlertDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_player_excluded, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        TextView messageView = view.findViewById(R.id.message);
        TextView subMessageView = view.findViewById(R.id.sub_message);
        Button button = view.findViewById(R.id.action);
        RadioGroup group = view.findViewById(R.id.time_scope_selection);
        View twoMinutesLayout = view.findViewById(R.id.two_minutes_layout);
        View closeView = view.findViewById(R.id.close);

        messageView.setText(message);

        // The close view dismisses the dialog at any step without calling the presenter.
        closeView.setOnClickListener(view1 -> dialog.dismiss());

        button.setOnClickListener(view1 -> {
            switch (currentStep) {
                case 0:
                    group.setVisibility(View.VISIBLE);
                    button.setText(R.string.next_step);
                    currentStep = 1;
                    break;
                case 1:
                    // The checked id must be read before populateOptions clears the group, because
                    // the clear removes the extend/reduce buttons this id refers to.
                    int checkedRadioButtonId = group.getCheckedRadioButtonId();

                    button.setText(R.string.send_extend_period);

                    // The conversion truncates, so 36 hours of remaining time counts as 1 day.
                    long totalDays = TimeUnit.DAYS.convert(remainingMillis, TimeUnit.MILLISECONDS);

                    List<ExclusionDuration> extend = new ArrayList<>();
                    List<ExclusionDuration> reduce = new ArrayList<>();
                    for (ExclusionDuration duration : ExclusionDuration.values()) {
                        // Durations with a negative numDays are kept out of both lists.
                        if (duration.numDays < 0) {
                            continue;
                        }

                        // The comparisons are strict, so a duration whose numDays equals totalDays
                        // lands in neither list and is never offered.
                        if (duration.numDays > totalDays) {
                            extend.add(duration);
                        } else if (duration.numDays < totalDays) {
                            reduce.add(duration);
                        }
                    }

                    Dump.info(Arrays.toString(extend.toArray()));
                    Dump.info(Arrays.toString(reduce.toArray()));
                    // Any other id, including -1 when nothing is checked, takes the reduce branch.
                    if (checkedRadioButtonId == R.id.extend) {
                        subMessageView.setText(R.string.extend_exclude_explain);

                        populateOptions(group, extend);

                    } else {
                        subMessageView.setText(R.string.reduce_exclude_explain);
                        twoMinutesLayout.setVisibility(View.VISIBLE);

                        // REMOVE is appended after the filter loop, so it is always offered last
                        // when reducing, whatever its numDays.
                        reduce.add(ExclusionDuration.REMOVE);
                        populateOptions(group, reduce);
                    }
                    currentStep = 2;
                    break;
                case 2:
                    // Matched against the ids that populateOptions gave the buttons. If nothing is
                    // checked (-1), no update is sent and the dialog stays at step 2.
                    int selection = group.getCheckedRadioButtonId();
                    Dump.info("Ovo je selektirano " + selection);

                    // Runs only if the presenter invokes it. It collapses the selection UI, shows
                    // the new end time, and turns the button into the close action for step 3.
                    OnUpdateCallback onUpdateCallback = untilMillis -> {
                        String newEndMessage = group.getResources().getString(R.string.excluded_account_until_new) + formatter.format(untilMillis);
                        messageView.setText(newEndMessage);
                        subMessageView.setVisibility(View.GONE);
                        group.setVisibility(View.GONE);
                        twoMinutesLayout.setVisibility(View.GONE);

                        button.setText(R.string.ok);
                        currentStep = 3;
                    };
                    // The ids are distinct, so at most one of these checks calls the presenter.
                    if (selection == R.id.duration_one_day) {
                        presenter.updateExcludePeriod(ExclusionDuration.ONE_DAY, username, onUpdateCallback);
                    }
                    if (selection == R.id.duration_seven_days) {
                        presenter.updateExcludePeriod(ExclusionDuration.SEVEN_DAYS, username, onUpdateCallback);
                    }

                    if (selection == R.id.duration_one_month) {
                        presenter.updateExcludePeriod(ExclusionDuration.ONE_MONTH, username, onUpdateCallback);
                    }
                    if (selection == R.id.duration_three_month) {
                        presenter.updateExcludePeriod(ExclusionDuration.THREE_MONTHS, username, onUpdateCallback);
                    }
                    if (selection == R.id.duration_permanent) {
                        presenter.updateExcludePeriod(ExclusionDuration.PERMANENT, username, onUpdateCallback);
                    }
                    if (selection == R.id.duration_remove) {
                        presenter.updateExcludePeriod(ExclusionDuration.REMOVE, username, onUpdateCallback);
                    }
                    break;
                case 3:
                    dialog.dismiss();
                    break;
            }
        });

        dialog.show();
    }

    /**
     * Rebuilds the group from scratch: each option becomes one RadioButton, in list order, with a
     * fixed resource id that step 2 matches back to its ExclusionDuration.
     */
    private void populateOptions(RadioGroup group, List<ExclusionDuration> options) {
        group.removeAllViews();
        for (ExclusionDuration option : options) {
            RadioButton radioButton = new RadioButton(group.getContext());
            radioButton.setTextColor(Color.parseColor("#9f9f9f"));
            switch (option) {
                case ONE_DAY:
                    radioButton.setId(R.id.duration_one_day);
                    radioButton.setText(R.string.explain_one_day);

                    break;
                case SEVEN_DAYS:
                    radioButton.setId(R.id.duration_seven_days);
                    radioButton.setText(R.string.explain_seven_days);
                    break;
                case ONE_MONTH:
                    radioButton.setId(R.id.duration_one_month);
                    radioButton.setText(R.string.explain_trti_days);
                    break;
                case THREE_MONTHS:
                    radioButton.setId(R.id.duration_three_month);
                    radioButton.setText(R.string.explain_najnti_days);
                    break;
                case PERMANENT:
                    radioButton.setId(R.id.duration_permanent);
                    radioButton.setText(R.string.explain_permanent);
                    break;
                case REMOVE:
                    radioButton.setId(R.id.duration_remove);
                    radioButton.setText(R.string.explain_remove);
                    break;
            }

            group.addView(radioButton);
        }
    }

    /**
     * Receives the new end of the exclusion as epoch milliseconds, which the dialog passes to
     * formatter.format.
     */
    public interface OnUpdateCallback {
        void excludePeriodUpdated(long until);
    }
}
