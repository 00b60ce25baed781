// Stand-in for the vendor helper library's JS bridge result (not served): the data (or message) handed to the page.
package com.syteno.stencil.component.webview.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

public class Result {
    private JSONObject data = new JSONObject();

    public Result() {
    }

    /** A result carrying a message (an error's, or a page's JSON text). */
    public Result(String message) {
        b("msg", message);
    }

    /** Puts a value into the data. */
    public void b(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the data. */
    public void e(JSONObject data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
