package stubserver;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's client reaches its fixed hosts on the stand-in server through the hosts file and trust store. */
@RunWith(RobolectricTestRunner.class)
public class ServerReachTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;
    private OkHttpClient client;

    @Before public void start() throws Exception {
        Path data = folder.getRoot().toPath();
        Files.createDirectories(data.resolve("api/uc"));
        Files.write(data.resolve("api/uc/login.json"), "{\"token\":\"t1\"}".getBytes("UTF-8"));
        server = StubServer.start(data);
        // Built as OkBaseHttpImpl builds its client; building it reads the trust store, which start() makes.
        client = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();
    }

    @After public void stop() {
        server.stop();
    }

    @Test public void releaseGatewayOverHttpsAnswersFromDataFile() throws Exception {
        Request request = new Request.Builder().url("https://gatechuan.prod.example/api/uc/login?from=app").header("appid", "A001")
                .post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{\"phone\":\"1\"}")).build();
        try (Response response = client.newCall(request).execute()) {
            JSONObject answer = new JSONObject(response.body().string());
            assertEquals(1000, answer.getInt("code"));
            assertEquals("t1", answer.getJSONObject("data").getString("token"));
        }
        StubServer.Request seen = server.requests().get(0);
        assertEquals("POST /api/uc/login from=app A001 {\"phone\":\"1\"}",
                seen.method + " " + seen.path + " " + seen.query + " " + seen.headers.get("Appid").get(0) + " " + seen.body);
    }

    @Test public void pathWithoutFileOnHttpPortIs404() throws Exception {
        try (Response response = client.newCall(new Request.Builder().url("http://sso.release.example:8888/api/none").build()).execute()) {
            assertEquals(404, response.code());
        }
    }
}
