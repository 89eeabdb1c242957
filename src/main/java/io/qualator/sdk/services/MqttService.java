package io.qualator.sdk.services;

import android.content.Context;
import android.os.AsyncTask;

import io.qualator.sdk.providers.QualaTorProvider;

import java.util.HashMap;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * In this service we create and manage all the mqtt connections of the App
 */
public class MqttService {

    /**
     * One client per broker URL; the map is not synchronized, so callers are expected to use it
     * from one thread.
     */
    private HashMap<String, AFMqttClient> pool = new HashMap<>();
    /**
     * Finds or create a mqtt connection from a connection string
     * @param connectionUrl Url of the MQTT Broker
     * @param callback receives the connected client, or null when the connection fails
     */
    public void clientForConnection(String connectionUrl, final Callback<AFMqttClient> callback) {
        // Clients are reused by exact URL string, so two spellings of one broker give two clients.
        AFMqttClient client = pool.get(connectionUrl);
        if (client == null) {
            // create new mqtt client connection
            String clientId = MqttClient.generateClientId();
            Context context = QualaTorProvider.getInstance().getContext();
            // Memory persistence means messages in flight are lost when the process dies.
            client = new AFMqttClient(context, connectionUrl, clientId, new MemoryPersistence());
            pool.put(connectionUrl, client);

        }
        final AFMqttClient finalClient = client;
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                // Connect status is checked on a background thread, and the callback also runs off
                // the main thread.
                if (!finalClient.isConnected()) {
                    try {
                        finalClient.connect(null, new IMqttActionListener() {
                            @Override
                            public void onSuccess(IMqttToken iMqttToken) {
                                // The callback fires only while the token is null; assigning a
                                // token elsewhere stops later connect notifications.
                                if (finalClient.token == null) {
                                    callback.send(finalClient);
                                }
                            }

                            @Override
                            public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                                // A failed connect hands the caller null in place of a client.
                                throwable.printStackTrace();
                                callback.send(null);
                            }
                        });
                    } catch (MqttException e) {
                        e.printStackTrace();
                        callback.send(null);
                    }
                } else {
                    callback.send(finalClient);
                }
                return null;
            }
        };
        asyncTask.execute();
    }
}
