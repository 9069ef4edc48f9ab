/*
 * Finds the fragment's amount, title, submit, fee and total views in the inflated layout and
 * stores them in its fields. It forwards amount text changes to moneyInputChanged and submit
 * clicks to submit. unbind reverses all of this and may run only once per binding.
 */
package com.cydedor.user.fragments.payin;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class MPesaPayinPayoutFragment_ViewBinding implements Unbinder {
  private MPesaPayinPayoutFragment target;

  /**
   * Kept together with its watcher so that unbind removes exactly the listener added here.
   */
  private View view2131296321;

  private TextWatcher view2131296321TextWatcher;

  private View view2131297196;

  @UiThread
  public MPesaPayinPayoutFragment_ViewBinding(final MPesaPayinPayoutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and the method
    // in the message.
    view = Utils.findRequiredView(source, R.id.amount, "field 'amount' and method 'moneyInputChanged'");
    target.amount = Utils.castView(view, R.id.amount, "field 'amount'", EditText.class);
    view2131296321 = view;
    view2131296321TextWatcher = new TextWatcher() {
      // Only onTextChanged forwards; its four arguments map to s, start, before and count of
      // moneyInputChanged.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.moneyInputChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296321TextWatcher);
    target.fragmentName = Utils.findRequiredViewAsType(source, R.id.fragment_name, "field 'fragmentName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131297196 = view;
    // The debouncing listener suppresses rapid repeated taps, so a quick double tap reaches submit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.feeInfo = Utils.findRequiredViewAsType(source, R.id.fee, "field 'feeInfo'", TextView.class);
    target.totalInfo = Utils.findRequiredViewAsType(source, R.id.total, "field 'totalInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MPesaPayinPayoutFragment target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.fragmentName = null;
    target.submit = null;
    target.feeInfo = null;
    target.totalInfo = null;

    ((TextView) view2131296321).removeTextChangedListener(view2131296321TextWatcher);
    view2131296321TextWatcher = null;
    view2131296321 = null;

    view2131297196.setOnClickListener(null);
    view2131297196 = null;
  }
}
