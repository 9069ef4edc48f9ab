/*
 * Shows jackpot winners for one game module at a time, chosen from a spinner, above a header
 * slider of active jackpots, with a text search over the listed winners. onCreate binds the views,
 * gets its injected presenter, fills the spinner with the presenter's module names, and asks for
 * the first module's winners and for the active jackpots. The presenter answers through
 * displayJackpots and displayActiveJackpots, but only between onResume and onPause. Each
 * displayJackpots rebuilds the JackpotFilter, so a search always runs over the list loaded last.
 * The search bar and the spinner bar swap visibility, and closing search clears the text, which
 * puts the full list back.
 */
package com.cydedor.ui.acivities.jackpots;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.utility.DrawableUtils;
import com.cydedor.common.utility.KeyBoardUtils;
import com.cydedor.livebet.jackpot.adapter.items.JackpotHeaderPreviewItem;
import com.cydedor.livebet.views.JackpotSliderComponent;
import com.cydedor.ui.acivities.jackpots.adapter.JackpotItem;
import com.cydedor.ui.acivities.jackpots.adapter.JackpotsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The presenter field is set by injection in onCreate and is used from there on, so injection must
 * come before any presenter call.
 */
public class AllJackpotsActivity extends RootActivity implements AllJackpotsPresenter.View {
    @Inject
    AllJackpotsPresenter presenter;

    private Toolbar toolbar;
    private RecyclerView content;
    private JackpotSliderComponent jackpotComponent;
    private View search;
    private View closeSearch;
    private ViewGroup searchLayout;
    private ViewGroup chooserLayout;
    private EditText editSearch;

    private AppCompatSpinner jackpotTypes;

    /**
     * Wraps the list last given to displayJackpots and is replaced on every load, so the search
     * text filters the current module's winners.
     */
    private JackpotFilter jackpotFilter;

