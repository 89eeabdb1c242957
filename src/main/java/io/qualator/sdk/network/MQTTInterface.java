/*
 * Reports a broker connect: success gives the client, with a null token when it was pooled;
 * failure gives token and cause.
 */
package io.qualator.sdk.network;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public interface MQTTInterface {

    void onSuccess(MqttAndroidClient client, IMqttToken asyncActionToken);

    void onFailure(IMqttToken asyncActionToken, Throwable exception);
}
