/*
 * Single callback given a scope and a JSON data string on update.
 */
package io.qualator.sdk.views.interfaces;

public interface Watcher {
    void onUpdate(ScopeInterface scope, String jsonData);
}
