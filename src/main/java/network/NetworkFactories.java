package network;

import java.io.File;

import kotlin.jvm.functions.Function0;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Builders behind NetworkConstants' lazy values: the shared client, its dispatcher and its cache.
 */
public final class NetworkFactories implements Function0<Object> {
    public static final NetworkFactories CLIENT = new NetworkFactories(0);
    public static final NetworkFactories DISPATCHER = new NetworkFactories(1);
    public static final NetworkFactories CACHE = new NetworkFactories(2);

    public final int kind;

    private NetworkFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new OkHttpClient.Builder()
                        .connectionPool(NetworkConstants.connectionPool)
                        .dispatcher((Dispatcher) NetworkConstants.dispatcherLazy.getValue())
                        .cache((Cache) NetworkConstants.cacheLazy.getValue())
                        .addInterceptor(NetworkConstants.userAgentInterceptor)
                        .build();
            case 1:
                return new Dispatcher();
            default:
                // On Android java.io.tmpdir is the app's cache directory.
                return new Cache(new File(System.getProperty("java.io.tmpdir"), "http_cache"), 10L * 1024 * 1024);
        }
    }
}
