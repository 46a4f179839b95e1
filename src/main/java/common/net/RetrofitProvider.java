/*
 * Hands out API services built on the current HttpClient's Retrofit, keeping one wrapper instance.
 */
package common.net;

import common.net.error.HttpClient;

import retrofit2.Retrofit;

/**
 * Creates API services on the current HttpClient (the one AppHelper.configureHttpClient built
 * last).
 */
public class RetrofitProvider {
    private static RetrofitProvider instance;

    public Retrofit retrofit;

    private RetrofitProvider(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public static synchronized RetrofitProvider getInstance() {
        Retrofit currentRetrofit = HttpClient.getCurrent().getRetrofit();
        // Compared by identity: once a new HttpClient becomes current, the next call wraps its
        // Retrofit, so services created afterwards use its base URL, headers and token.
        if (instance == null || instance.retrofit != currentRetrofit) {
            instance = new RetrofitProvider(currentRetrofit);
        }
        return instance;
    }

    public static Retrofit getRetrofit() {
        return getInstance().retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Same result as create.
     */
    public <T> T createService(Class<T> service) {
        return create(service);
    }
}
