/*
 * Single callback that receives a raw JSON message to handle.
 */
package io.qualator.sdk.views.interfaces;

import org.json.JSONObject;

public interface ViewActionDelegate {

    void processMessage(JSONObject rawMessage);
}
