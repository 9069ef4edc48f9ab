/*
 * Empty Dagger module for the activity level, exempt from Hilt's InstallIn check.
 */
package com.cydedor;

import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module
@DisableInstallInCheck
interface NewDawnAwakening_HiltComponents$ActivityCBuilderModule {
}
