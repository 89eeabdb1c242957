/*
 * Listener that receives one JSON object for each AppInstance event or broker message.
 */
package io.qualator.sdk.models;

import org.json.JSONObject;

public interface AppInstanceSubscriber {
    public void onMessage(JSONObject message);
}
