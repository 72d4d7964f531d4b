package network;

import static org.junit.Assert.assertEquals;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

public class SharedClientTest {
    @Test
    public void sharedClientSendsAppUserAgent() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("ok"));
            Request request = new Request.Builder().url(server.url("/x")).header("User-Agent", "other").build();
            try (Response response = NetworkConstants.getClient().newCall(request).execute()) {
                assertEquals("ok", response.body().string());
            }
            RecordedRequest recorded = server.takeRequest();
            assertEquals(java.util.List.of("BrimeVo/1.0 (Android)"), recorded.getHeaders().values("User-Agent"));
        }
    }
}
