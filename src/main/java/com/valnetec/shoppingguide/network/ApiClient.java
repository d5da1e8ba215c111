/*
 * Every call builds a fresh Retrofit instance: Gson reads the bodies and RxJava 1 call adapters
 * make each route return an Observable. Callers create one per request rather than keeping a
 * shared client. Retrofit rejects a base URL that doesn't end in a slash.
 */
package com.valnetec.shoppingguide.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend's service. The system property api.base.url, where set, takes the place of the
 * base URL the caller names (runs and tests point it at the server's replacement on this machine).
 */
public class ApiClient {

    public static ApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
