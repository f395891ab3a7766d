package com.lanraren.genesync.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import android.os.Handler;
import android.os.Looper;

import com.lanraren.genesync.R;
import com.lanraren.genesync.common.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services for the three hosts the app talks to. Not validated eagerly: one
 * Api method declares two @Body parameters and would fail at creation.
 */
public class ServiceGenerator {

    /**
     * The backend Api is built before any Context exists (activity field initialisers) and the
     * backend address changes at login, so its requests go to this placeholder and are moved to
     * Utils.getAppUrl() + "api/" when sent.
     */
    private static final String BACKEND_PLACEHOLDER = "http://backend.invalid/api/";

    private static final Gson GSON = new GsonBuilder().setLenient().create();
    private static final Map<String, Api> SERVICES = new HashMap<>();
    private static Api backendApi;

    /**
     * The app's own backend, at Utils.getAppUrl() + "api/".
     */
    public static synchronized Api getApi() {
        if (backendApi == null) {
            OkHttpClient client = baseClient().addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    String url = request.url().toString();
                    if (url.startsWith(BACKEND_PLACEHOLDER)) {
                        String appUrl = Utils.getAppUrl();
                        HttpUrl target = appUrl == null ? null
                                : HttpUrl.parse(appUrl + "api/" + url.substring(BACKEND_PLACEHOLDER.length()));
                        if (target == null) {
                            throw new IOException("No valid backend address: " + appUrl);
                        }
                        request = request.newBuilder().url(target).build();
                    }
                    return chain.proceed(request);
                }
            }).build();
            backendApi = build(BACKEND_PLACEHOLDER, client);
        }
        return backendApi;
    }

    /**
     * The outside food API (search/instant, search/item, natural/nutrients), at the address the
     * setting R.string.food_api_url names.
     */
    public static Api getFoodApi() {
        return getFixedHostApi(Utils.getSetting(R.string.food_api_url));
    }

    /**
     * The outside meal-planning API (recipes/..., food/...), at R.string.meal_planning_api_url.
     */
    public static Api getMealPlanningApi() {
        return getFixedHostApi(Utils.getSetting(R.string.meal_planning_api_url));
    }

    private static synchronized Api getFixedHostApi(String baseUrl) {
        Api api = SERVICES.get(baseUrl);
        if (api == null) {
            api = build(baseUrl, baseClient().build());
            SERVICES.put(baseUrl, api);
        }
        return api;
    }

    private static OkHttpClient.Builder baseClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
    }

    private static Api build(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                // callbacks run on the main thread, as on a device
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(Api.class);
    }
}
