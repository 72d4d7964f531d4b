package okhttp3;

import java.io.IOException;

/**
 * Stand-in for a minified OkHttpClient: the real client, plus the minified call chain the callers use
 * ({@code b(request).f()} = newCall(request).execute(); the response's {@code x.s()}, {@code c()} and
 * {@code u} = body text, isSuccessful and code).
 */
public class b0_2 extends OkHttpClient {
    public b0_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    public final Minified b(Request request) {
        return new Minified(newCall(request));
    }

    /** The minified Call. */
    public static final class Minified {
        private final Call call;

        Minified(Call call) {
            this.call = call;
        }

        public final Answer f() throws IOException {
            return new Answer(call.execute());
        }
    }

    /** The minified Response; the body is read once, as the callers do. */
    public static final class Answer {
        public final Body x;
        public final int u;
        private final boolean ok;

        Answer(Response response) {
            ResponseBody body = response.body();
            this.x = body == null ? null : new Body(body);
            this.u = response.code();
            this.ok = response.isSuccessful();
        }

        public final boolean c() {
            return ok;
        }
    }

    /** The minified ResponseBody. */
    public static final class Body {
        private final ResponseBody body;

        Body(ResponseBody body) {
            this.body = body;
        }

        public final String s() throws IOException {
            return body.string();
        }
    }
}
