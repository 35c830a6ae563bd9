package com.mitavel.mdabali.RetroFitHelper;

import com.mitavel.mdabali.BuildConfig;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.OkHttpClient;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * The Retrofit service. When the system property SERVER_PROPERTY names a server (such as
 * http://127.0.0.1:8080), every request goes there instead: scheme, host and port are replaced and
 * the path stays as the caller wrote it.
 */
public class RestClient {

    public static final String SERVER_PROPERTY = "mdabali.server";

    private static ApiInterface apiInterface;

    public static synchronized ApiInterface getClient() {
        if (apiInterface == null) {
            OkHttpClient client = new OkHttpClient();
            client.interceptors().add(chain -> {
                String server = System.getProperty(SERVER_PROPERTY);
                if (server == null) {
                    return chain.proceed(chain.request());
                }
                HttpUrl target = HttpUrl.parse(server);
                HttpUrl url = chain.request().httpUrl().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            });
            apiInterface = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASEURL1)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
        }
        return apiInterface;
    }
}
