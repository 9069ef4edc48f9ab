/*
 * Entry point installed in the singleton component. Its inject method fills the injectable fields
 * of the application, and Hilt_NewDawnAwakening calls it at most once.
 */
package com.cydedor;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewDawnAwakening.class
)
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
public interface NewDawnAwakening_GeneratedInjector {
  void inject(NewDawnAwakening newDawnAwakening);
}
