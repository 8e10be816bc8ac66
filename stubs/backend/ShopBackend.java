package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the shop backend at ConfigApi.SITE_URL: the wishlist and product detail endpoints,
 * over the products and wishlists of stubs/shop.properties, kept in memory while it runs. Every
 * image URL it hands out serves stubs/placeholder.png.
 */
public class ShopBackend {
    private final Map<String, String[]> products = new HashMap<>();
    private final Map<String, List<String>> wishlists = new HashMap<>();

    /** Starts the stand-in on 127.0.0.1 at the given port; stop it with the server's stop(0). */
    public static HttpServer start(int port) throws IOException {
        ShopBackend backend = new ShopBackend();
        Properties data = new Properties();
        try (FileReader reader = new FileReader("stubs/shop.properties")) {
            data.load(reader);
        }
        for (String key : data.stringPropertyNames()) {
            String value = data.getProperty(key);
            if (key.startsWith("product."))
                backend.products.put(key.substring(8), value.split("\\|"));
            else if (key.startsWith("wishlist."))
                backend.wishlists.put(key.substring(9), new ArrayList<>(List.of(value.isEmpty() ? new String[0] : value.split(","))));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/mobilev2/app_wishlist.php", exchange -> backend.answer(exchange, true));
        server.createContext("/mobilev2/app_products_detail.php", exchange -> backend.answer(exchange, false));
        server.createContext("/placeholder.png", exchange -> reply(exchange, "image/png", Files.readAllBytes(Paths.get("stubs/placeholder.png"))));
        server.start();
        return server;
    }

    private synchronized void answer(HttpExchange exchange, boolean wishlist) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2)
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String image = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/placeholder.png";
        List<String> list = wishlists.get(form.get("user_id"));
        String prodId = form.get("prod_id");
        JSONObject body = new JSONObject();
        try {
            if (!wishlist) {
                boolean found = products.containsKey(prodId);
                body.put("success", found ? 1 : 0).put("data", found ? product(prodId, image) : new JSONObject().put("msg", "No such product"));
            } else if ("1".equals(form.get("flag"))) {
                JSONArray items = new JSONArray();
                if (list != null)
                    for (String id : list)
                        items.put(product(id, image));
                body.put("success", items.length() > 0 ? 1 : 0).put("data", items);
            } else if ("3".equals(form.get("flag"))) {
                boolean removed = list != null && list.remove(prodId);
                body.put("success", removed ? 1 : 0).put("data", new JSONObject().put("msg",
                        removed ? "Product removed from wishlist" : list == null ? "Please login" : "Product is not in wishlist"));
            } else {
                body.put("success", 0).put("msg", "Unknown flag");
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        reply(exchange, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject product(String id, String image) throws JSONException {
        String[] p = products.get(id);
        return new JSONObject().put("id", id).put("name", p[0]).put("price", p[1]).put("sprice", p[2]).put("image", image);
    }

    private static void reply(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
