/*
 * Links one micro-app execution to an MQTT broker and passes its events and messages to listeners.
 * raiseSystemEvent and raiseMicroAppEvent wrap a name and payload with the current date. When a
 * connected client exists they publish the event under a logger topic; otherwise they queue it
 * until a later event of the same kind finds the client connected. sendMessage publishes to the
 * execution's server topic, and messages on its client topic reach messageSubscribers through
 * messageArrived. Both paths get their client from fetchSubscribedClient, which connects through
 * the provider and subscribes to the client topic on first use. setApplicationConfig, executionId
 * and mqttAddress must be set before any topic is built.
 */
package io.qualator.sdk.models;

import android.os.AsyncTask;

import io.qualator.sdk.providers.QualaTorProvider;
import io.qualator.sdk.services.AFMqttClient;
import io.qualator.sdk.services.Callback;

import java.util.ArrayList;
import java.util.Date;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

public class AppInstance implements MqttCallback {
    public MqttAndroidClient mqttClient;
    private IMqttToken clientSub;
    protected JSONObject intents;
    public JSONObject components;
    public JSONObject theme;

    /**
     * Gets messages that arrive from the broker on this execution's client topic, each as its own
     * parsed JSONObject.
     */
    public ArrayList<AppInstanceSubscriber> messageSubscribers = new ArrayList<>();
    /**
     * Gets every micro-app event synchronously when it is raised, even while no client is
     * connected; system events never reach these listeners.
     */
    public ArrayList<AppInstanceSubscriber> eventSubscribers = new ArrayList<>();

    /**
     * Holds events raised while no connected client existed; each list is published and cleared
     * only when a later event of its kind is raised while connected.
     */
    public ArrayList<JSONObject> stackedSysEvents = new ArrayList<>();
    public ArrayList<JSONObject> stackedMicroAppEvents = new ArrayList<>();

    private QualaTorClientConfig applicationConfig;

    /**
     * executionId is part of every topic, and mqttAddress picks the pooled broker connection, so
     * both must be set before the first publish.
     */
    public String executionId, mqttAddress;

    public AppInstance() {

    }

    public void subscribeForEvents(AppInstanceSubscriber subscriber){
        this.eventSubscribers.add(subscriber);
    }

    public void unsubscribeForEvents(AppInstanceSubscriber subscriber){
        this.eventSubscribers.remove(subscriber);
    }

    public void subscribeForMessages(AppInstanceSubscriber subscriber){
        this.messageSubscribers.add(subscriber);
    }

    public void unsubscribeForMessages(AppInstanceSubscriber subscriber){
        this.messageSubscribers.remove(subscriber);
    }

