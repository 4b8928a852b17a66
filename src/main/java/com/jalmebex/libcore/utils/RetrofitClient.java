/*
 * Builds one Retrofit instance for the stored server address and caches it in a static field,
 * rebuilding it whenever that address changes. An OkHttp interceptor adds the stored token as a
 * header to every request.
 */
package com.jalmebex.libcore.utils;

import com.jalmebex.libcore.AppHelper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit;

    /*服务器地址取自存储的BASE_URL(默认R.string.base_url，不带结尾的"/")，地址变化时重建*/
    public static Retrofit getRetrofit() {
        // The appended "/" is the form Retrofit needs for a base URL, and it is also the form the
        // cache comparison below checks against.
        String baseUrl = AppHelper.getInstance().getStorage().getBaseUrl() + "/";
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // The interceptor reads the token on each request, not when the client is built, so a
            // new login takes effect without rebuilding.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", AppHelper.getInstance().getStorage().getToken())
                            .build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
