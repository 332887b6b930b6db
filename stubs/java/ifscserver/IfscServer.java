// Stand-in for the IFSC branch-lookup web API (form POSTs to index.php), which cannot be reached
// here: a local HTTP server answering from stubs/resources/ifsc-branches.txt.
package ifscserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import stubserver.StubHttp;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class IfscServer {
    /** Columns of the data file; the first four are the bank, state, district and branch choices. */
    private static final int BANK = 0, STATE = 1, DISTRICT = 2, BRANCH = 3, IFSC = 4, MICR = 5, CITY = 6, ADDRESS = 7;
    private static final String[] FIELDS = {"bank", "state", "district", "branch"};
    private static final List<String[]> rows = new ArrayList<>();
    private static String url;

    /** Starts the server once (any free port on 127.0.0.1) and returns its base URL, ending in "/". */
    public static synchronized String start() {
        if (url != null) return url;
        try {
            rows.addAll(StubHttp.rows("/ifsc-branches.txt"));
            url = StubHttp.serve("/index.php", IfscServer::handle) + "/";
            return url;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value sent back for a name: lower case, runs of whitespace as one dash. */
    static String slug(String name) {
        return name.trim().toLowerCase().replaceAll("\\s+", "-");
    }

    private static void handle(HttpExchange ex) {
        try {
            Map<String, String> form = StubHttp.params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject reply = new JsonObject();
            reply.add("response", answer(form));
            StubHttp.send(ex, 200, reply.toString());
        } catch (Exception e) {
            ex.close();
        }
    }

    private static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", 0);
        r.addProperty("message", message);
        return r;
    }

    static JsonObject answer(Map<String, String> form) {
        if (form.getOrDefault("api_authkey", "").isEmpty()) return fail("Invalid API key");
        String action = form.getOrDefault("action", "");
        // How many choices the action narrows by, and which column it lists.
        int depth;
        switch (action) {
            case "get_all_bank": depth = 0; break;
            case "get_state": depth = 1; break;
            case "get_district": depth = 2; break;
            case "get_branch": depth = 3; break;
            case "get_bank": depth = 4; break;
            default: return fail("Invalid action");
        }
        List<String[]> matches = new ArrayList<>();
        for (String[] row : rows) {
            boolean ok = true;
            for (int i = 0; i < depth; i++) ok &= slug(row[i]).equals(slug(form.getOrDefault(FIELDS[i], "")));
            if (ok) matches.add(row);
        }
        if (depth == 4) {
            if (matches.isEmpty()) return fail("No branch found for the given bank, state, district and branch");
            String[] row = matches.get(0);
            JsonObject r = new JsonObject();
            r.addProperty("success", 1);
            r.addProperty("message", "Success");
            r.addProperty("bank_name", row[BANK]);
            r.addProperty("bank_branch", row[BRANCH]);
            r.addProperty("bank_address", row[ADDRESS]);
            r.addProperty("bank_city", row[CITY]);
            r.addProperty("bank_district", row[DISTRICT]);
            r.addProperty("bank_state", row[STATE]);
            r.addProperty("bank_ifsc", row[IFSC]);
            r.addProperty("bank_micr", row[MICR]);
            return r;
        }
        if (matches.isEmpty()) return fail("No data found");
        TreeMap<String, String> names = new TreeMap<>();
        for (String[] row : matches) names.put(row[depth], slug(row[depth]));
        JsonArray data = new JsonArray();
        for (Map.Entry<String, String> e : names.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("display_text", e.getKey());
            item.addProperty("value", e.getValue());
            data.add(item);
        }
        JsonObject r = new JsonObject();
        r.addProperty("success", 1);
        r.addProperty("message", "Success");
        r.add("responseData", data);
        return r;
    }
}
