package network;

import api.ApiRequest;

import chain.InterceptorChain;

import http.HttpResponse;
import http.RequestInterceptor;

/**
 * Every request is rebuilt from its own builder. The rebuilt request, not the original, proceeds
 * down the chain.
 */
public final class UserAgentInterceptor implements RequestInterceptor {
    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        androidx.recyclerview.widget.b_2 builder = ((ApiRequest) chain.request).newBuilder();
        builder.w("User-Agent", "BrimeVo/1.0 (Android)");
        return chain.proceed(builder.g());
    }
}
