/*
 * Marks the app's single Glide module, from which Glide's annotation processor generates the app's
 * Glide API; it adds no options of its own.
 */
package com.braranex.sadix.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class SadixGlideAppModule extends AppGlideModule {
}
