/*
 * Tests Scope's data rules without views. set and get walk dotted paths under data, a child scope
 * writes to its parent through the parent prefix, and save merges a JSON payload and tells
 * watchers. The shared watcher records each path it is told about in updates, so the tests can
 * check exactly which watchers fired.
 */
package io.qualator.sdk.views.UIComponents.data;

import io.qualator.sdk.providers.QualaTorProvider;
import io.qualator.sdk.views.interfaces.Watcher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The data rules under the bindings: dotted paths, parent paths and merging saves. */
@RunWith(RobolectricTestRunner.class)
public class ScopeTest {
    private final List<String> updates = new ArrayList<>();
    private final Watcher watcher = (scope, path) -> updates.add(path);
    private Scope root;

    @Before
    public void setUp() throws Exception {
        QualaTorProvider.getInstance().setContext(RuntimeEnvironment.getApplication());
        // A root scope: empty path and a null AppInstance.
        root = new Scope(new JSONObject("{\"user\":{\"name\":\"Ada\",\"city\":\"Oslo\"},\"items\":[{\"n\":1}]}"), "", null);
    }

    @Test
    public void setAndGetWalkDottedPathsAndParentPathsWriteTheParent() {
        root.set("data.user.city", "Bergen");
        // data.order does not exist yet, so set creates the intermediate object.
        root.set("data.order.size", "L");
        assertEquals("Bergen", root.get("data.user.city"));
        assertEquals("L", root.get("data.order.size"));

        // A child scope over data.items; its parent prefix maps to the root's data, so
        // parent.user.name writes data.user.name in the root.
        Scope row = new Scope(new JSONObject(), root, "data.items");
        root.addWatcher(watcher, "data.user.name");
        row.set("parent.user.name", "Grace");
        assertEquals("Grace", root.get("data.user.name"));
        // The write through the child reaches the root's watcher once, with the path the watcher
        // registered.
        assertEquals("[data.user.name]", updates.toString());

        // a missing key gives nothing, and a key that holds an object takes the new value
        assertNull(root.get("data.user.zip"));
        root.set("data.user", "Grace Hopper");
        assertEquals("Grace Hopper", root.get("data.user"));
    }

    @Test
    public void saveMergesTheDataAndTellsOnlyTheWatchersOfChangedPaths() throws Exception {
        // One watcher registered on three comma-separated paths.
        root.addWatcher(watcher, "data.user.name, data.user.city, data.items.n");
        // The diff lists two edits, kind E, on the name and on items[0].n, so only those watchers
        // fire; city, absent from the new data, stays Oslo because save merges rather than
        // replaces.
        root.save("[{\"kind\":\"E\",\"path\":[\"data\",\"user\",\"name\"]},{\"kind\":\"E\",\"path\":[\"data\",\"items\",0,\"n\"]}]",
                "{\"data\":{\"user\":{\"name\":\"Grace\"},\"items\":[{\"n\":2}]}}", -1);

        assertEquals("Grace", root.get("data.user.name"));
        assertEquals("Oslo", root.get("data.user.city"));
        assertEquals(2, root.scopeData.getJSONArray("items").getJSONObject(0).getInt("n"));
        // The diff path's index 0 is left out of the notified path, which reads data.items.n.
        assertEquals("[data.user.name, data.items.n]", updates.toString());
    }

    @Test
    public void saveReplacesPlainArrayElementsAppendsNewOnesAndValuesThatTurnIntoObjects() throws Exception {
        Scope scope = new Scope(new JSONObject("{\"tags\":[\"a\",\"b\"],\"sizes\":[1],\"pick\":null}"), "", null);
        // An empty diff, so no watcher is told. Tags a,b become a,c,d, with b replaced and d
        // appended; sizes grow from [1] to [1,2]; and a null pick becomes an object.
        scope.save("[]", "{\"data\":{\"tags\":[\"a\",\"c\",\"d\"],\"sizes\":[1,2],\"pick\":{\"n\":1}}}", -1);

        assertEquals("[\"a\",\"c\",\"d\"]", scope.scopeData.getJSONArray("tags").toString());
        assertEquals("[1,2]", scope.scopeData.getJSONArray("sizes").toString());
        assertEquals(1, scope.scopeData.getJSONObject("pick").getInt("n"));
    }
}
