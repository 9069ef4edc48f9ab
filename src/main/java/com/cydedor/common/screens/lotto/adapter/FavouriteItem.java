/*
 * One row of the favourite lotto combinations list. Its behaviour is set up through the with*
 * methods before binding. bindView shows the row position and draws one coloured ball per number.
 * It wires three clicks: select hands the numbers to OnSelectedListener, delete asks
 * FavoriteBallsFeature to delete the combination and reports to OnDeleteListener, and the star
 * marks the combination as most favourite through MostFavoriteSelectedListener. A disabled row is
 * drawn at half opacity and answers select with a snackbar instead.
 */
package com.cydedor.common.screens.lotto.adapter;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.cydedor.common.R;
import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.screens.lotto.FavoriteBallsFeature;
import com.cydedor.common.utility.LottoUtils;
import com.cydedor.dto.lotto.Combination;

import java.util.ArrayList;
import java.util.List;

public class FavouriteItem implements BaseListItem<FavouriteItemViewHolder> {
    private final Combination combination;
    private OnDeleteListener deleteListener;
    private OnSelectedListener selectedListener;
    private FavoriteBallsFeature feature;
    /**
     * Once setDisabled is called this stays true, since no method clears it.
     */
    private boolean isDisabled = false;
    private MostFavoriteSelectedListener mostFavoriteselectedListener;
    /**
     * Passed unchanged to deleteCombination together with the combination id. It stays null unless
     * withType is called.
     */
    private String type;


    public FavouriteItem(Combination combination) {
        this.combination = combination;
    }

    public Combination getCombination() {
        return combination;
    }

    public void setDisabled(){
        isDisabled = true;
    }

    public void withMostFavoriteselectedListener(MostFavoriteSelectedListener favoriteselectedListener){
        mostFavoriteselectedListener = favoriteselectedListener;
    }

    /**
     * Holders are reused between rows, so every listener, the ball views, the opacity and the star
     * tint are all set again here.
     */
    @Override
    public void bindView(FavouriteItemViewHolder holder, int index) {
        // Shows a 1-based position, so index 0 is displayed as "1".
        holder.index.setText(String.valueOf(index+1));

        // A disabled row never calls selectedListener. It only shows the snackbar, even if a
        // listener is set.
        holder.select.setOnClickListener(v -> {
            if (selectedListener != null && !isDisabled) {
                // The combination stores its numbers as Long values. They are copied into Integer
                // values with intValue because the listener takes a List<Integer>.
                List<Integer> temp = new ArrayList<>();
                for (int i = 0; i < combination.getCombination().size(); i++) {
                    temp.add(combination.getCombination().get(i).intValue());
                }
                selectedListener.selected(temp);
            }
            if(isDisabled){
                Snackbar.make(holder.itemView, R.string.combination_not_allowed, Snackbar.LENGTH_LONG).show();
            }
        });

        holder.delete.setOnClickListener(v -> {
            // Blocks repeated taps while the request is pending. Both onNext and onError enable
            // the button again. The row is not removed here; that is left to
            // deleteListener.deleted.
            holder.delete.setEnabled(false);
            // withFeature must have been called before a delete tap, because feature is used
            // without a null check.
            feature.deleteCombination(combination.getId(), type)
                    .subscribe(new BaseSubscriber<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {
                            holder.delete.setEnabled(true);
                            if(deleteListener != null){
                                deleteListener.deleted(combination);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            holder.delete.setEnabled(true);
                            if (deleteListener != null) {
                                deleteListener.error(R.string.error_deleting_combination);
                            }
                        }
                    });
        });

        // Clears the balls left by the previous binding of this holder. Without this, a reused row
        // would keep adding balls.
        holder.content.removeAllViews();

        for(int i = 0; i < combination.getCombination().size(); i++){
            long temp = combination.getCombination().get(i);
            Button numberView = (Button) LayoutInflater.from(holder.itemView.getContext())
                    .inflate(R.layout.item_combination_loto_game_ball, holder.content, false);

            // Each ball is a square, buttonSize pixels wide and high, with text sized from a
            // dimension resource.
            int buttonSize = holder.itemView.getResources().getDimensionPixelSize(R.dimen._32sdp);
            float textSize = holder.itemView.getResources().getDimension(R.dimen._5sdp);

            numberView.setLayoutParams(new ViewGroup.LayoutParams(buttonSize, buttonSize));
            numberView.setText(String.valueOf(temp));
            numberView.setTextSize(textSize);
            // The ball's background is chosen from its number through
            // LottoUtils.colorLottoBallLayout.
            numberView.setBackgroundResource(LottoUtils.colorLottoBallLayout((int) temp));

            holder.content.addView(numberView);
        }

        // Opacity is set in both branches so a reused holder does not carry 0.5 over from a
        // disabled row.
        if (isDisabled) {
            holder.itemView.setAlpha((float) 0.5);
        } else {
            holder.itemView.setAlpha(1);
        }

        // The star is tinted footer_color when the combination is the favourite and medium_blue
        // otherwise, using MULTIPLY.
        holder.mostFavoriteStar.setColorFilter(ContextCompat.getColor(holder.mostFavoriteStar.getContext(),
                combination.isFavoriteCombination() ? R.color.footer_color:R.color.medium_blue), PorterDuff.Mode.MULTIPLY);

        // mostFavoriteselectedListener is used without a null check, so
        // withMostFavoriteselectedListener must be called before a star tap. The tint is then
        // worked out again from isFavoriteCombination, so the star shows whatever flag the
        // combination carries after the listener returns.
        holder.mostFavorite.setOnClickListener(v -> {
            Toast.makeText(holder.mostFavoriteStar.getContext(),
                    R.string.success_changing_favorite_combination,Toast.LENGTH_SHORT).show();
            mostFavoriteselectedListener.setNewMostFavoriteCombination(combination);
            holder.mostFavoriteStar.setColorFilter(ContextCompat.getColor(holder.mostFavoriteStar.getContext(),
                    combination.isFavoriteCombination() ?R.color.footer_color:R.color.medium_blue),PorterDuff.Mode.MULTIPLY);

        });
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_favourite_row;
    }

    public void withFeature(FavoriteBallsFeature feature) {
        this.feature = feature;
    }

    public void withDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void withSelectListener(OnSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Called when the user taps the star on a row.
     */
    public interface MostFavoriteSelectedListener {
        void setNewMostFavoriteCombination(Combination favoriteCombination);
    }


    /**
     * Reports the result of a delete request.
     */
    public interface OnDeleteListener {
        void deleted(Combination combination);
        /**
         * Receives a string resource id, such as R.string.error_deleting_combination.
         */
        void error(int error);
    }

    /**
     * Receives the row's numbers in stored order.
     */
    public interface OnSelectedListener {
        void selected(List<Integer> numbers);
    }

    public void withType(String type) {
        this.type = type;
    }
}
