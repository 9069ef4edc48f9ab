package com.cydedor.data.di.data.external;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Empty holder class; the module binding itself is carried by the annotations alone.
 */
@dagger.Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_FingerprintProvidesModule {
}
