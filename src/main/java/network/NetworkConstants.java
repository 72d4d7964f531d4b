package network;

import app.kotlin.EmptyValue;

import com.google.android.gms.internal.play_billing.a0_2;

import connection.HttpConnectionPool;

import http.HttpClient;

import java.util.concurrent.TimeUnit;

public abstract class NetworkConstants {
    /**
     * Created once at class load with 8 and 60 seconds. It is shared by every user of this class.
     */
    public static final HttpConnectionPool connectionPool = new HttpConnectionPool(8, 60L, TimeUnit.SECONDS);
    public static final UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor();
    public static final EmptyValue clientLazy = a0_2.S(NetworkFactories.CLIENT);
    public static final EmptyValue dispatcherLazy = a0_2.S(NetworkFactories.DISPATCHER);
    public static final EmptyValue cacheLazy = a0_2.S(NetworkFactories.CACHE);

    /**
     * Each call reads through clientLazy; the client is not built here.
     */
    public static HttpClient getClient() {
        return (HttpClient) clientLazy.getValue();
    }
}
