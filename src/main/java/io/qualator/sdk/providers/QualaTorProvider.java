package io.qualator.sdk.providers;

import android.content.Context;

import io.qualator.sdk.models.AppInstance;
import io.qualator.sdk.services.MqttService;

import java.util.HashMap;

/**
 * Process-wide holder of the SDK's application context, its MQTT service and the running micro
 * app instances, keyed by micro app id and association id.
 */
public class QualaTorProvider {
    private static final QualaTorProvider instance = new QualaTorProvider();

    private Context context;
    private final MqttService mqttService = new MqttService();
    /**
     * A plain HashMap, not synchronized; concurrent putApp and getApp calls need locking outside
     * it.
     */
    private final HashMap<String, AppInstance> apps = new HashMap<>();

    public static QualaTorProvider getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // Keeps only the application context, so this static holder never keeps an activity alive.
        this.context = context.getApplicationContext();
    }

    public MqttService getMqttService() {
        return mqttService;
    }

    /**
     * Returns null when no instance was registered for the pair.
     */
    public AppInstance getApp(String microAppId, String associationId) {
        // The key is microAppId-associationId, for example "m1-a2". Ids containing "-" can map two
        // pairs to the same key.
        return apps.get(microAppId + "-" + associationId);
    }

    public void putApp(String microAppId, String associationId, AppInstance app) {
        // Replaces any instance already registered for the pair.
        apps.put(microAppId + "-" + associationId, app);
    }
}
