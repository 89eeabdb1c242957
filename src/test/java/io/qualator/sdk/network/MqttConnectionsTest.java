/*
 * Exercises the two paths by which the SDK obtains a connected MQTT client, both against a local
 * broker under Robolectric. The provider's MQTT service hands out the same AFMqttClient for
 * repeated requests on one URL, and null for an unreachable one. MQTTConnection connects,
 * subscribes the given topics and reports through an MQTTInterface. A second connect to the same
 * broker hands back the pooled client with a null token, and disconnecting removes the client from
 * the pool so the next connect opens a new one.
 */
package io.qualator.sdk.network;

import io.qualator.sdk.providers.QualaTorProvider;
import io.qualator.sdk.services.AFMqttClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.LocalBroker;

import static io.qualator.sdk.SampleMicroApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The two ways the SDK gets a connected client: MqttService and MQTTConnection. */
@RunWith(RobolectricTestRunner.class)
public class MqttConnectionsTest {
    private String broker;

    @Before
    public void setUp() throws Exception {
        broker = LocalBroker.start();
        // The provider is given the application context before any client is requested.
        QualaTorProvider.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mqttServiceKeepsOneConnectedClientPerUrlAndGivesNullWhenItCantConnect() throws Exception {
        List<AFMqttClient> clients = new ArrayList<>();
        QualaTorProvider.getInstance().getMqttService().clientForConnection(broker, clients::add);
        await(() -> clients.size() == 1);
        QualaTorProvider.getInstance().getMqttService().clientForConnection(broker, clients::add);
        // The second request is awaited separately and must yield the very same instance.
        await(() -> clients.size() == 2);

        assertSame(clients.get(0), clients.get(1));
        assertEquals(true, clients.get(0).isConnected());
        // a message on a topic that no subscriber registered for is dropped
        clients.get(0).messageArrived("/nobody", new MqttMessage(new byte[]{1}));

        // An address the test expects to refuse connections; the callback still fires, with null.
        QualaTorProvider.getInstance().getMqttService().clientForConnection("tcp://127.0.0.1:1", clients::add);
        await(() -> clients.size() == 3);
        assertNull(clients.get(2));
    }

    @Test
    public void mqttConnectionSubscribesTheTopicsAndHandsBackThePooledClient() throws Exception {
        List<Object[]> successes = new ArrayList<>();
        MQTTInterface outcome = new MQTTInterface() {
            @Override
            public void onSuccess(MqttAndroidClient client, IMqttToken token) {
                successes.add(new Object[]{client, token});
            }

            @Override
            public void onFailure(IMqttToken token, Throwable exception) {
                // Any connect failure fails the test from inside the callback.
                throw new AssertionError(exception);
            }
        };
        MQTTConnection connection = new MQTTConnection();
        // An empty client id and two topics; success reports the client and its connect token.
        connection.connectToMQTTBroker(broker, "", RuntimeEnvironment.getApplication(), Arrays.asList("/a", "/b"), outcome);
        await(() -> successes.size() == 1);
        MqttAndroidClient client = (MqttAndroidClient) successes.get(0)[0];
        assertNotNull(successes.get(0)[1]);

        List<String> arrived = new ArrayList<>();
        // Set after success, so only messages published from here on are recorded.
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                arrived.add(topic);
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        MqttClient publisher = new MqttClient(broker, "publisher", new MemoryPersistence());
        publisher.connect();
        // Publishing on /b, the second listed topic, shows that the subscription covered more than
        // the first topic.
        publisher.publish("/b", new MqttMessage(new byte[]{1}));
        await(() -> arrived.contains("/b"));
        publisher.disconnect();

        // No await before the asserts: the pooled client comes back within this call with a null
        // token, and the new id and topic /c do not create a client.
        connection.connectToMQTTBroker(broker, "again", RuntimeEnvironment.getApplication(), Arrays.asList("/c"), outcome);
        assertSame(client, successes.get(1)[0]);
        assertNull(successes.get(1)[1]);

        // a disconnected client leaves the pool, and the next connect opens a new one
        assertTrue(connection.disconnectMQTTConnection(client));
        // The pool no longer holds a client for this broker, so this connect is real and must be
        // awaited.
        connection.connectToMQTTBroker(broker, "third", RuntimeEnvironment.getApplication(), Arrays.asList("/c"), outcome);
        await(() -> successes.size() == 3);
        assertNotSame(client, successes.get(2)[0]);
        assertTrue(((MqttAndroidClient) successes.get(2)[0]).isConnected());
    }
}
