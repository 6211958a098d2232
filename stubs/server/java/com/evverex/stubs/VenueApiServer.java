/*
 * Stand-in for the venue API server, which can't be had. It serves the URLs that
 * com.evverex.carbonhouseapi.android.EvveRexApi reads, on loopback, from the JSON files in
 * stubs/server/data, and placeholder images from stubs/server/img.
 *
 *   GET /api/<version>/<name>?format=json             the contents of data/<name>.json
 *   GET /api/<version>/<name>?format=json&id=N        the item of that id (also category=, level=)
 *   GET /img/<file>                                   an image from img/ (placeholder.png if absent)
 *
 * A detail call looks the item up in data/<name>-details.json when that file exists (items with
 * fields the list leaves out), else in data/<name>.json; an unknown id or name answers 404.
 * "{host}" in the data is replaced by this server's host and port.
 *
 * Run alone: java -cp target/test-classes:<gson jar> com.evverex.stubs.VenueApiServer [port]
 */
package com.evverex.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class VenueApiServer {

    /** The field that identifies an item of each endpoint in a detail call. */
    private static final Map<String, String> ID_FIELDS = new HashMap<>();
    static {
        ID_FIELDS.put("events", "event_id");
        ID_FIELDS.put("news", "news_id");
        ID_FIELDS.put("gallery", "slideshow_id");
        ID_FIELDS.put("notifications", "notification_id");
        ID_FIELDS.put("concierge", "cat_id");
        ID_FIELDS.put("concourse", "level_id");
    }

    private final File mRoot;
    private HttpServer mServer;
    private String mHost;

    public VenueApiServer(File root) {
        mRoot = root;
    }

    /** Starts on loopback at the given port. */
    public void start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mHost = "localhost:" + mServer.getAddress().getPort();
        mServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        mServer.start();
    }

    public void stop() {
        if (mServer != null) {
            mServer.stop(0);
            mServer = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        if (path.length == 3 && path[1].equals("img")) {
            File image = new File(mRoot, "img/" + path[2]);
            if (!image.isFile()) {
                image = new File(mRoot, "img/placeholder.png");
            }
            send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
            return;
        }
        if (path.length != 4 || !path[1].equals("api")) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String name = path[3];
        File list = new File(mRoot, "data/" + name + ".json");
        if (!list.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String id = detailId(exchange.getRequestURI().getRawQuery());
        String body = readData(list);
        if (id != null) {
            File details = new File(mRoot, "data/" + name + "-details.json");
            body = findItem(details.isFile() ? readData(details) : body, ID_FIELDS.get(name), id);
            if (body == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
        }
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    /** The value of the id, category or level parameter, or null for a list call. */
    private static String detailId(String query) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && (kv[0].equals("id") || kv[0].equals("category") || kv[0].equals("level"))) {
                return kv[1];
            }
        }
        return null;
    }

    private static String findItem(String data, String idField, String id) {
        JsonElement all = JsonParser.parseString(data);
        if (idField == null || !all.isJsonArray()) {
            return null;
        }
        JsonArray items = all.getAsJsonArray();
        for (JsonElement item : items) {
            JsonElement value = item.getAsJsonObject().get(idField);
            if (value != null && !value.isJsonNull() && value.getAsString().equals(id)) {
                return item.toString();
            }
        }
        return null;
    }

    private String readData(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("{host}", mHost);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    public static void main(String[] args) throws IOException {
        VenueApiServer server = new VenueApiServer(new File("stubs/server"));
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Venue API stand-in on http://" + server.mHost + "/api/v1/");
    }
}
