package app.ui;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Stand-in for a minified OkHttp RequestBody factory: {@code P} is RequestBody.create(text, type). */
public final class c0_2 {
    private c0_2() {
    }

    public static RequestBody P(String content, MediaType type) {
        return RequestBody.create(content, type);
    }
}
