/*
 * Opens a dialog that lists the user's saved combinations for a game and lets the user pick,
 * delete or star one. The game enum is mapped to a type string, the list starts empty, and
 * loadCombinations fills it. Each returned item gets the feature, the listeners and the type, and
 * is disabled if any of its numbers exceeds maxNumber. An empty result or an error swaps in a
 * placeholder item instead of the list, and picking a combination hands it to the caller and
 * closes the dialog.
 */
package com.cydedor.common.screens.lotto;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.R;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.screens.lotto.adapter.EmptyCombinationsItem;
import com.cydedor.common.screens.lotto.adapter.FavouriteAdapter;
import com.cydedor.common.screens.lotto.adapter.FavouriteItem;
import com.cydedor.common.screens.lotto.adapter.NotAuthenticatedItem;
import com.cydedor.dto.lotto.Combination;
import com.cydedor.exceptions.APIAuthenticationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavoriteBallsScreen {

    private final FavoriteBallsFeature feature;
    private FavouriteAdapter favouriteAdapter;

    public FavoriteBallsScreen(FavoriteBallsFeature feature) {
        this.feature = feature;
    }

    /**
     * Games this screen can show; LOTTO has no branch of its own and maps to the default type.
     */
    public enum GAME {
        GREEK_TOMBO,
        LOTTO,
        LUCKY6
    }

    public void displayFavoriteBalls(Context context,
                                     GAME game,
                                     int maxNumber,
                                     OnCombinationSelected combinationSelected) {

        View savedNumbers = LayoutInflater.from(context).inflate(R.layout.include_favorite_balls, null);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(savedNumbers);
        dialog.show();

        // GREEK_TOMBO gives "GREEK_TOMBO", LUCKY6 gives "LUCKY6", and LOTTO falls through to
        // "MY_NUMBER".
        String type = game == GAME.GREEK_TOMBO ? "GREEK_TOMBO" : "MY_NUMBER";
        if (game == GAME.LUCKY6) {
            type = "LUCKY6";
        }

        RecyclerView contentList = savedNumbers.findViewById(R.id.content_list);

        // The field is assigned here, so the success and error callbacks refill this same adapter.
        RecyclerAdapterCreator.setupVerticalList(context, contentList,
                favouriteAdapter = new FavouriteAdapter(new ArrayList<>()),
                new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // An effectively final copy is needed because the anonymous subscriber captures it.
        String finalType = type;

        feature
                .loadCombinations(type)
                .subscribe(new BaseSubscriber<List<FavouriteItem>>() {
                    @Override
                    public void onNext(List<FavouriteItem> items) {
                        // If the user closed the dialog before the response came back, the items
                        // are dropped without touching the views.
                        if (!dialog.isShowing()) {
                            return;
                        }

                        FavouriteItem.OnDeleteListener deleteListener = new FavouriteItem.OnDeleteListener() {
                            @Override
                            public void deleted(Combination combination) {
                                ((FavouriteAdapter) contentList.getAdapter()).removeItem(combination);
                            }

                            @Override
                            public void error(int error) {
                                // `error` is a string resource id, passed to the int overload of
                                // makeText.
                                Toast.makeText(contentList.getContext(), error, Toast.LENGTH_LONG).show();
                            }
                        };


                        FavouriteItem.OnSelectedListener selectListener = new FavouriteItem.OnSelectedListener() {
                            @Override
                            public void selected(List<Integer> combination) {
                                // With a null callback, tapping a combination does nothing and the
                                // dialog stays open.
                                if (combinationSelected != null) {
                                    combinationSelected.selectedCombination(combination);
                                    dialog.dismiss();
                                }
                            }
                        };

                        FavouriteItem.MostFavoriteSelectedListener mostFavoriteSelectedListener = new FavouriteItem.MostFavoriteSelectedListener() {
                            @Override
                            public void setNewMostFavoriteCombination(Combination combination) {
                                feature.setMostFavoriteCombination(combination)
                                        .subscribe(b -> {
                                            for (FavouriteItem combinationItem : items) {
                                                if (!combinationItem.getCombination().equals(combination)) {
                                                    combinationItem.getCombination().setFavoriteCombination(false);
                                                }
                                            }

                                            combination.setFavoriteCombination(true);
                                            favouriteAdapter.notifyDataSetChanged();
                                        }, throwable -> {
                                            throwable.printStackTrace();
                                            Toast.makeText(context, R.string.error_communication, Toast.LENGTH_SHORT).show();
                                        });

                            }
                        };

                        for (int i = 0; i < items.size(); i++) {
                            FavouriteItem item = items.get(i);
                            item.withFeature(feature);
                            item.withDeleteListener(deleteListener);
                            item.withSelectListener(selectListener);
                            item.withMostFavoriteselectedListener(mostFavoriteSelectedListener);
                            item.withType(finalType);

                            // Combinations containing numbers above the game's maximum cannot be picked.
                            for (int y = 0; y < item.getCombination().getCombination().size(); y++) {
                                long n = item.getCombination().getCombination().get(y);
                                // A maxNumber of 0 or less turns the check off; with maxNumber 37,
                                // a combination holding 40 is disabled, and further numbers cannot
                                // undo this.
                                if (n > maxNumber && maxNumber > 0) {
                                    item.setDisabled();
                                }
                            }

                        }

                        // An empty list is replaced by a single EmptyCombinationsItem, so the
                        // dialog always shows something.
                        if (items.size() > 0) {
                            favouriteAdapter.setItems(items);
                            favouriteAdapter.notifyDataSetChanged();
                        } else {
                            favouriteAdapter.setItems(Arrays.asList(new EmptyCombinationsItem()));
                            favouriteAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An authentication failure shows a sign-in placeholder, and any other
                        // error shows the same empty placeholder as an empty result.
                        super.onError(t);

                        if (t instanceof APIAuthenticationException) {
                            favouriteAdapter.setItems(Arrays.asList(new NotAuthenticatedItem()));
                            favouriteAdapter.notifyDataSetChanged();
                        } else {
                            favouriteAdapter.setItems(Arrays.asList(new EmptyCombinationsItem()));
                            favouriteAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Callback that receives the chosen numbers; the dialog is dismissed right after it returns.
     */
    public interface OnCombinationSelected {
        void selectedCombination(List<Integer> combination);
    }

}
