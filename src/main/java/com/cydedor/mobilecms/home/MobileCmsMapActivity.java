/*
 * Shows slot machine locations both as a vertical list and as markers on a Google map. onCreate
 * inflates the layout, injects the presenter through the application's component and attaches an
 * empty CmsContentAdapter. Each onResume asks the presenter to load locations. displayLocations,
 * an override of the parent's hook, fills the list and places the markers once the map is ready.
 * Each lifecycle callback the activity overrides is also forwarded to the MapView, because the
 * view needs its host to relay them.
 */
package com.cydedor.mobilecms.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.mobilecms.R;
import com.cydedor.mobilecms.home.adapter.CmsContentAdapter;
import com.cydedor.mobilecms.home.adapter.CmsContentListItem;
import com.cydedor.mobilecms.home.adapter.CmsLocationsItem;
import com.cydedor.mobilecms.internal.MobileCmsComponentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MobileCmsMapActivity extends LoyaltyCommonActivity {

    @Inject
    LoyaltyCommonPresenter presenter;

    private Toolbar toolbar;
    private RecyclerView content;
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_locations);
        ((MobileCmsComponentInjector) getApplicationContext()).getMobileCmsComponent().inject(this);

        toolbar = findViewById(R.id.toolbar);
        content = findViewById(R.id.content);
        mapView = findViewById(R.id.map_view);
        // The map gets the same saved-state bundle as the activity, so it can restore the state it
        // wrote in onSaveInstanceState.
        mapView.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The adapter starts empty and displayLocations later replaces its items. It must stay a
        // CmsContentAdapter for the cast there to succeed.
        RecyclerAdapterCreator.setupVerticalList(this, content, new CmsContentAdapter(new ArrayList<>()));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button. Control still falls through to
            // super for the return value.
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
        // The presenter receives the activity before the load is requested. The load request is
        // repeated on every resume, not only on the first.
        presenter.onResume(this);
        presenter.loadSlotMachineLocations();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onStart() {
        mapView.onStart();
        super.onStart();
    }

    /**
     * Every item is cast to CmsLocationsItem, so the list may hold only that type; any other type
     * throws a ClassCastException inside the map callback. Rows are shown at once, while markers
     * wait until the map is ready.
     */
    @Override
    public void displayLocations(List<CmsContentListItem> locations) {
        ((CmsContentAdapter) content.getAdapter()).setItems(locations);
        content.getAdapter().notifyDataSetChanged();
        mapView.getMapAsync(map -> {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            boolean hasLocations = false;
            for (int i = 0; i < locations.size(); i++) {

                CmsLocationsItem cmsLocationsItem = (CmsLocationsItem) locations.get(i);
                // A place is skipped when either coordinate is exactly 0. This also drops places
                // whose coordinate text failed to parse, because getLat and getLng return 0 in
                // that case. For example, lat "45.2" with lng "abc" gives no marker.
                if (cmsLocationsItem.getLat() != 0 && cmsLocationsItem.getLng() != 0) {
                    LatLng latLng = new LatLng(cmsLocationsItem.getLat(), cmsLocationsItem.getLng());
                    builder.include(latLng);
                    map.addMarker(new MarkerOptions().position(latLng).draggable(false));
                    hasLocations = true;
                }
            }

            // Bounds can only be built once at least one point was included
            if (hasLocations) {
                // The camera fits all included points, leaving 10 pixels of padding at the edges.
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10));
            }
        });
    }

    /**
     * Starts the screen with no extras, because it needs nothing passed in.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MobileCmsMapActivity.class);
        context.startActivity(intent);
    }

}