    /**
     * Needs nothing from the caller, because the screen builds all of its state in onCreate.
     */
    public static void launch(Context ctx){
        ctx.startActivity(new Intent(ctx, AllJackpotsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_jackpots);

        ((WolfgangApplication)getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        toolbar = findViewById(R.id.toolbar);
        content = findViewById(R.id.content);
        jackpotComponent = findViewById(R.id.jackpot_component);
        jackpotTypes = findViewById(R.id.jackpot_types);
        search = findViewById(R.id.jackpot_search);
        closeSearch = findViewById(R.id.close_search);
        searchLayout = findViewById(R.id.search_layout);
        chooserLayout = findViewById(R.id.chooser_layout);
        editSearch = findViewById(R.id.edit_search);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        applyHomeColor();

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.jackpot_item_divider));
        // The adapter starts with an empty list, and later code casts it to CommonListAdapter, so
        // JackpotsAdapter must remain a CommonListAdapter.
        RecyclerAdapterCreator.setupVerticalList(this, content, new JackpotsAdapter(new ArrayList<>()), dividerItemDecoration);

        // The presenter is set by the inject call just above. These labels fill the spinner and
        // are also the strings that loadBasedOnModule matches against.
        String[] availableJackpots = presenter.getJackpotTypes(getResources());

        // The closed spinner view and each drop-down row get gradient text, but only the closed
        // view is aligned to the end.
        jackpotTypes.setAdapter(new ArrayAdapter<String>(this, R.layout.item_simple_text_layout_gravity_right, availableJackpots){
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView textView = (TextView) view;
                DrawableUtils.gradientText(textView);
                return view;
            }

            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view;
                DrawableUtils.gradientText(textView);
                textView.setGravity(Gravity.END);
                return view;
            }
        });

        jackpotComponent.applyDesignForHomeScreen();
        jackpotTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // When the row view is null nothing is loaded. Otherwise the row's displayed text
                // is taken as the module name.
                if(view != null) {
                    String selectedJackpotModule = ((TextView) view).getText().toString();
                    loadBasedOnModule(selectedJackpotModule);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // With an empty array nothing is requested here and the list stays empty.
        if(availableJackpots.length>0){
            loadBasedOnModule(availableJackpots[0]);
        }

        // Shows the search bar in place of the spinner bar.
        search.setOnClickListener( v -> {
            searchLayout.setVisibility(View.VISIBLE);
            chooserLayout.setVisibility(View.GONE);
        });

        // Clearing the text fires onTextChanged with an empty query, which shows the full list
        // again before the keyboard is hidden.
        closeSearch.setOnClickListener( v -> {
            searchLayout.setVisibility(View.GONE);
            chooserLayout.setVisibility(View.VISIBLE);
            editSearch.setText("");
            KeyBoardUtils.hideSoftInput(editSearch);
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // jackpotFilter is assigned later in onCreate, before the user can type, so it is
                // not null here. An empty query returns the whole list, and the adapter also
                // receives the raw query.
                List<? extends JackpotItem> items = jackpotFilter.filter(charSequence.toString());
                ((CommonListAdapter)content.getAdapter()).setQuery(charSequence.toString());
                ((CommonListAdapter)content.getAdapter()).setItems(items);
                content.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Starts with an empty list, so a search made before the first result arrives shows no
        // rows.
        jackpotFilter = new JackpotFilter(new ArrayList<>());

        //load active jackpots
        presenter.loadActiveJackpots();
    }

    /**
     * Each branch compares the label with a string resource, so the labels must come from those
     * same resources. A name that matches no branch loads nothing and keeps the old hint. Live and
     * casino searches use the user hint; lotto and lucky use the jackpot-code hint.
     */
    private void loadBasedOnModule(String moduleName){
        if(getString(R.string.account_live_betting).equals(moduleName)){
            presenter.loadLiveBetWinners();
            editSearch.setHint(R.string.type_user);
        }
        if(getString(R.string.common_casino_betting).equals(moduleName)){
            presenter.loadCasinoWinners();
            editSearch.setHint(R.string.type_user);
        }
        if(getString(R.string.number_games_label).equals(moduleName)){
            presenter.loadLottoWinners();
            editSearch.setHint(R.string.type_jackpot_code);
        }
        if(getString(R.string.common_lucky_six).equals(moduleName)){
            presenter.loadLuckyWinners();
            editSearch.setHint(R.string.type_jackpot_code);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow behaves like back, and the item is still passed to super.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * While attached, the presenter delivers results here. Results that arrive after onPause are
     * dropped, not queued.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void displayJackpots(List<? extends JackpotItem> jackpots) {
        // The filter is replaced before the list is shown, and search text already typed is not
        // applied again, so the full new list shows until the query changes.
        jackpotFilter = new JackpotFilter(jackpots);
        ((CommonListAdapter)content.getAdapter()).setItems(jackpots);
        content.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void displayActiveJackpots(List<JackpotHeaderPreviewItem> items){
        jackpotComponent.updateComponent(items);
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }

    /**
     * Holds one list and returns either that list or a new list of the items matching a query. It
     * does not change the list it holds.
     */
    private class JackpotFilter{
        private final List<? extends JackpotItem> items;

        public JackpotFilter(List<? extends JackpotItem> items) {
            this.items = items;
        }
        public List<? extends JackpotItem> filter(String query){
            List<JackpotItem> filtered = new ArrayList();
            // An empty or null query returns the held list itself, unfiltered.
            if(TextUtils.isEmpty(query))return items;

            if(items != null) {
                for (int i = 0; i < this.items.size(); i++) {
                    JackpotItem item = this.items.get(i);

                    // Matching is a case-insensitive substring test over the item's queryItems,
                    // and an item is added once, at its first match. For example, query "Ab"
                    // lowercases to "ab", which is found in "cab". An item with null queryItems
                    // never matches a non-empty query.
                    if (item.queryItems() != null) {
                        for(int j = 0; j < item.queryItems().length ; j++){
                            if(item.queryItems()[j].toLowerCase().contains(query.toLowerCase())){
                                filtered.add(item);
                                break;
                            }
                        }
                    }

                }
            }
            return filtered;
        }

    }
}
