/*
 * Callbacks for passing on a raw JSON message, raising a named event with JSON properties, and
 * setting the current picker fragment.
 */
package io.qualator.sdk.views.interfaces;

import io.qualator.sdk.views.PickerFragment;

import org.json.JSONObject;

public interface MicroAppDelegate {

    void processMessage(JSONObject rawMessage);

    void raiseEvent(String eventName, JSONObject eventProperties);

    void setCurrentPickerFragment(PickerFragment currentPickerFragment);
}
