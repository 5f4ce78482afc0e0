// Stand-in for the app's servers (the gateways and pages named in HostManager, OwnerHostManagerImpl
// and HttpUrlConstants): a plain JDK HTTP(S) server on this machine. The app's JVM resolves those
// host names to 127.0.0.1 through stubs/server/hosts (-Djdk.net.hosts.file) and trusts the key
// store made here (-Djavax.net.ssl.trustStore=/tmp/stubserver/stubserver.p12
// -Djavax.net.ssl.trustStorePassword=stubserver).
// Run: java stubs/server/StubServer.java <dataDir>   (from the project folder, as root for 80/443);
// without <dataDir> it only makes the key store (the app's JVM reads it when it builds an OkHttpClient).
// In a test: StubServer s = StubServer.start(dataDir); ... s.requests(); s.stop();
// Request path /a/b (any method; the query is only logged) is answered from <dataDir>/a/b if that
// file exists (content type by extension), else <dataDir>/a/b.json (a file holding "rsp_status"
// is sent as is, any other is sent as {"rsp_status":1000,"rsp_msg":"success","code":1000,
// "msg":"success","data":<file>}; the app copies code/msg into a data object), else
// <dataDir>/a/b.html, else HTTP 404 (the app reports it through onError).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    /** Key store of the https port, made once if missing; the app's JVM trusts it. */
    public static final String KEY_STORE = System.getProperty("javax.net.ssl.trustStore", "/tmp/stubserver/stubserver.p12");
    public static final String PASSWORD = System.getProperty("javax.net.ssl.trustStorePassword", "stubserver");
    /** Host names for the certificate: the hosts file the JVM uses, else stubs/server/hosts. */
    public static final String HOSTS = System.getProperty("jdk.net.hosts.file", "stubs/server/hosts");
    /** The ports the code's URLs name: https on 443; http on 80, 8080, 8765 and 8888. */
    static final int HTTPS_PORT = 443;
    static final int[] HTTP_PORTS = {80, 8080, 8765, 8888};

    /** One request as received. */
    public static class Request {
        public final String method, host, path, query, body;
        /** Case-insensitive on get(). */
        public final Map<String, List<String>> headers;

        Request(String method, String host, String path, String query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + host + path + (query == null ? "" : "?" + query) + " " + headers + (body.isEmpty() ? "" : "\n  body: " + body);
        }
    }

    private final Path data;
    private final List<HttpServer> servers = new ArrayList<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private StubServer(Path data) {
        this.data = data.toAbsolutePath().normalize();
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            keyStore();
            System.out.println("StubServer: key store " + KEY_STORE);
            return;
        }
        start(Paths.get(args[0]));
        System.out.println("StubServer: serving " + args[0] + " on https " + HTTPS_PORT + ", http 80 8080 8765 8888; key store " + KEY_STORE);
    }

    /** Binds all ports; while another server on this machine holds them, waits up to a minute. */
    public static StubServer start(Path data) throws Exception {
        StubServer s = new StubServer(data);
        for (int tries = 1; ; tries++) {
            try {
                HttpsServer https = HttpsServer.create(new InetSocketAddress(HTTPS_PORT), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
                s.servers.add(https);
                for (int port : HTTP_PORTS) {
                    s.servers.add(HttpServer.create(new InetSocketAddress(port), 0));
                }
                break;
            } catch (java.net.BindException e) {
                s.stop();
                s.servers.clear();
                if (tries == 600) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
        for (HttpServer server : s.servers) {
            server.createContext("/", s::handle);
            server.start();
        }
        return s;
    }

    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            headers.putAll(ex.getRequestHeaders());
            Request r = new Request(ex.getRequestMethod(), ex.getRequestHeaders().getFirst("Host"), path,
                    ex.getRequestURI().getRawQuery(), headers,
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            requests.add(r);
            System.out.println("StubServer: " + r);
            Path file = data.resolve(path.substring(1)).normalize();
            byte[] answer;
            String type;
            if (file.startsWith(data) && Files.isRegularFile(file)) {
                answer = Files.readAllBytes(file);
                type = contentType(file.toString());
            } else if (file.startsWith(data) && Files.isRegularFile(Paths.get(file + ".json"))) {
                String json = new String(Files.readAllBytes(Paths.get(file + ".json")), StandardCharsets.UTF_8);
                if (!json.contains("\"rsp_status\"")) {
                    json = "{\"rsp_status\":1000,\"rsp_msg\":\"success\",\"code\":1000,\"msg\":\"success\",\"data\":" + json + "}";
                }
                answer = json.getBytes(StandardCharsets.UTF_8);
                type = contentType(".json");
            } else if (file.startsWith(data) && Files.isRegularFile(Paths.get(file + ".html"))) {
                answer = Files.readAllBytes(Paths.get(file + ".html"));
                type = contentType(".html");
            } else {
                System.out.println("StubServer: no file for " + path + " -> 404");
                answer = ("{\"rsp_status\":404,\"rsp_msg\":\"no data file for " + path + "\"}").getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", contentType(".json"));
                ex.sendResponseHeaders(404, answer.length);
                ex.getResponseBody().write(answer);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static String contentType(String name) {
        String type = URLConnection.guessContentTypeFromName(name);
        if (type == null) {
            return "application/octet-stream";
        }
        return type.startsWith("text/") || type.equals("application/json") ? type + ";charset=UTF-8" : type;
    }

    /** Makes the key store with keytool if it is missing (SAN: every name in the hosts file and 127.0.0.1). */
    private static synchronized Path keyStore() throws Exception {
        Path store = Paths.get(KEY_STORE);
        if (!Files.isRegularFile(store)) {
            TreeSet<String> names = new TreeSet<>();
            for (String line : Files.readAllLines(Paths.get(HOSTS))) {
                String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
                for (int i = 1; i < words.length; i++) {
                    names.add(words[i]);
                }
            }
            StringBuilder san = new StringBuilder("SAN=");
            for (String name : names) {
                san.append("dns:").append(name).append(',');
            }
            san.append("ip:127.0.0.1");
            Path dir = store.toAbsolutePath().getParent();
            Files.createDirectories(dir);
            Path made = Files.createTempFile(dir, "stubserver", ".p12");
            Files.delete(made);
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "stubserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=stubserver", "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", made.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
            Files.move(made, store, StandardCopyOption.ATOMIC_MOVE);
        }
        return store;
    }

    private static SSLContext sslContext() throws Exception {
        Path store = keyStore();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store.toFile())) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }
}
