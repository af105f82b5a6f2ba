/*
 * Stand-in for the catalogue's server (http://server.example/ash/...), which can't be had here.
 * It serves the five endpoints of the app's JSON contract from stubs/catalog.tsv on
 * 127.0.0.1:80, computing each reply from the request's parameters (query or form body), and
 * sends it in ISO-8859-1 as the app reads it. stubs/hosts points server.example at it.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CatalogServer {

    // each row: kind, then its fields, as in catalog.tsv
    static List<String[]> rows;

    static HttpServer server;

    /** Starts the server unless it runs already. */
    public static synchronized void start() throws IOException {
        if (rows != null) {
            return;
        }
        rows = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/catalog.tsv"))) {
            rows.add(line.split("\t"));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/ash/", CatalogServer::handle);
        server.start();
    }

    /** Stops the server, as if it were down; start() starts it again. */
    public static synchronized void stop() {
        server.stop(0);
        rows = null;
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = params(exchange);
        String key = "product";
        List<String> found = new ArrayList<>();
        switch (exchange.getRequestURI().getPath()) {
            case "/ash/get_kategori.php":
                key = "kategori";
                for (String[] r : rows("kategori")) {
                    found.add(object("ID", r[1], "emer_kategori", r[2]));
                }
                break;
            case "/ash/get_pro.php":
                for (String[] r : rows("produkt")) {
                    if (r[2].equals(p.get("ID"))) {
                        found.add(product(r));
                    }
                }
                break;
            case "/ash/kerko.php":
                String word = p.getOrDefault("fjala", "").toLowerCase();
                for (String[] r : rows("produkt")) {
                    if (r[3].toLowerCase().contains(word)) {
                        found.add(product(r));
                    }
                }
                break;
            case "/ash/get_ndarjet.php":
                key = "ndarjet";
                for (String[] r : rows("ndarje")) {
                    if (text(p.get("ID_PRODUKTI"), r[1]) != null) {
                        found.add(object("ID", r[1], "titulli", r[2]));
                    }
                }
                break;
            case "/ash/get_permbajtja.php":
                String[] t = text(p.get("IDpro"), p.get("IDnd"));
                if (t != null) {
                    found.add(object("permbajtja", t[4], "ID_PNP", t[1]));
                }
                break;
        }
        String json = found.isEmpty()
                ? "{\"success\":0,\"message\":\"Nuk u gjet asgje\"}"
                : "{\"success\":1,\"" + key + "\":[" + String.join(",", found) + "]}";
        byte[] body = json.getBytes(StandardCharsets.ISO_8859_1);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=ISO-8859-1");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    static List<String[]> rows(String kind) {
        List<String[]> list = new ArrayList<>();
        for (String[] r : rows) {
            if (r[0].equals(kind)) {
                list.add(r);
            }
        }
        return list;
    }

    /** The text row (permbajtja, ID_PNP, product, section, text) for a product and section, or null. */
    static String[] text(String productId, String divisionId) {
        for (String[] r : rows("permbajtja")) {
            if (r[2].equals(productId) && r[3].equals(divisionId)) {
                return r;
            }
        }
        return null;
    }

    static String product(String[] r) {
        return object("ID_PRODUKTI", r[1], "emer_produkti", r[3], "ID", r[2]);
    }

    static String object(String... keysAndValues) {
        StringBuilder s = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            s.append(i == 0 ? "" : ",").append(quote(keysAndValues[i])).append(':').append(quote(keysAndValues[i + 1]));
        }
        return s.append('}').toString();
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static Map<String, String> params(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
