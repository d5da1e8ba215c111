// Stand-in for the app's backend server, which cannot be had here: a small HTTP server on this
// machine that answers the routes the app asks for (parameter r) from the data file it ships,
// backend-data.json, filtering and paging for real.
package com.valnetec.shoppingguide.host;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendServer {
    private final JsonObject data;
    private HttpServer server;
    private int port;

    public BackendServer() {
        data = new JsonParser().parse(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /**
     * Starts on the given port (0: any free one) of the loopback address and points the app at it.
     */
    public void start(int wanted) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wanted), 0);
        server.createContext("/", this::handle);
        server.start();
        port = server.getAddress().getPort();
        System.setProperty("api.base.url", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/");
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return port;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        JsonElement answer;
        try {
            answer = answer(query.getOrDefault("r", ""), query);
        } catch (RuntimeException e) {
            answer = null;
        }
        byte[] body;
        if (answer == null) {
            body = "{\"status\":404,\"msg\":\"no such route\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
        } else {
            JsonObject response = new JsonObject();
            response.addProperty("status", 0);
            response.add("data", answer);
            body = new Gson().toJson(response).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JsonElement answer(String route, Map<String, String> query) {
        switch (route) {
            case "home/agg-class":
                return data.get("categories");
            case "goods/list":
                return page(matchingGoods(query), query);
            case "home/hot-words":
                return data.get("hot_words");
            case "home/float-view":
                return data.get("float_view");
            case "ddq/rounds":
                return data.get("ddq_rounds");
            case "user/collect-list":
                return page(favourites(query.get("user_id")), query);
            case "user/collect-delete":
                return deleteFavourites(query.get("user_id"), query.get("ids"));
            case "search/related":
                return relatedWords(query.get("keyword"));
            default:
                return null;
        }
    }

    private JsonArray matchingGoods(Map<String, String> query) {
        JsonArray matches = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject();
            if (matches(goods, "cid", query.get("cid"))
                    && matches(goods, "round", query.get("round"))
                    && (!query.containsKey("keyword") || goods.get("title").getAsString().contains(query.get("keyword")))
                    && (!query.containsKey("max_price")
                    || goods.get("price").getAsDouble() <= Double.parseDouble(query.get("max_price")))) {
                matches.add(goods);
            }
        }
        return matches;
    }

    private JsonArray favourites(String userId) {
        JsonArray list = new JsonArray();
        if (userId == null || !data.getAsJsonObject("favorites").has(userId)) {
            return list;
        }
        for (JsonElement favourite : data.getAsJsonObject("favorites").getAsJsonArray(userId)) {
            for (JsonElement goods : data.getAsJsonArray("goods")) {
                if (goods.getAsJsonObject().get("id").equals(favourite.getAsJsonObject().get("goods_id"))) {
                    JsonObject entry = goods.getAsJsonObject().deepCopy();
                    entry.add("invalid", favourite.getAsJsonObject().get("invalid"));
                    list.add(entry);
                }
            }
        }
        return list;
    }

    private JsonElement deleteFavourites(String userId, String ids) {
        JsonArray list = data.getAsJsonObject("favorites").getAsJsonArray(userId);
        List<String> removed = Arrays.asList(ids.split(","));
        int count = 0;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (removed.contains(list.get(i).getAsJsonObject().get("goods_id").getAsString())) {
                list.remove(i);
                count++;
            }
        }
        return new JsonPrimitive(count);
    }

    private JsonArray relatedWords(String keyword) {
        Set<String> words = new LinkedHashSet<>();
        for (JsonElement category : data.getAsJsonArray("categories")) {
            words.add(category.getAsJsonObject().get("name").getAsString());
            for (JsonElement sub : category.getAsJsonObject().getAsJsonArray("sub_class")) {
                words.add(sub.getAsJsonObject().get("name").getAsString());
            }
        }
        for (JsonElement goods : data.getAsJsonArray("goods")) {
            words.add(goods.getAsJsonObject().get("title").getAsString());
        }
        JsonArray related = new JsonArray();
        for (String word : words) {
            if (keyword != null && !keyword.isEmpty() && word.contains(keyword)) {
                related.add(word);
            }
        }
        return related;
    }

    private static boolean matches(JsonObject goods, String field, String wanted) {
        return wanted == null || (goods.has(field) && goods.get(field).getAsString().equals(wanted));
    }

    private static JsonObject page(JsonArray all, Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("size", "20"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("total", all.size());
        return result;
    }

    private static Map<String, String> parse(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] parts = Arrays.copyOf(pair.split("=", 2), 2);
                query.put(URLDecoder.decode(parts[0], "UTF-8"),
                        parts[1] == null ? "" : URLDecoder.decode(parts[1], "UTF-8"));
            }
        }
        return query;
    }
}
