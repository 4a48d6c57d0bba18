// Stand-in for the app's servers (REST API, pincode API, socket.io server, image host), which
// cannot be had here: a small working replacement on 127.0.0.1, used in-process by the tests and
// by the start command. It answers from its Store and points the app at itself through the
// system properties zaldevel.api.url, zaldevel.pincode.url, zaldevel.image.url and
// zaldevel.socket.url.
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubBackend {

    private static StubBackend instance;

    private final Store store = new Store();
    private final Router router = new Router(store);
    private HttpServer http;
    private ExecutorService executor;
    private SocketIOServer socket;
    private String url;
    private String socketUrl;

    private StubBackend() {
        AccountRoutes.register(router, store);
        ContentRoutes.register(router, store);
        ShopRoutes.register(router, store);
        CoinsRoutes.register(router, store);
        ImageHost.register(router, store);
        MatchRoutes.register(router, store);
        ProfileRoutes.register(router, store);
        ScorecardRoutes.register(router, store);
        AllBetsRoutes.register(router, store);
        LiveRoutes.register(router, store);
    }

    /** Starts the backend once per JVM (later calls return the running one) and sets the URLs. */
    public static synchronized StubBackend start() {
        if (instance == null) {
            StubBackend backend = new StubBackend();
            try {
                backend.open();
            } catch (IOException e) {
                throw new IllegalStateException("stub backend did not start", e);
            }
            instance = backend;
        }
        instance.claimSettings();
        return instance;
    }

    private void open() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", router::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-backend-http");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";

        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(freePort());
        socket = new SocketIOServer(config);
        socket.start();
        socketUrl = "http://127.0.0.1:" + config.getPort() + "/";

        System.setProperty("zaldevel.api.url", url);
        System.setProperty("zaldevel.pincode.url", url + "pincode-api/");
        System.setProperty("zaldevel.image.url", url + "image/");
        System.setProperty("zaldevel.socket.url", socketUrl);
    }

    /** A port of 127.0.0.1 that nothing listens on when this returns. */
    public static int freePort() throws IOException {
        try (ServerSocket probe = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
            return probe.getLocalPort();
        }
    }

    /** The REST API base URL, "http://127.0.0.1:port/". */
    public String url() {
        return url;
    }

    public String socketUrl() {
        return socketUrl;
    }

    public Store store() {
        return store;
    }

    /** Reloads the seed data into the store (test isolation). */
    public void reset() {
        store.reset();
    }

    /** Sends a socket event to every connected client: the JSON (a JSON string or an object), encrypted. */
    public void emit(String event, Object json) {
        String payload = json instanceof String ? (String) json : new Gson().toJson(json);
        socket.getBroadcastOperations().sendEvent(event, Aes.encrypt(payload));
    }

    /** How many socket.io clients are connected. */
    public int socketClients() {
        return socket.getAllClients().size();
    }

    public void stop() {
        synchronized (StubBackend.class) {
            http.stop(0);
            executor.shutdownNow();
            socket.stop();
            if (instance == this)
                instance = null;
        }
    }

    /**
     * Points the app's settings at this backend again: tests under another Robolectric
     * configuration run in another sandbox, whose own backend took the settings when it started.
     */
    private void claimSettings() {
        System.setProperty("zaldevel.api.url", url);
        System.setProperty("zaldevel.pincode.url", url + "pincode-api/");
        System.setProperty("zaldevel.image.url", url + "image/");
        System.setProperty("zaldevel.socket.url", socketUrl);
    }
}
