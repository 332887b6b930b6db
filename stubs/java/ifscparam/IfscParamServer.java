// Stand-in for the IFSC param web API (Volley GET /admin/api/ifsc/get/param/...), which cannot be
// reached here: a local HTTP server answering from stubs/resources/ifsc_branches.txt.
package ifscparam;

import com.sun.net.httpserver.HttpExchange;
import stubserver.StubHttp;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IfscParamServer {
    private static final String[] KEYS = {"bank", "state", "district", "branch"};
    private static final List<String[]> rows = new ArrayList<>();
    private static String url;

    /** Starts the server once (any free port on 127.0.0.1) and returns its base URL (no trailing "/"). */
    public static synchronized String start() {
        if (url != null) return url;
        try {
            rows.addAll(StubHttp.rows("/ifsc_branches.txt"));
            url = StubHttp.serve("/admin/api/ifsc/get/param/", IfscParamServer::handle);
            return url;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void handle(HttpExchange ex) {
        try {
            String what = ex.getRequestURI().getPath().substring("/admin/api/ifsc/get/param/".length());
            JSONObject body = answer(what, StubHttp.params(ex.getRequestURI().getRawQuery()));
            StubHttp.send(ex, body == null ? 404 : 200, body == null ? "{}" : body.toString());
        } catch (Exception e) {
            ex.close();
        }
    }

    /** bank, state, district, branch: the distinct values at that level under the given filters; ifsc: one branch's details. */
    private static JSONObject answer(String what, Map<String, String> q) throws Exception {
        if (what.equals("ifsc")) {
            for (String[] r : rows) {
                if (r.length > 4 && r[4].equalsIgnoreCase(q.get("ifsc"))) {
                    return new JSONObject().put("bank", r[0]).put("IFSC", r[4]).put("MICR Code", r[5])
                            .put("Address", r[6]).put("Branch", r[3]).put("Contact", r[7]);
                }
            }
            return null;
        }
        int level = List.of(KEYS).indexOf(what);
        if (level < 0) return null;
        Set<String> seen = new LinkedHashSet<>();
        JSONArray list = new JSONArray();
        for (String[] r : rows) {
            boolean match = r.length > level;
            for (int k = 0; k < level && match; k++) match = r[k].equalsIgnoreCase(q.get(KEYS[k]));
            if (!match || !seen.add(r[level])) continue;
            JSONObject o = new JSONObject();
            for (int k = 0; k <= level; k++) o.put(KEYS[k], r[k]);
            if (level == 3) o.put("id", r[4]);
            list.put(o);
        }
        return new JSONObject().put("bank", list);
    }
}
