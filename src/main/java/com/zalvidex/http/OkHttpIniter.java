package com.zalvidex.http;

import okhttp3.OkHttpClient;

/**
 * An initer of the OkHttp client builder.
 */
public interface OkHttpIniter extends Initer<OkHttpClient.Builder> {
}
