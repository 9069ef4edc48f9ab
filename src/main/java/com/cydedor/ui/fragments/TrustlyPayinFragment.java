/*
 * Screen for entering an amount to pay in or pay out, with the direction set by the boolean
 * "PAYIN" argument. onResume reads that flag, passes it to the presenter, and sets the info text,
 * hint and labels for that mode. In payout mode a text watcher asks the presenter for the tax on
 * each edit, and the presenter answers through presentTaxAndAmouont. submit checks the amount in
 * getAmount before handing it to the presenter, which reports back through showResponse,
 * showError, showAuthenticationDialog, openURL and report.
 */
package com.cydedor.ui.fragments;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.ui.acivities.TrustlyWebActivity;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.TrustlyPayinPresenter;
import com.cydedor.ui.utils.AccountReportingInterface;

import java.text.NumberFormat;
import java.util.Locale;

public class TrustlyPayinFragment extends Fragment implements TrustlyPayinPresenter.View {
  @BindView(R.id.amount)
  EditText amount;
  @BindView(R.id.amount_holder)
  TextInputLayout amountHolder;
  @BindView(R.id.container)
  View container;
  @BindView(R.id.minimum_payin_amount)
  TextView minPayinAmount;
  @BindView(R.id.info)
  TextView info;
  @BindView(R.id.payment_info)
  TextView paymentInfo;

  TrustlyPayinPresenter presenter;

