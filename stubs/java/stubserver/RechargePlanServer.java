// Stand-in for the recharge-plan catalog server: answers GET /v1/g/recharge-plans/mobile
// (operator, circle, items_per_page, page_count) from stubs/resources/recharge-plans.json
// (rows: operator, circle, price, category, validity, talktime, description), paged as asked.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RechargePlanServer {
    private static String baseUrl;

    private RechargePlanServer() {}

    public static synchronized String start() throws IOException {
        if (baseUrl != null) return baseUrl;
        JsonArray rows;
        try (InputStreamReader in = new InputStreamReader(
                RechargePlanServer.class.getClassLoader().getResourceAsStream("recharge-plans.json"), StandardCharsets.UTF_8)) {
            rows = JsonParser.parseReader(in).getAsJsonArray();
        }
        baseUrl = StubHttp.serve("/v1/g/recharge-plans/mobile", exchange -> answer(exchange, rows)) + "/";
        return baseUrl;
    }

    private static void answer(HttpExchange exchange, JsonArray rows) throws IOException {
        Map<String, String> q = StubHttp.params(exchange.getRequestURI().getRawQuery());
        int code = 200;
        JsonObject body = new JsonObject();
        try {
            int perPage = Integer.parseInt(q.getOrDefault("items_per_page", "30"));
            int page = Integer.parseInt(q.getOrDefault("page_count", "1"));
            List<JsonArray> matches = new ArrayList<>();
            for (JsonElement e : rows) {
                JsonArray r = e.getAsJsonArray();
                if (r.get(0).getAsString().equalsIgnoreCase(q.getOrDefault("operator", ""))
                        && r.get(1).getAsString().equalsIgnoreCase(q.getOrDefault("circle", ""))) matches.add(r);
            }
            int from = Math.max(0, (page - 1) * perPage), to = Math.min(matches.size(), from + perPage);
            JsonArray grid = new JsonArray();
            for (int i = from; i < to; i++) grid.add(item(matches.get(i)));
            body.add("grid_layout", grid);
            body.addProperty("has_more", to < matches.size());
        } catch (NumberFormatException e) {
            code = 400;
            body.addProperty("error", "bad paging parameters");
        }
        StubHttp.send(exchange, code, body.toString());
    }

    private static JsonObject item(JsonArray r) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("category_name", r.get(3).getAsString());
        attributes.addProperty("Validity", r.get(4).getAsString());
        attributes.addProperty("Talktime", r.get(5).getAsString());
        JsonObject desc = new JsonObject();
        desc.addProperty("description", r.get(6).getAsString());
        desc.add("attributes", attributes);
        JsonArray descs = new JsonArray();
        descs.add(desc);
        JsonObject item = new JsonObject();
        item.addProperty("name", r.get(0).getAsString() + " Rs " + r.get(2).getAsString());
        item.addProperty("offer_price", r.get(2).getAsString());
        item.add("long_rich_desc", descs);
        return item;
    }
}
