/*
 * Drives a micro app's execution end to end over a local MQTT broker. Each test starts a broker, a
 * PlatformServer that records executions, and a paho client with the id "platform" that subscribes
 * to and publishes on execution topics. The app is opened through SampleMicroApp.launch. The tests
 * then check sys calls on the server topic, view commands on the client topic, send results
 * reported through callbacks, and events queued before a connection exists. Assertions wait on
 * CopyOnWriteArrayList contents with await, because MQTT callbacks arrive on other threads.
 */
package io.qualator.sdk.models;

import android.view.View;
import android.widget.Button;

import io.qualator.sdk.providers.QualaTorProvider;
import io.qualator.sdk.services.AFMqttClient;
import io.qualator.sdk.views.PresentActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.LocalBroker;
import standins.PlatformServer;

import static io.qualator.sdk.SampleMicroApp.await;
import static io.qualator.sdk.SampleMicroApp.launch;
import static io.qualator.sdk.SampleMicroApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A micro app's execution over MQTT, with the platform's side played by a plain paho client. */
@RunWith(RobolectricTestRunner.class)
public class AppInstanceTest {
    private String broker;
    private PlatformServer platform;
    private MqttClient platformSide;
    /**
     * Written from paho's callback thread and read by the test thread, so a copy-on-write list
     * keeps reads consistent without locking.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        broker = LocalBroker.start();
        platform = new PlatformServer(broker);
        // The id "platform" must differ from the SDK's client ids, because a second connection
        // with the same id takes over the first under MQTT's rules; the second test uses that
        // takeover on purpose.
        platformSide = new MqttClient(broker, "platform", new MemoryPersistence());
        platformSide.connect();
    }

    @After
    public void tearDown() throws Exception {
        platformSide.disconnect();
        platform.stop();
    }

    @Test
    public void sysCallReachesTheServerTopicAndClientTopicMessagesReachTheAppEachTimeItIsOpened() throws Exception {
        // The + wildcard matches any execution id, so one subscription covers both openings. Each
        // entry joins the topic and the payload with a space, and the split below uses a limit of
        // 2 so that spaces inside the JSON stay in the payload.
        platformSide.subscribe("/executions/sample/+/server", (topic, message) -> received.add(topic + " " + new String(message.getPayload(), "UTF-8")));
        // the second opening's app instance gets the first one's pooled client for the same broker
        for (int opened = 1; opened <= 2; opened++) {
            PresentActivity activity = launch(platform).get();
            View content = activity.findViewById(android.R.id.content);
            // Ping exists only in the Details component, so the test segues there and waits for
            // Ping to render.
            withText(content, "Details").performClick();
            await(() -> withText(content, "Ping") != null);
            Button ping = withText(content, "Ping");

            ping.performClick();
            // Copied into an effectively final local so the lambda can read it: after opening 1
            // one message is expected, after opening 2 two.
            int sent = opened;
            await(() -> received.size() == sent);
            // Takes executions in key order, so opening 1 reads key 0 and opening 2 reads key 1;
            // this needs the executions map to keep insertion order.
            String execution = (String) platform.executions.keySet().toArray()[opened - 1];
            String[] message = received.get(opened - 1).split(" ", 2);
            assertEquals("/executions/sample/" + execution + "/server", message[0]);
            JSONObject sys = new JSONObject(message[1]);
            assertEquals("ping", sys.getString("command"));
            // The ping sys call carries the component's data, here the name Ada.
            assertEquals("Ada", sys.getJSONObject("data").getString("name"));
            assertEquals("details", sys.getString("component_id"));

            // A show-loading view command on this execution's client topic must reach the app and
            // disable Ping, so messages flow both ways.
            platformSide.publish("/executions/sample/" + execution + "/client", new MqttMessage("{\"type\":\"view\",\"command\":\"show-loading\"}".getBytes("UTF-8")));
            await(() -> !ping.isEnabled());
            withText(content, "Close").performClick();
            // Close dismisses the app, so the second pass of the loop opens a fresh activity.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void everySendIsDeliveredWhileSubscribingAndAfterALostConnectionTheSubscriptionIsMadeAgain() throws Exception {
        platformSide.subscribe("/executions/sample/+/server", (topic, message) -> received.add(new String(message.getPayload(), "UTF-8")));
        launch(platform);
        // The instance is looked up by micro app id "sample" and association "test", the ids the
        // sample launches with.
        AppInstance app = QualaTorProvider.getInstance().getApp("sample", "test");
        List<Object> clients = new CopyOnWriteArrayList<>();
        // Waits until the pool answers for this broker, so the sends below go out on a connected
        // client.
        QualaTorProvider.getInstance().getMqttService().clientForConnection(broker, clients::add);
        await(() -> clients.size() == 1);

        // two sends while the app has not subscribed yet, on the pooled client that is connected
        List<Boolean> sent = new CopyOnWriteArrayList<>();
        app.sendMessage(new JSONObject().put("n", 1), sent::add);
        app.sendMessage(new JSONObject().put("n", 2), sent::add);
        // Both sends must report true, and both payloads must reach the platform side.
        await(() -> sent.size() == 2 && received.size() == 2);
        assertEquals("[true, true]", sent.toString());

        // a client with the same id takes the connection over, and the app's client loses it
        String clientId = ((AFMqttClient) app.mqttClient).subscribeToken.getClient().getClientId();
        // Connecting with the app's own client id makes the broker drop the app's connection.
        MqttClient takeover = new MqttClient(broker, clientId, new MemoryPersistence());
        takeover.connect();
        await(() -> !app.mqttClient.isConnected());
        // A send after the lost connection must still report true and arrive, so the app connects
        // again before it publishes.
        app.sendMessage(new JSONObject().put("n", 3), sent::add);
        await(() -> sent.size() == 3 && received.size() == 3);
        assertEquals(true, sent.get(2));

        List<JSONObject> messages = new CopyOnWriteArrayList<>();
        // Registered after the takeover; the one client message published next must reach this
        // listener, which shows the subscription was made again.
        app.subscribeForMessages(messages::add);
        platformSide.publish("/executions/sample/" + platform.executions.keySet().iterator().next() + "/client", new MqttMessage("{\"type\":\"view\",\"command\":\"none\"}".getBytes("UTF-8")));
        await(() -> messages.size() == 1);
    }

    @Test
    public void aSendReportsFalseWhenTheBrokerCantBeReached() throws Exception {
        // A broker address the test expects to refuse connections.
        PlatformServer unreachable = new PlatformServer("tcp://127.0.0.1:1");
        launch(unreachable);
        List<Boolean> sent = new CopyOnWriteArrayList<>();
        // The callback is still called, with false, so the await ends with exactly one result.
        QualaTorProvider.getInstance().getApp("sample", "test").sendMessage(new JSONObject(), sent::add);
        await(() -> sent.size() == 1);
        assertEquals(false, sent.get(0));
        unreachable.stop();
    }

    @Test
    public void eventsRaisedWhileDisconnectedAreQueuedAndSentOnceConnected() throws Exception {
        // Records the last topic segment, with its leading slash kept by lastIndexOf, and the
        // event's name, for example "/app-events opened".
        platformSide.subscribe("/logger/executions/sample/+/+", (topic, message) -> received.add(topic.substring(topic.lastIndexOf('/')) + " " + new JSONObject(new String(message.getPayload(), "UTF-8")).getString("name")));
        launch(platform);
        AppInstance app = QualaTorProvider.getInstance().getApp("sample", "test");
        // Raised before any client exists, so it is queued. The system queue already holds one
        // event, which the final list shows as present-component.
        app.raiseMicroAppEvent("opened", new JSONObject());
        assertEquals(1, app.stackedSysEvents.size());
        assertEquals(1, app.stackedMicroAppEvents.size());

        // This first send makes the app obtain its MQTT client; the await waits for that field to
        // be set.
        app.sendMessage(new JSONObject(), sent -> { });
        await(() -> app.mqttClient != null);
        app.raiseSystemEvent("connected", new JSONObject());
        app.raiseMicroAppEvent("tapped", new JSONObject());

        // Four messages: the two queued events flushed after connecting and the two raised once
        // connected.
        await(() -> received.size() == 4);
        assertEquals(0, app.stackedSysEvents.size() + app.stackedMicroAppEvents.size());
        // Arrival order across threads is not fixed, so the list is sorted before it is compared.
        received.sort(null);
        assertEquals("[/app-events opened, /app-events tapped, /sys-events connected, /sys-events present-component]", received.toString());
    }
}
