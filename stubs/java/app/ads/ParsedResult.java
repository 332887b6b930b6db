// Stand-in for the ad SDK's parsed ad response: the action and the JSON read.
package app.ads;

import org.json.JSONObject;

public final class ParsedResult {
    public final IndexedAction action;
    public final JSONObject json;

    public ParsedResult(IndexedAction action, JSONObject json) {
        this.action = action;
        this.json = json;
    }
}
