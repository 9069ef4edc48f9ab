/*
 * Holds two fields that Dagger fills through a members injector: a config repository and a
 * settings feature.
 */
package com.cydedor.ui.receivers;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;

import javax.inject.Inject;

public class PatchUpdateTask {
  @Inject
  ApplicationConfigRepository configRepository;
  @Inject
  ApplicationSettingsFeature settingsFeature;
}
