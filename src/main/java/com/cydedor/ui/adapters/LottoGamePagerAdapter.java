/*
 * Builds lotto tabs from an array of page keys given at construction. Each key maps to a fragment,
 * a title string and an icon; an unknown key gets no fragment, an empty title and the default
 * offer icon. Fragments are created on the first getItem for a position and then cached there, and
 * the tab count is fixed by the length of the key array. getTabView joins the icon and title into
 * a custom tab view, and showRandomizedChooser passes an offer to the first page.
 */
package com.cydedor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cydedor.R;
import com.cydedor.models.lotto.LottoOffer;
import com.cydedor.ui.fragments.GreekBrzziFragmentLauncher;
import com.cydedor.ui.fragments.LottoAdditionalOfferFragment;
import com.cydedor.ui.fragments.LottoLiveDrawFragment;
import com.cydedor.ui.fragments.LottoOfferFragment;
import com.cydedor.ui.fragments.LottoResultsFragment;

public class LottoGamePagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final FragmentManager fm;
    /**
     * Same length as availableFragments. A slot stays null until getItem first asks for that
     * position.
     */
    private Fragment[] fragments;

    private String[] availableFragments;
    private LottoOffer lottoOffer;

    public LottoGamePagerAdapter(Context context, FragmentManager fm, String[] availableFragments) {
        super(fm);
        this.context = context;
        this.fm = fm;
        this.fragments = new Fragment[availableFragments.length];
        this.availableFragments = availableFragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position keeps its first fragment for the life of the adapter. An unrecognized key
        // leaves the slot null, and null is returned.
        if (fragments[position] == null) {
            if (availableFragments[position].equals("TALON")) {
                fragments[position] = new LottoOfferFragment();
            } else if (availableFragments[position].equals("DODATNE_IGRE")) {
                fragments[position] = new LottoAdditionalOfferFragment();
            } else if (availableFragments[position].equals("IZVLACENJE_UZIVO")) {
                fragments[position] = new LottoLiveDrawFragment();
            } else if (availableFragments[position].equals("REZULTATI_IZVLACENJA")) {
                fragments[position] = new LottoResultsFragment();
            } else if (availableFragments[position].equals("BRZZIH6")) {
                fragments[position] = new GreekBrzziFragmentLauncher();
            }
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        // Counts slots, which equals the number of keys: three keys give three tabs.
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String name = availableFragments[position];
        if (name.equals("TALON")) {
            return context.getString(R.string.game_offer);
        } else if (name.equals("DODATNE_IGRE")) {
            return context.getString(R.string.additional_games);
        } else if (name.equals("IZVLACENJE_UZIVO")) {
            return context.getString(R.string.live_draw);
        } else if (name.equals("REZULTATI_IZVLACENJA")) {
            return context.getString(R.string.draw_results);
        } else if (name.equals("BRZZIH6")) {
            return context.getString(R.string.fast_kino);
        }

        return "";
    }

    public int getPageIcon(int position) {
        String name = availableFragments[position];
        if (name.equals("TALON")) {
            return R.drawable.ic_tombo_offer_button;
        } else if (name.equals("DODATNE_IGRE")) {
            return R.drawable.ic_plus;
        } else if (name.equals("IZVLACENJE_UZIVO")) {
            return R.drawable.ic_draw_button;
        } else if (name.equals("REZULTATI_IZVLACENJA")) {
            return R.drawable.ic_draw_results_button;
        } else if (name.equals("BRZZIH6")) {
            return R.drawable.ic_brzzih_six;
        }
        return R.drawable.ic_tombo_offer_button;
    }

    public View getTabView(int position, long id) {
        // Inflated with no parent, so the root's layout params from the XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.lotto_tab_layout, null);
        TextView textView = (TextView) view.findViewById(R.id.title);
        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        icon.setImageResource(getPageIcon(position));
        textView.setText(getPageTitle(position));

        // When the title equals the fast_kino string and id is -26, the title becomes the first
        // word of fast_kino plus the lower-cased common_lotto_kontra string. For any other id the
        // plain title stays.
        if (textView.getText().toString().equals(context.getString(R.string.fast_kino)) && id == -26)
            textView.setText(context.getString(R.string.fast_kino).split(" ")[0] + " " + context.getString(R.string.common_lotto_kontra).toLowerCase());
        return view;
    }

    public void showRandomizedChooser(LottoOffer offer) {
        // The offer is stored even when no fragment receives it.
        this.lottoOffer = offer;
        // Forwards only once the first page exists. That page is cast to LottoOfferFragment, so
        // position 0 must hold the TALON key before it is created.
        if (fragments.length > 0 && fragments[0] != null) {
            ((LottoOfferFragment) fragments[0]).showRandomizedChooser(offer);
        }
    }
}
