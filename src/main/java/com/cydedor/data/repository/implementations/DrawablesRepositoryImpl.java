/*
 * Keeps a name-to-URI map of drawables in preferences under one key, so lookups need no network
 * call. preloadDrawables seeds that map from a bundled drawables.json asset only when nothing is
 * stored yet, and initializeDrawables replaces it with the map fetched for a URL. getDrawableURI
 * reads the stored map back on each call.
 */
package com.cydedor.data.repository.implementations;

import android.content.Context;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.cydedor.data.repository.entities.DrawablesRepository;
import com.cydedor.data.repository.sources.entities.DrawablesDataProvider;
import com.cydedor.data.support.PreferenceWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class DrawablesRepositoryImpl implements DrawablesRepository {

    /**
     * A single preference key is shared by all three paths, so changing it leaves any map already
     * stored unreachable.
     */
    private static final String DRAWABLES_KEY = "drawables:key";
    private final DrawablesDataProvider drawablesDataProvider;
    private final PreferenceWrapper preferenceWrapper;

    public DrawablesRepositoryImpl(DrawablesDataProvider drawablesDataProvider, PreferenceWrapper preferenceWrapper) {
        this.drawablesDataProvider = drawablesDataProvider;
        this.preferenceWrapper = preferenceWrapper;
    }

    @Override
    public Map<String, String> initializeDrawables(String seoUrl) {
        Map<String,String> drawables = drawablesDataProvider.initializeDrawables(seoUrl);
        preferenceWrapper.putObject(DRAWABLES_KEY,drawables);
        return drawables;
    }

    @Override
    public String getDrawableURI(String drawableId) {
        // Reads and deserializes the stored map on every lookup instead of keeping it in memory.
        // Returns null when nothing is stored or the id is absent.
        Map<String, String> dictionary = savedDrwables();
        if(dictionary != null) {
            return dictionary.get(drawableId);
        } else return null;
    }

    private Map<String,String> savedDrwables() {
        // The anonymous TypeReference subclass captures the generic Map<String,String> type that
        // getObject needs for deserialization.
        TypeReference<Map<String,String>> type = new TypeReference<Map<String, String>>() {};
        Map<String,String> drawables = preferenceWrapper.getObject(DRAWABLES_KEY, type);
        return drawables;
    }

    @Override
    public Map<String, String> preloadDrawables(Context context) {
        try {
            // Skips the asset when a map is already stored, so the defaults never overwrite a map
            // saved by initializeDrawables.
            if(savedDrwables() == null) {
                InputStream is = context.getAssets().open("drawables.json");
                TypeReference<Map<String,String>> type = new TypeReference<Map<String, String>>() {};
                ObjectMapper objectMapper = new ObjectMapper();
                Map<String,String> defaultdrawables = objectMapper.readValue(is,type);
                preferenceWrapper.putObject(DRAWABLES_KEY,defaultdrawables);
            }
        } catch(IOException e) {
            // A missing or unreadable asset is only logged: the stored map stays absent and
            // lookups return null.
            e.printStackTrace();
        }
        return null;
    }
}