  AuthUIComponent authUIComponent;
  /**
   * true means pay-in and false means payout. It is set from the arguments on each onResume and
   * read by getAmount and report.
   */
  private boolean mode;
  private final static NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);
  /**
   * This view belongs to the host activity's layout, not to this fragment's. If the activity has
   * no R.id.progress_bar, the setVisibility calls below fail.
   */
  ProgressBar progressBar;

  /**
   * Attached only in payout mode, where each edit asks the presenter for the tax on the typed
   * amount.
   */
  private TextWatcher watcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      if (s.toString().isEmpty()){
        // An empty field resets both figures on the tax line to zero and does not ask the
        // presenter.
        info.setText(getString(R.string.safecharge_min_cash_payout, 0.0d, 0.00d));
      } else {
        // A comma is accepted as a decimal separator, e.g. "12,5" parses as 12.5. Text that is no
        // number yet, such as a lone separator or minus sign, leaves the tax line as it is.
        try {
          double value = Double.parseDouble(s.toString().replace(",", "."));
          presenter.getTaxOut(value);
        } catch (NumberFormatException e) {
        }
      }
    }
  };

  @OnClick(R.id.submit)
  public void submit() {
    // getAmount shows its own toast and returns null for any amount it rejects, so in that case
    // nothing is submitted.
    Number number = getAmount();

    if (number != null) {
      presenter.submit(getContext(), number);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_trustly_payin, container, false);

    ButterKnife.bind(this, view);

    WolfgangApplication app = (WolfgangApplication) getActivity().getApplicationContext();
    // presenter and authUIComponent are filled here, after binding and before onResume, and are
    // null until then.
    app.getWolfgangApplicationComponent().inject(this);

    progressBar = getActivity().findViewById(R.id.progress_bar);

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();

    // The auth component gets the activity on each resume and is destroyed on each pause, so it
    // lives only while the screen is in front.
    authUIComponent.setActivity(getActivity());

    presenter.onResume(this);

    // The mode is read again on every resume. A missing PAYIN key gives false, which means payout
    // mode.
    mode = getArguments().getBoolean("PAYIN");
    presenter.setMode(mode);
    if (mode) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        paymentInfo.setText(Html.fromHtml(getString(R.string.trustly_info_text), Html.FROM_HTML_MODE_COMPACT));
      } else {
        paymentInfo.setText(Html.fromHtml(getString(R.string.trustly_info_text)));
      }
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        paymentInfo.setText(Html.fromHtml(getString(R.string.trustly_payout_info_text), Html.FROM_HTML_MODE_COMPACT));
      } else {
        paymentInfo.setText(Html.fromHtml(getString(R.string.trustly_payout_info_text)));
      }
    }
    paymentInfo.setMovementMethod(LinkMovementMethod.getInstance());

    // updateLabels writes the minimum-amount text into info. In payout mode the watcher can later
    // replace it with tax figures.
    updateLabels(mode);

    if (mode) {
      amountHolder.setHint(getString(R.string.money_payin));
      // Pay-in mode shows the minimum amount instead of tax, so edits trigger no tax request.
      amount.removeTextChangedListener(watcher);
      minPayinAmount.setText(String.format(getString(R.string.trustly_min_cash_payin),
          getString(R.string.trustly_payin_minimum_amount), getString(R.string.currency)));
    } else {
      amountHolder.setHint(getString(R.string.money));
      amount.addTextChangedListener(watcher);
      minPayinAmount.setText("");
    }

    // The presenter decides whether the info line, with its minimum or tax text, is shown at all.
    info.setVisibility(presenter.isTaxOutVisible() ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onPause() {
    super.onPause();
    authUIComponent.destroy();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
  }

  @Override
  public void showResponse(int message) {
    progressBar.setVisibility(View.GONE);
    // A message id of zero means no snackbar. The progress bar is hidden either way.
    if (message != 0) {
      Snackbar.make(container, message, Snackbar.LENGTH_SHORT).show();
    }
  }

  @Override
  public void showError() {
    progressBar.setVisibility(View.GONE);
    // showDialog takes the message first and the title second, so connection_error becomes the
    // body and failed_transaction the title.
    showDialog(getString(R.string.connection_error), getString(R.string.failed_transaction));
  }

  @Override
  public void showAuthenticationDialog() {
    authUIComponent.showAuthenticationDialog();
  }

  @Override
  public void openURL(String url) {
    TrustlyWebActivity.launchActivity(getActivity(), url);
  }

  @Override
  public void report(boolean success) {
    // The host activity must implement AccountReportingInterface, or this cast throws
    // ClassCastException. The mode picks the pay-in or payout log, and the outcome is logged as
    // "true" or "false".
    if (mode){
      ((AccountReportingInterface) getActivity()).logPayin("Trustly", String.valueOf(success));
    }else {
      ((AccountReportingInterface) getActivity()).logPayout("Trustly", String.valueOf(success));
    }
  }

  private void showDialog(String message, String title) {
    progressBar.setVisibility(View.GONE);
    // Clears FLAG_NOT_TOUCHABLE so the dialog's button can be pressed even if the window was made
    // untouchable while the request ran.
    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DarkAlertDialog);
    builder.setTitle(title)
        .setMessage(message)
        .setPositiveButton(getString(R.string.ok_msg), (dialog, id) -> dialog.dismiss())
        .setCancelable(false);

    builder.show();
  }

  /**
   * Reads a comma as a decimal point, then checks in this order: zero or less, below the mode's
   * minimum, above the maximum. Each failure shows a toast and returns null. For example, with a
   * minimum resource of "10", "9,5" becomes 9.5 and fails the minimum check. The maximum is read
   * from the pay-in resource in both modes.
   */
  private Number getAmount() {
    try {
      Number number = Double.parseDouble(amount.getText().toString().replaceAll(",", "\\."));
      if (Double.compare(number.doubleValue(), 0) <= 0) {
        Toast.makeText(getActivity(), getResources().getString(R.string.money_negative), Toast.LENGTH_SHORT).show();
        return null;
      } else if (Double.compare(number.doubleValue(), Double.valueOf(getResources().getString(mode ? R.string.trustly_payin_minimum_amount : R.string.trustly_payout_minimum_amount))) < 0) {
        String text = String.format(getResources().getString(R.string.trustly_payin_minimum), getResources().
            getString(mode ? R.string.trustly_payin_minimum_amount : R.string.trustly_payout_minimum_amount), getResources().getString(R.string.currency));
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        return null;
      } else if (Double.compare(number.doubleValue(), Double.valueOf(getResources().getString(R.string.trustly_payin_maximum_amount))) > 0) {
        String text = String.format(
                getResources().getString(R.string.trustly_payin_max_message),
                getResources().getString(R.string.trustly_payin_maximum_amount),
                getResources().getString(R.string.currency)
        );
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        return null;
      }

      return number;
    } catch (Exception e) {
      Toast.makeText(getActivity(), getResources().getString(R.string.invalid_money_amount), Toast.LENGTH_SHORT).show();
    }

    return null;
  }

  private void updateLabels(boolean isPayin) {
    amountHolder.setHint(getString(isPayin ? R.string.money_payin : R.string.money));
    String text = String.format(getResources().getString(R.string.trustly_payin_minimum), getResources().getString(isPayin ? R.string.trustly_payin_minimum_amount : R.string.trustly_payout_minimum_amount), getResources().getString(R.string.currency));
    info.setText(text);
  }

  @Override
  public void presentTaxAndAmouont(double tax, double amount) {
    // Shows the net amount after tax first and the entered amount second; for example, tax 2 on 50
    // shows 48 and 50.
    info.setText(getString(R.string.safecharge_min_cash_payout, amount - tax, amount));
  }
}
