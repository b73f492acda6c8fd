/*
 * Holds an ad error as a numeric code, a message, a domain and an optional cause. It can turn
 * itself into the adapter-side ErrorDetails or into indented JSON text.
 */
package app.ads;

import adclient.ErrorDetails;

import org.json.JSONException;
import org.json.JSONObject;

public class AdError {
    public final AdError cause;
    public final int code;
    public final String domain;
    public final String message;

    public AdError(int code, String message, String domain, AdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    /**
     * Only one level of cause is carried over, because the nested ErrorDetails is given a null
     * cause, so anything deeper in the chain is not copied.
     */
    public final ErrorDetails toAdapterError() {
        ErrorDetails cause = null;
        if (this.cause != null) {
            cause = new ErrorDetails(this.cause.code, this.cause.message, this.cause.domain, null, null);
        }
        return new ErrorDetails(this.code, this.message, this.domain, cause, null);
    }

    @Override
    public String toString() {
        // If building the JSON throws, this fallback text is returned instead of a partial result.
        String output = "Error forming toString output.";
        try {
            output = toJson().toString(2);
        } catch (JSONException e) {
        }
        return output;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("Code", this.code);
        jSONObject.put("Message", this.message);
        jSONObject.put("Domain", this.domain);
        // A missing cause is written as the string "null", not as JSON null. A present cause
        // recurses through toJson, so the whole chain appears nested.
        if (this.cause == null) {
            jSONObject.put("Cause", "null");
        } else {
            jSONObject.put("Cause", this.cause.toJson());
        }
        return jSONObject;
    }

}
