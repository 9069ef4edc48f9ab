/*
 * Connects each view field of LuckyDrawFragment to the view with the matching id under the given
 * root, and clears them all again in unbind. The lookups are optional, so a layout that lacks an
 * id leaves that field null instead of failing at bind time.
 */
package com.cydedor.lucky6.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.lucky6.R;

public class LuckyDrawFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment. It becomes null after unbind, which is how a
   * second unbind is detected.
   */
  private LuckyDrawFragment target;

  @UiThread
  public LuckyDrawFragment_ViewBinding(LuckyDrawFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised if the found view is not of the
    // requested type.
    target.drawWheel = Utils.findOptionalViewAsType(source, R.id.draw_wheel, "field 'drawWheel'", VideoView.class);
    target.firstBallsLayout = Utils.findOptionalViewAsType(source, R.id.first_balls_layout, "field 'firstBallsLayout'", ViewGroup.class);
    target.historyLayout = Utils.findOptionalViewAsType(source, R.id.history_layout, "field 'historyLayout'", ViewGroup.class);
    target.drawLayout = Utils.findOptionalViewAsType(source, R.id.draw_layout, "field 'drawLayout'", ViewGroup.class);
    target.contentList = Utils.findOptionalViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
    target.smallContentList = Utils.findOptionalViewAsType(source, R.id.small_content_list, "field 'smallContentList'", RecyclerView.class);
    target.animatedBall = Utils.findOptionalViewAsType(source, R.id.animated_ball, "field 'animatedBall'", TextView.class);
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sumFirstFiveNumber = Utils.findOptionalViewAsType(source, R.id.sum_first_five_number, "field 'sumFirstFiveNumber'", TextView.class);
    target.evens = Utils.findOptionalViewAsType(source, R.id.evens, "field 'evens'", TextView.class);
    target.odds = Utils.findOptionalViewAsType(source, R.id.odds, "field 'odds'", TextView.class);
    target.firstNumber = Utils.findOptionalViewAsType(source, R.id.first_number, "field 'firstNumber'", TextView.class);
    target.progress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyDrawFragment target = this.target;
    // A second unbind throws instead of passing quietly, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view hierarchy. After this,
    // any fragment display method that touches these fields would dereference null.
    target.drawWheel = null;
    target.firstBallsLayout = null;
    target.historyLayout = null;
    target.drawLayout = null;
    target.contentList = null;
    target.smallContentList = null;
    target.animatedBall = null;
    target.title = null;
    target.sumFirstFiveNumber = null;
    target.evens = null;
    target.odds = null;
    target.firstNumber = null;
    target.progress = null;
  }
}
