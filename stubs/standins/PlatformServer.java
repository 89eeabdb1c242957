/*
 * Stand-in for the micro-app platform the SDK talks to over HTTP (not available here): the
 * repository of micro-app definitions, the execution service and the image host, on this machine.
 */
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GET /{microAppId} answers the definition from platform-apps.json with a Last-Modified header,
 * or 304 when If-Modified-Since is not older; POST /fetch-execution opens an execution for the
 * posted application and answers its id and the broker address; GET /images/{name} answers the
 * image's bytes. In definitions "{base}" stands for this server's address.
 */
public class PlatformServer {
    private final HttpServer server;
    private final JSONObject apps;
    private final String brokerUrl;
    /** Every definition was last modified when the server started, to the second. */
    private final long lastModified = System.currentTimeMillis() / 1000 * 1000;
    /** The executions opened so far: id to the request that opened it. */
    public final Map<String, JSONObject> executions = new LinkedHashMap<>();

    public PlatformServer(String brokerUrl) throws IOException, JSONException {
        this.brokerUrl = brokerUrl;
        this.apps = new JSONObject(new String(read(PlatformServer.class.getResourceAsStream("platform-apps.json")), "UTF-8"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            if (exchange.getRequestMethod().equals("POST") && path.equals("fetch-execution")) {
                JSONObject request = new JSONObject(new String(read(exchange.getRequestBody()), "UTF-8"));
                if (!apps.has(request.optString("application_id"))) {
                    send(exchange, 404, "{\"Message\":\"unknown application\"}".getBytes("UTF-8"));
                    return;
                }
                String id = UUID.randomUUID().toString();
                executions.put(id, request);
                send(exchange, 200, new JSONObject().put("execution_id", id).put("mqtt_address", brokerUrl).toString().getBytes("UTF-8"));
            } else if (path.startsWith("images/")) {
                InputStream image = PlatformServer.class.getResourceAsStream(path);
                if (image == null) {
                    send(exchange, 404, new byte[0]);
                } else {
                    send(exchange, 200, read(image));
                }
            } else if (apps.has(path)) {
                SimpleDateFormat httpDate = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US);
                httpDate.setTimeZone(TimeZone.getTimeZone("GMT"));
                String since = exchange.getRequestHeaders().getFirst("If-Modified-Since");
                if (since != null && httpDate.parse(since).getTime() >= lastModified) {
                    exchange.sendResponseHeaders(304, -1);
                    exchange.close();
                    return;
                }
                exchange.getResponseHeaders().set("Last-Modified", httpDate.format(new Date(lastModified)));
                send(exchange, 200, apps.getJSONObject(path).toString().replace("{base}", getUrl()).getBytes("UTF-8"));
            } else {
                send(exchange, 404, new byte[0]);
            }
        } catch (JSONException | ParseException e) {
            send(exchange, 400, String.valueOf(e.getMessage()).getBytes("UTF-8"));
        }
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
