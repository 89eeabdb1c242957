/*
 * Extends the Paho Android MQTT client so that it acts as its own MqttCallback and fans each
 * incoming message out to listeners registered per topic. Every constructor passes its arguments
 * to the parent and then installs this object as the callback, so listeners only hear messages
 * while that callback stays in place. Listeners are looked up by the exact topic string that a
 * message arrives on.
 */
package io.qualator.sdk.services;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class AFMqttClient extends MqttAndroidClient implements MqttCallback {

    /**
     * Cleared when the connection is lost; MqttService hands a freshly connected client to its
     * caller only while this is null.
     */
    public IMqttToken token;
    public IMqttToken subscribeToken;

    /**
     * Maps each topic to its listeners in registration order; the same listener may be added twice
     * and is then called once per entry.
     */
    HashMap<String, List<MqttCallback>> subscriberMap = new HashMap<>();

    public AFMqttClient(Context context, String serverURI, String clientId) {
        super(context, serverURI, clientId);
        setupSubscriber();
    }

    public AFMqttClient(Context ctx, String serverURI, String clientId, Ack ackType) {
        super(ctx, serverURI, clientId, ackType);
        setupSubscriber();
    }

    public AFMqttClient(Context ctx, String serverURI, String clientId, MqttClientPersistence persistence) {
        super(ctx, serverURI, clientId, persistence);
        setupSubscriber();
    }

    public AFMqttClient(Context context, String serverURI, String clientId, MqttClientPersistence persistence, Ack ackType) {
        super(context, serverURI, clientId, persistence, ackType);
        setupSubscriber();
    }


    public void addSubscriber(MqttCallback subscriber, String topic) {
        if (!subscriberMap.containsKey(topic)) {
            subscriberMap.put(topic, new ArrayList<MqttCallback>());
        }
        subscriberMap.get(topic).add(subscriber);
    }

    /**
     * Drops every listener for the topic at once; there is no way to remove a single one.
     */
    void removeSubscriber(String topic) {
        subscriberMap.remove(topic);
    }

    void setupSubscriber() {
        setCallback(this);
    }


    @Override
    public void connectionLost(Throwable cause) {
        token = null;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        // A topic with no registered subscribers gives null here, and the message is dropped.
        List<MqttCallback> mqttCallbacks = subscriberMap.get(topic);
        if (mqttCallbacks == null)
            return;

        for (MqttCallback callback : mqttCallbacks)
            callback.messageArrived(topic, message);
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {

    }
}
