/*
 * Declares how a drawable map is fetched from a URL, looked up by name, and seeded from local
 * defaults.
 */
package com.cydedor.data.repository.entities;

import android.content.Context;

import java.util.Map;

public interface DrawablesRepository {
    Map<String, String> initializeDrawables(String url);
    String getDrawableURI(String drawableName);

    Map<String, String> preloadDrawables(Context context);
}
