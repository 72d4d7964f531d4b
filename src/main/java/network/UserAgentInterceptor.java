/*
 * Rebuilds each outgoing request with a fixed User-Agent value before handing it down the OkHttp
 * chain, then returns the chain's response.
 */
package network;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        androidx.recyclerview.widget.b_2 builder = new androidx.recyclerview.widget.b_2(chain.request());
        builder.w("User-Agent", "BrimeVo/1.0 (Android)");
        return chain.proceed(builder.g());
    }
}
