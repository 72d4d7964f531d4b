package androidx.recyclerview.widget;

import okhttp3.Request;

/**
 * Stand-in for a minified OkHttp Request.Builder (the callers build their requests with it);
 * forwards to the real okhttp3.Request.Builder.
 */
public final class b_2 {
    public final Request.Builder r;

    public b_2(int kind) {
        this.r = new Request.Builder();
    }

    public b_2(Request request) {
        this.r = request.newBuilder();
    }

    /** Sets the URL. */
    public final void I(String url) {
        this.r.url(url);
    }

    /** Sets a header, replacing any of the same name. */
    public final void w(String name, String value) {
        this.r.header(name, value);
    }

    /** Makes it a GET. */
    public final void p() {
        this.r.get();
    }

    /** Sets the method and body. */
    public final void A(String method, okhttp3.RequestBody body) {
        this.r.method(method, body);
    }

    /** Makes it a DELETE. */
    public static void k(b_2 builder) {
        builder.r.delete();
    }

    public final Request g() {
        return this.r.build();
    }
}
