/*
 * A Glide model loader that turns a GlideUrl into an InputStream load using an OkHttp
 * Call.Factory. Glide calls the nested Factory's build to obtain a loader. The loader then creates
 * one fetcher per request, all sharing the same Call.Factory.
 */
package com.zalvidex.travel.utils.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

public final class OkHttpLoader implements ModelLoader<GlideUrl, InputStream> {
    private final Call.Factory mFactory;

    private OkHttpLoader(Call.Factory factory) {
        mFactory = factory;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The GlideUrl itself serves as the cache key. The actual network read is left to an
        // OkHttpFetcher built from the shared factory and this URL.
        return new LoadData<>(model, new OkHttpFetcher(mFactory, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Every GlideUrl is accepted, so no URL is passed on to other loaders.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory mFactory;

        /**
         * The constructor is package-private, so only code in this package can create the factory
         * with its Call.Factory.
         */
        Factory(Call.Factory factory) {
            mFactory = factory;
        }

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multi) {
            // Each build returns a new loader over the same Call.Factory, so every load goes
            // through one OkHttp client.
            return new OkHttpLoader(mFactory);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
