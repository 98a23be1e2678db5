/*
 * Marks the app's Glide module so Glide generates its API.
 */
package com.zalvidex.travel.utils.glide;

import com.bumptech.glide.module.AppGlideModule;

@com.bumptech.glide.annotation.GlideModule
public final class GlideConfig extends AppGlideModule {
}
