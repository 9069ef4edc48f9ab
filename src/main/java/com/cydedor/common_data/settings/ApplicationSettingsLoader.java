/*
 * Loads the ApplicationSettings once, during construction, and keeps them for later reads. The
 * constructor reads the settings stored in the repository. resolveSettings keeps them, or, when
 * the repository returns null, builds defaults by copying each static field of
 * CommonDataBuildConfig onto the ApplicationSettings field of the same name, skipping the standard
 * build constants listed in isBuildConfigField. getSettings returns that one object without
 * reloading.
 */
package com.cydedor.common_data.settings;

import com.cydedor.common_data.CommonDataBuildConfig;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.models.update.ApplicationSettings;

import java.lang.reflect.Field;

import rx.Observable;

public class ApplicationSettingsLoader {

    private final ApplicationSettings settings;

    public ApplicationSettingsLoader(ApplicationConfigRepository applicationConfigRepository){


        // The repository is read synchronously before just wraps the value, so
        // toBlocking().first() only unwraps the mapped result; a null result passes through to
        // resolveSettings.
        settings = Observable.just(applicationConfigRepository.getApplicationSettings())
                .map(this::resolveSettings)
                .toBlocking()
                .first();

    }

    // Fills default settings from the matching static build config fields via reflection
    private ApplicationSettings createDefaultSettings() {
        ApplicationSettings settings = new ApplicationSettings();
        Field[] declaredBuildConfigFields = CommonDataBuildConfig.class.getDeclaredFields();
        for (int i = 0; i < declaredBuildConfigFields.length; i++) {
            try {
                Field field = declaredBuildConfigFields[i];
                if(isBuildConfigField(field))
                    continue;

                // A build config field with no same-named ApplicationSettings field throws
                // NoSuchFieldException; the exception is printed, the loop moves on, and that
                // setting keeps the value the new object gave it.
                Field declaredField = ApplicationSettings.class.getDeclaredField(field.getName());

                declaredField.setAccessible(true);
                declaredField.set(settings,field.get(null));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e){
                e.printStackTrace();
            }

        }

        return settings;
    }

    private ApplicationSettings resolveSettings(ApplicationSettings applicationSettings){
        return applicationSettings == null ? createDefaultSettings() : applicationSettings;
    }

    private boolean isBuildConfigField(Field field){
        switch (field.getName()){
            case "VERSION_CODE":
            case "VERSION_NAME":
            case "BUILD_TYPE":
            case "DEBUG":
            case "LIBRARY_PACKAGE_NAME":
            case "APPLICATION_ID":
            case "FLAVOR":
                return true;
            default: return false;
        }
    }

    public ApplicationSettings getSettings() {
        return settings;
    }
}
