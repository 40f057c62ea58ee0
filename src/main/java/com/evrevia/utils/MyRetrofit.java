/*
 * Builds the app's single shared Retrofit client and hands out its RetrofitAPI proxy. The Gson
 * parser, the logging interceptor and the OkHttp client are static, so they are built once when
 * the class loads. getRetrofitAPI builds the Retrofit instance against Class_Global.BASE_URL on
 * the first call and returns the cached proxy after that.
 */
package com.evrevia.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evrevia.Class_Global;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyRetrofit {

    private static final String TAG = "Retrofit";

    /**
     * Lenient parsing accepts slightly malformed JSON replies instead of failing the call.
     */
    private static Gson gson = new GsonBuilder()
            .setLenient()
            .create();

    // Only each call's method, address, status and size are logged: the bodies hold students' data.
    private static HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            Log.w("Retro", message);
        }
    }).setLevel(HttpLoggingInterceptor.Level.BASIC);

    /**
     * Five-minute connect and read timeouts let slow server replies finish before the call fails.
     */
    private static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(httpLoggingInterceptor)
            .build();

    private static Retrofit retrofit = null;
    private static RetrofitAPI apiService = null;


    /**
     * BASE_URL is read only when the instance is first built, so later changes to it have no
     * effect on the cached proxy.
     */
    public static RetrofitAPI getRetrofitAPI() {
        if (retrofit == null || apiService == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Class_Global.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            apiService = retrofit.create(RetrofitAPI.class);
        }
        return apiService;
    }

}
