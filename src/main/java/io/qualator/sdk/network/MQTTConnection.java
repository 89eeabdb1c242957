/*
 * Keeps one process-wide pool of Android MQTT clients, keyed by broker address.
 * connectToMQTTBroker either returns a pooled client at once or creates and connects a new one. A
 * new client is pooled only after its connect succeeds, and then subscriptions to the given topics
 * are requested at QoS 2 before the MQTTInterface is told the outcome. disconnectMQTTConnection
 * drops a client from the pool and disconnects it. The shared instance and the pool are each
 * created lazily on first access.
 */
package io.qualator.sdk.network;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

public class MQTTConnection {
    public static MQTTConnection sharedInstance;
    private HashMap<String, MqttAndroidClient> mqttConnectionPool;

    public static MQTTConnection getSharedInstance(){
        if(sharedInstance == null) {
            sharedInstance = new MQTTConnection();
        }
        return sharedInstance;
    }

    public HashMap<String, MqttAndroidClient> getMqttConnectionPool() {
        if(mqttConnectionPool == null) {
            mqttConnectionPool = new HashMap<>();
        }
        return mqttConnectionPool;
    }

    /**
     * An empty client name is replaced by a generated client id; the name matters only when a new
     * client is created.
     */
    public void connectToMQTTBroker(final String mqttAddress,String mqttClientName, Context context, final List<String> subscribeTopics,  final MQTTInterface mqttInterface){
        if(mqttClientName.isEmpty())
            mqttClientName = MqttClient.generateClientId();

        if(this.getMqttConnectionPool().get(mqttAddress) == null) {
            final MqttAndroidClient mqttClient = new MqttAndroidClient(context, mqttAddress, mqttClientName);
            try {
                IMqttToken token = mqttClient.connect();
                token.setActionCallback(new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        getMqttConnectionPool().put(mqttAddress, mqttClient);
                        // A client whose subscription requests throw stays pooled but is reported
                        // as a failure with a null cause.
                        if (subscribeToTopics(mqttClient, subscribeTopics,2))
                            mqttInterface.onSuccess(mqttClient,asyncActionToken);
                        else
                            mqttInterface.onFailure(asyncActionToken, null);
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        mqttInterface.onFailure(asyncActionToken, exception);
                    }
                });

            } catch (MqttException e) {
                // A connect that throws here is reported as a failure with no token.
                e.printStackTrace();
                mqttInterface.onFailure(null, e);
            }
        } else {
            // A pooled client is reported with a null token, and subscribeTopics are not
            // subscribed on this path.
            mqttInterface.onSuccess(this.mqttConnectionPool.get(mqttAddress), null);
        }
    }

    /**
     * Returns true when every subscribe request was issued without an exception, which includes an
     * empty list. These requests are asynchronous, so true does not mean the broker accepted them,
     * and topics before a failing one stay requested.
     */
    public boolean subscribeToTopics(MqttAndroidClient mqttClient, List<String> topics, int qos) {
        boolean status = false;
        try {
            for (String topic : topics) {
                mqttClient.subscribe(topic, qos);
            }
            status = true;
        } catch (MqttException e) {
            e.printStackTrace();
        }
        return status;
    }


    /**
     * Returns true once disconnect is requested; the client leaves the pool, so the next connect
     * to its address opens a new one.
     */
    public boolean disconnectMQTTConnection(MqttAndroidClient mqttClient) {
        boolean status = false;
        try {
            // The pool entry is removed before disconnecting, so the client stays out of the pool
            // even when disconnect throws and false is returned.
            getMqttConnectionPool().values().remove(mqttClient);
            mqttClient.disconnect();
            status = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    private MqttConnectOptions getSSLOptions() {
        return null;
    }
}
