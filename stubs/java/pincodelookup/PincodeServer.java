// Stand-in for the pincode lookup web API (pincodelookup.com), which cannot be reached here:
// a local HTTP server answering, from stubs/resources/pincodes.txt, the paths the app asks for.
package pincodelookup;

import com.sun.net.httpserver.HttpExchange;
import stubserver.StubHttp;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PincodeServer {
    public static final int PER_PAGE = 10;
    private static final String[] FIELDS = {"statename", "short_name", "slug", "districtname", "officename",
            "pincode", "officetype", "deliverystatus", "divisionname", "regionname", "circlename", "taluk",
            "telephone", "related_suboffice", "related_headoffice"};
    private static String url;
    private static final List<String[]> rows = new ArrayList<>();

    /** Starts the server once (any free port on 127.0.0.1) and returns its base URL, ending in "/". */
    public static synchronized String start() {
        if (url != null) return url;
        try {
            rows.addAll(StubHttp.rows("/pincodes.txt"));
            url = StubHttp.serve("/", PincodeServer::handle) + "/";
            return url;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String key(String s) {
        return s.replace(" ", "_").toLowerCase();
    }

    private static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            JSONObject body = answer(path, StubHttp.params(ex.getRequestURI().getRawQuery()));
            StubHttp.send(ex, body == null ? 404 : 200, body == null ? "{}" : body.toString());
        } catch (Exception e) {
            ex.close();
        }
    }

    private static JSONObject office(String[] r) throws JSONException {
        JSONObject o = new JSONObject();
        for (int i = 3; i < FIELDS.length; i++) o.put(FIELDS[i], r[i]);
        o.put("state", state(r));
        return o;
    }

    private static JSONObject state(String[] r) throws JSONException {
        return new JSONObject().put("name", r[0]).put("short_name", r[1]).put("slug", r[2]);
    }

    private static JSONObject page(List<String[]> found, Map<String, String> q) throws JSONException {
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        int last = Math.max(1, (found.size() + PER_PAGE - 1) / PER_PAGE);
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(found.size(), page * PER_PAGE); i++) data.put(office(found.get(i)));
        JSONObject p = new JSONObject().put("current_page", page).put("last_page", last)
                .put("per_page", PER_PAGE).put("total", found.size()).put("data", data);
        return new JSONObject().put("data", p);
    }

    private static JSONObject answer(String path, Map<String, String> q) throws JSONException {
        List<String[]> found = new ArrayList<>();
        JSONArray data = new JSONArray();
        if (path.equals("states-india")) {
            Set<String> seen = new LinkedHashSet<>();
            for (String[] r : rows) if (seen.add(r[2])) data.put(state(r));
            return new JSONObject().put("data", data);
        }
        if (path.equals("pincode-search")) {
            String term = q.getOrDefault("q", "").trim().toLowerCase();
            for (String[] r : rows) {
                if (r[5].startsWith(term) || r[4].toLowerCase().contains(term)) found.add(r);
            }
            return page(found, q);
        }
        if (path.startsWith("pincode/")) {
            for (String[] r : rows) if (r[5].equals(path.substring(8))) data.put(office(r));
            return new JSONObject().put("data", data);
        }
        String[] parts = path.split("/");
        String[] first = null;
        for (String[] r : rows) {
            if (!key(r[2]).equals(key(parts[0]))) continue;
            if (parts.length > 1 && !key(r[3]).equals(key(parts[1]))) continue;
            if (parts.length > 2 && !key(r[4]).equals(key(parts[2]))) continue;
            if (first == null) first = r;
            found.add(r);
        }
        if (first == null || parts.length > 3) return null;
        if (parts.length == 2) {
            String s = q.getOrDefault("s", "").toLowerCase();
            found.removeIf(r -> !r[4].toLowerCase().contains(s));
            return page(found, q);
        }
        Set<String> seen = new LinkedHashSet<>();
        for (String[] r : found) {
            if (parts.length == 3) data.put(office(r));
            else if (seen.add(r[3])) data.put(new JSONObject().put("districtname", r[3]));
        }
        return new JSONObject().put("state", state(first)).put("data", data);
    }
}
