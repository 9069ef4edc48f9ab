/*
 * Holds the application settings, reading them once from the configuration repository at
 * construction. If the repository returns null, defaults are built by reflection: each static
 * field of BuildConfig, apart from the standard build metadata fields, is copied into the
 * ApplicationSettings field of the same name.
 */
package com.cydedor.common.settings;

import com.cydedor.common.BuildConfig;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.models.update.ApplicationSettings;

import java.lang.reflect.Field;

import rx.Observable;

public class ApplicationSettingsFeature extends com.cydedor.common_data.settings.ApplicationSettingsLoader {


    private final ApplicationSettings applicationSettings;

    public ApplicationSettingsFeature(ApplicationConfigRepository applicationConfigRepository) {
        super(applicationConfigRepository);
        // Observable.just takes the already fetched value, so the repository call runs
        // synchronously on the constructing thread; toBlocking().first() only unwraps it after the
        // null check.
        this.applicationSettings = Observable.just(applicationConfigRepository.getApplicationSettings())
                .map(this::forNullValueProvideDefault).toBlocking().first();
    }

    public ApplicationSettings getSettings() {
        return applicationSettings;
    }

    private ApplicationSettings forNullValueProvideDefault(ApplicationSettings applicationSettings) throws RuntimeException {
        return applicationSettings == null ? createDefaultValues() : applicationSettings;
    }

    private ApplicationSettings createDefaultValues() {
        ApplicationSettings applicationSettings = new ApplicationSettings();
        Field[] declaredFields = BuildConfig.class.getDeclaredFields();
        for(int i =0; i < declaredFields.length; i++) {
            try{
                Field source = declaredFields[i];
                if(isFieldIgnored(source)) continue;
                // A BuildConfig field with no same-named ApplicationSettings field throws
                // NoSuchFieldException and is skipped; a value whose type does not fit throws
                // IllegalArgumentException and is skipped too, leaving that setting as the new
                // object initialized it.
                Field destination_field = ApplicationSettings.class.getDeclaredField(source.getName());
                destination_field.setAccessible(true);
                // Passing null to get works because BuildConfig fields are static.
                destination_field.set(applicationSettings, source.get(null));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return applicationSettings;
    }

    private boolean isFieldIgnored(Field field) {
        switch (field.getName()) {
            case "VERSION_CODE":
            case "VERSION_NAME" :
            case "BUILD_TYPE" :
            case "DEBUG" :
            case "LIBRARY_PACKAGE_NAME" :
            case "APPLICATION_ID" :
            case "FLAVOR" :
                return true;
            default:
                return false;
        }
    }
}
