/*
 * Holds network objects shared across the program: one OkHttp connection pool, one user-agent
 * interceptor, and Lazy holders for a client, a dispatcher and a cache built from NetworkFactories
 * entries. getClient hands out the client.
 */
package network;

import kotlin.Lazy;

import com.google.android.gms.internal.play_billing.a0_2;

import okhttp3.ConnectionPool;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public abstract class NetworkConstants {
    /**
     * Under OkHttp's pool contract, at most 8 idle connections are kept, each closed after 60
     * seconds unused.
     */
    public static final ConnectionPool connectionPool = new ConnectionPool(8, 60L, TimeUnit.SECONDS);
    public static final UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor();
    public static final Lazy clientLazy = a0_2.S(NetworkFactories.CLIENT);
    public static final Lazy dispatcherLazy = a0_2.S(NetworkFactories.DISPATCHER);
    public static final Lazy cacheLazy = a0_2.S(NetworkFactories.CACHE);

    public static OkHttpClient getClient() {
        // Under the Lazy contract, the value is set up once, so every call returns the same
        // client.
        return (OkHttpClient) clientLazy.getValue();
    }
}