    /**
     * The fetch and publish are started from an AsyncTask's background method rather than the
     * calling thread. A failed fetch hands null to the callback, so publish throws, and that
     * exception is caught and printed.
     */
    void sendEventAsync(final String topic, final JSONObject eventObj){
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                fetchSubscribedClient(new Callback<MqttAndroidClient>() {
                    @Override
                    public void send(MqttAndroidClient finalClient) {
                        try {
                            finalClient.publish(topic, new MqttMessage(eventObj.toString().getBytes("Utf-8")));
                        } catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        };
        asyncTask.execute();
    }

    public void raiseSystemEvent(final String name, final JSONObject payload){
        try {
            final JSONObject eventObj = new JSONObject() {{
                put("date", new Date().toString());
                put("name", name);
                put("payload", payload);
            }};
            // System events go only to the broker or the queue, never to eventSubscribers.
            if (mqttClient != null && mqttClient.isConnected()) {
                final String topic = "/logger" + this.getBaseTopic() + "/sys-events";
                // The new event is handed off before the queued ones, each in its own task, and
                // the queue is cleared only after all of them are handed off.
                sendEventAsync(topic, eventObj);
                for(JSONObject message : this.stackedSysEvents){
                    sendEventAsync(topic, message);
                }
                stackedSysEvents.clear();
            } else {
                this.stackedSysEvents.add(eventObj);
            }
        } catch (Exception e){

        }
    }

    public void raiseMicroAppEvent(final String name, final JSONObject payload){
        try {
            final JSONObject eventObj = new JSONObject() {{
                put("date", new Date().toString());
                put("name", name);
                put("payload", payload);
            }};
            // Listeners run on the raising thread before any publishing and all receive the same
            // eventObj instance; one that throws is logged and the rest still run.
            for (AppInstanceSubscriber eventSubscriber : this.eventSubscribers) {
                try {
                    eventSubscriber.onMessage(eventObj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (mqttClient != null && mqttClient.isConnected()) {
                final String topic = "/logger" + this.getBaseTopic() + "/app-events";
                sendEventAsync(topic, eventObj);
                for(JSONObject oldMessage : stackedMicroAppEvents ) {
                    sendEventAsync(topic, oldMessage);
                }
                stackedMicroAppEvents.clear();
            } else {
                this.stackedMicroAppEvents.add(eventObj);
            }
        } catch (Exception e){

        }
    }

    protected void setApplicationConfig(QualaTorClientConfig applicationConfig) {
        this.applicationConfig = applicationConfig;
    }

    /**
     * optJSONObject gives null when the id is absent or its value is not a JSON object.
     */
    public JSONObject getViewDataOfComponent(String componentId) {
        return this.components.optJSONObject(componentId);
    }

    /**
     * getJSONObject throws for a missing or non-object entry; that is printed and null is
     * returned, so callers must check for null.
     */
    public JSONObject getIntent(String intent) {
        try {
            return intents.getJSONObject(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * For microAppId "m1" and executionId "e7" this yields "/executions/m1/e7". System events then
     * go to "/logger/executions/m1/e7/sys-events", and incoming messages arrive on
     * "/executions/m1/e7/client".
     */
    private String getBaseTopic(){
        return "/executions/"+applicationConfig.getMicroAppId()+"/"+ executionId;
    }

    //Private Functions
    private void fetchSubscribedClient(final Callback<MqttAndroidClient> callback){

        // With a connected client the callback runs at once; otherwise it runs after a new
        // subscription succeeds, or with null when connecting or subscribing fails.
        if (mqttClient != null && mqttClient.isConnected()) {
            callback.send(mqttClient);
        } else {
            // A subscription goes with a lost connection, so it is made again on the new one.
            clientSub = null;
            QualaTorProvider.getInstance().getMqttService().clientForConnection(mqttAddress, new Callback<AFMqttClient>() {
                @Override
                public void send(final AFMqttClient client) {
                    final String topic = getBaseTopic() + "/client";
                    try {
                        // A fetch that finds clientSub set by another one's subscription on this
                        // connection is delivered without subscribing again.
                        if (clientSub == null){
                            client.subscribe(topic, 1, null, new IMqttActionListener() {
                                @Override
                                public void onSuccess(IMqttToken iMqttToken) {
                                    // Each instance on a pooled client registers for its own
                                    // topic once; a later success for this instance only
                                    // delivers its callback.
                                    if(mqttClient == null) {
                                        mqttClient = client;
                                        client.subscribeToken = iMqttToken;
                                        client.addSubscriber(AppInstance.this, topic);
                                    }
                                    clientSub = iMqttToken;
                                    // Re-entering with mqttClient set lets the connected branch
                                    // hand the client to the callback; if that client is not
                                    // connected, the fetch goes through the provider again.
                                    fetchSubscribedClient(callback);
                                }

                                @Override
                                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                                    clientSub = null;
                                    callback.send(null);
                                }
                            });
                        } else {
                            fetchSubscribedClient(callback);
                        }
                    } catch (Exception e) {
                        // A failed connect gives a null client, which fails here too.
                        e.printStackTrace();
                        clientSub = null;
                        callback.send(null);
                    }
                }
            });

        }
    }

    /**
     * Reports true once publish returns without an exception, which does not confirm delivery. A
     * failed fetch gives a null client, whose exception makes it report false.
     */
    public void sendMessage(final JSONObject message, final Callback<Boolean> callback) {
        fetchSubscribedClient(new Callback<MqttAndroidClient>() {
            @Override
            public void send(MqttAndroidClient client) {
                try {
                    final String topic = getBaseTopic() + "/server";
                    client.publish(topic, new MqttMessage(message.toString().getBytes("Utf-8")));
                    callback.send(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.send(false);
                }
            }
        });
    }

    //MQTT Call Backs

    @Override
    public void connectionLost(Throwable throwable) {
        // With the client cleared, raised events queue up and the next fetch reconnects and
        // resubscribes through the provider.
        mqttClient = null;
    }

    @Override
    public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
        // Only this execution's client topic is handled. The payload is decoded with the platform
        // default charset and parsed once per subscriber, and a parse or listener exception
        // propagates out of this method.
        if(topic.equals(getBaseTopic()+"/client")) {
            for (AppInstanceSubscriber subscriber : this.messageSubscribers) {
                subscriber.onMessage(new JSONObject(new String(mqttMessage.getPayload())));
            }
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

    }
}
