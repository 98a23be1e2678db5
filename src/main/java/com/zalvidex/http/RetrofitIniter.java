package com.zalvidex.http;

import retrofit2.Retrofit;

/**
 * An initer of the Retrofit builder.
 */
public interface RetrofitIniter extends Initer<Retrofit.Builder> {
}
