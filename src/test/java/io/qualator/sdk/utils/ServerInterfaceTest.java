/*
 * Checks ServerInterface's HTTP calls against the PlatformServer from SampleMicroApp.platform():
 * downloading a micro app definition with Last-Modified caching, posting for an execution id, and
 * caching downloaded URL data. Before each test the provider's context is set and a config is
 * built for product "shop", app "sample" and association "test".
 */
package io.qualator.sdk.utils;

import android.content.Context;
import android.provider.Settings;

import io.qualator.sdk.models.QualaTorClientConfig;
import io.qualator.sdk.providers.QualaTorProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standins.PlatformServer;

import static io.qualator.sdk.SampleMicroApp.platform;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The SDK's HTTP calls to the platform stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerInterfaceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A singleton, so its state is shared across the tests.
     */
    private final ServerInterface server = ServerInterface.getInstance();
    private QualaTorClientConfig config;

    @Before
    public void setUp() throws Exception {
        QualaTorProvider.getInstance().setContext(context);
        config = new QualaTorClientConfig("shop", "sample", "test", platform().getUrl());
    }

    @Test
    public void definitionIsStoredWithLastModifiedAndA304ReusesTheStoredFile() {
        // The first download is new and stores the Last-Modified header under the app id "sample".
        ServerInterface.MicroAppDataResponse downloaded = server.getSyncDataInputStream(config, context);
        assertTrue(downloaded.isNew);
        assertNotNull(PrefUtils.getPrefs("sample", "lastModifiedHeader"));

        // The second request sends the stored date; the 304 makes the SDK read the stored file, so
        // isNew is false and the data matches.
        ServerInterface.MicroAppDataResponse reused = server.getSyncDataInputStream(config, context);
        assertFalse(reused.isNew);
        assertEquals(downloaded.data.toString(), reused.data.toString());

        // a 304 with no stored file drops the stored date and downloads again
        context.deleteFile(config.getFilePath());
        assertTrue(server.getSyncDataInputStream(config, context).isNew);
    }

    @Test
    public void executionIdPostsProductApplicationAssociationAndDevice() throws Exception {
        // Robolectric lets the test set ANDROID_ID so that the posted device_id can be checked.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");

        JSONObject execution = server.getExecutionId(platform().getUrl(), config, context);

        // The server records each posted body under the execution id it returned.
        JSONObject posted = platform().executions.get(execution.getString("execution_id"));
        assertEquals("shop", posted.getString("product_id"));
        assertEquals("sample", posted.getString("application_id"));
        assertEquals("test", posted.getString("association_key"));
        assertEquals("device-1", posted.getString("device_id"));

        // a refused POST gives no execution
        assertNull(server.getExecutionId(platform().getUrl(), new QualaTorClientConfig("shop", "unknown", "test", platform().getUrl()), context));
    }

    @Test
    public void urlDataIsCachedAfterTheFirstDownload() throws Exception {
        // Only this server's HTTP url matters here, for serving the image.
        PlatformServer images = new PlatformServer("tcp://127.0.0.1:1");
        String url = images.getUrl() + "/images/logo.png";
        byte[] downloaded = server.getUrlData(url, context);
        // Stopped before the second read, so the second byte array can only come from the cache.
        images.stop();

        assertTrue(downloaded.length > 0);
        assertArrayEquals(downloaded, server.getUrlData(url, context));
    }
}
