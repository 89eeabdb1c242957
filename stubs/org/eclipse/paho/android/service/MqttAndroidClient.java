/*
 * Stand-in for paho's Android service client (not served in any version): the constructors and
 * calls the SDK makes, handed on to paho's MqttAsyncClient, so connections to the broker are real.
 * As on Android, action listeners and the MqttCallback run on the main thread.
 */
package org.eclipse.paho.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {

    /** How received messages are acknowledged; the stand-in always acknowledges at once. */
    public enum Ack { AUTO_ACK, MANUAL_ACK }

    private final MqttAsyncClient client;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        this(context, serverURI, clientId, null, Ack.AUTO_ACK);
    }

    public MqttAndroidClient(Context context, String serverURI, String clientId, Ack ackType) {
        this(context, serverURI, clientId, null, ackType);
    }

    public MqttAndroidClient(Context context, String serverURI, String clientId, MqttClientPersistence persistence) {
        this(context, serverURI, clientId, persistence, Ack.AUTO_ACK);
    }

    public MqttAndroidClient(Context context, String serverURI, String clientId, MqttClientPersistence persistence, Ack ackType) {
        try {
            // context and ackType are not used and no Android service is bound: calls go straight
            // to an MqttAsyncClient, whereas the library's client binds MqttService and works
            // through it.
            client = new MqttAsyncClient(serverURI, clientId, persistence == null ? new MemoryPersistence() : persistence);
        } catch (MqttException e) {
            // A malformed server URI or client id fails here as an IllegalArgumentException; the
            // library's constructor only stores its arguments, so such errors come up there only
            // when connecting.
            throw new IllegalArgumentException(e);
        }
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public IMqttToken connect() throws MqttException {
        return connect(null, null);
    }

    public IMqttToken connect(Object userContext, IMqttActionListener callback) throws MqttException {
        AndroidToken token = new AndroidToken(userContext, callback);
        token.delegate = client.connect(null, token.relay);
        return token;
    }

    public IMqttToken subscribe(String topic, int qos) throws MqttException {
        return subscribe(topic, qos, null, null);
    }

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener callback) throws MqttException {
        AndroidToken token = new AndroidToken(userContext, callback);
        token.delegate = client.subscribe(topic, qos, null, token.relay);
        return token;
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message) throws MqttException {
        AndroidToken token = new AndroidToken(null, null);
        token.delegate = client.publish(topic, message, null, token.relay);
        return token;
    }

    public IMqttToken disconnect() throws MqttException {
        AndroidToken token = new AndroidToken(null, null);
        token.delegate = client.disconnect(null, token.relay);
        return token;
    }

    public void setCallback(final MqttCallback callback) {
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(final Throwable cause) {
                mainThread.post(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(final String topic, final MqttMessage message) {
                mainThread.post(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void deliveryComplete(final IMqttDeliveryToken token) {
                mainThread.post(() -> callback.deliveryComplete(token));
            }
        });
    }

    /** The token the caller holds: its listener may be set after the call and is told on the main thread. */
    private class AndroidToken implements IMqttDeliveryToken {
        private IMqttToken delegate;
        private Object userContext;
        private IMqttActionListener listener;

        private final IMqttActionListener relay = new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                mainThread.post(() -> {
                    if (listener != null) listener.onSuccess(AndroidToken.this);
                });
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, final Throwable exception) {
                mainThread.post(() -> {
                    if (listener != null) listener.onFailure(AndroidToken.this, exception);
                });
            }
        };

        AndroidToken(Object userContext, IMqttActionListener listener) {
            this.userContext = userContext;
            this.listener = listener;
        }

        @Override public void waitForCompletion() throws MqttException { delegate.waitForCompletion(); }
        @Override public void waitForCompletion(long timeout) throws MqttException { delegate.waitForCompletion(timeout); }
        @Override public boolean isComplete() { return delegate.isComplete(); }
        @Override public MqttException getException() { return delegate.getException(); }
        @Override public void setActionCallback(IMqttActionListener listener) { this.listener = listener; }
        @Override public IMqttActionListener getActionCallback() { return listener; }
        /**
         * This gives the inner MqttAsyncClient, while the library's token gives the
         * MqttAndroidClient itself, which there implements IMqttAsyncClient.
         */
        @Override public org.eclipse.paho.client.mqttv3.IMqttAsyncClient getClient() { return client; }
        @Override public String[] getTopics() { return delegate.getTopics(); }
        @Override public void setUserContext(Object userContext) { this.userContext = userContext; }
        @Override public Object getUserContext() { return userContext; }
        @Override public int getMessageId() { return delegate.getMessageId(); }
        @Override public int[] getGrantedQos() { return delegate.getGrantedQos(); }
        @Override public boolean getSessionPresent() { return delegate.getSessionPresent(); }
        @Override public org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage getResponse() { return delegate.getResponse(); }
        @Override public MqttMessage getMessage() throws MqttException { return ((IMqttDeliveryToken) delegate).getMessage(); }
    }
}
