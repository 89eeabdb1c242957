/*
 * Operations a scope offers its callers, each taking plain strings (names or JSON text), with save
 * also taking an integer request mode.
 */
package io.qualator.sdk.views.interfaces;

public interface ScopeInterface {
    void save(String storeId, String valueJSON, int requestMode);
    void log(String logString, String logMode);
    void raise(String eventName, String properties);
    void viewAction(String viewName, String properties);
    void processIntent(String eventMode, String intentName);
    void sysCall(String syscallName, String jsonData);
}
