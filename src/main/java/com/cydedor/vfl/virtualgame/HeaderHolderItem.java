/*
 * Wraps one RecyclerView row view and caches its text1 label so binding code can set it directly.
 */
package com.cydedor.vfl.virtualgame;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.R;

public class HeaderHolderItem extends RecyclerView.ViewHolder {

  public TextView text;


  public HeaderHolderItem(View itemView) {
    super(itemView);
    // Null if the row lacks text1; the cast throws if it is not a TextView.
    text = (TextView) itemView.findViewById(R.id.text1);

  }


}
