package io.qualator.sdk.views;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import io.qualator.sdk.models.AppInstance;
import io.qualator.sdk.models.AppInstanceSubscriber;
import io.qualator.sdk.models.QualaTorClientConfig;
import io.qualator.sdk.providers.QualaTorProvider;
import io.qualator.sdk.services.Callback;
import io.qualator.sdk.utils.ServerInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's screen. Started with the extras "microAppId", "associationId", "repoUrl" and an
 * optional "productId", it loads the micro app's definition from the repository, asks the
 * platform for an execution, registers the AppInstance and shows the component of the "main"
 * intent; every later component is shown on top of it as a PresentFragment.
 */
public class PresentActivity extends AppCompatActivity {
    /**
     * Static: the latest onCreate sets them for every PresentActivity, and getApp looks the
     * instance up by them.
     */
    public static String microAppId;
    public static String associationId;

    /**
     * Request code of WebActivity; onActivityResult handles only this one.
     */
    private static final int WEB_REQUEST = 1;
    /**
     * Result code of WebActivity once its intercept URL is reached.
     */
    private static final int WEB_RESPONSE = 163;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so the SDK has a context before the background load starts.
        QualaTorProvider.getInstance().setContext(this);
        Intent intent = getIntent();
        microAppId = intent.getStringExtra("microAppId");
        associationId = intent.getStringExtra("associationId");
        final QualaTorClientConfig config = new QualaTorClientConfig(intent.getStringExtra("productId"), microAppId, associationId, intent.getStringExtra("repoUrl"));
        // The background task uses the application context and so holds no activity.
        final Context context = getApplicationContext();
        new AsyncTask<Void, Void, AppInstance>() {
            @Override
            protected AppInstance doInBackground(Void... voids) {
                ServerInterface server = ServerInterface.getInstance();
                // This runs in doInBackground, so these calls may block without freezing the
                // screen.
                final ServerInterface.MicroAppDataResponse app = server.getSyncDataInputStream(config, context);
                // The execution is requested only once the definition has loaded. Either one
                // missing makes the task return null.
                final JSONObject execution = app == null ? null : server.getExecutionId(config.getRepoUrl(), config, context);
                if (execution == null) {
                    return null;
                }
                // Set before building the instance, because its mqttAddress is copied from the
                // config.
                config.setExecutionAddress(execution.optString("mqtt_address"));
                // An anonymous subclass with an initializer block, so these fields are set while
                // it is constructed.
                return new AppInstance() {{
                    setApplicationConfig(config);
                    // optJSONObject gives null for a missing key, so a definition without one of
                    // these keys leaves that field null.
                    intents = app.data.optJSONObject("intents");
                    components = app.data.optJSONObject("components");
                    theme = app.data.optJSONObject("theme");
                    executionId = execution.optString("execution_id");
                    mqttAddress = config.getExecutionAddress();
                }};
            }

            @Override
            protected void onPostExecute(AppInstance instance) {
                // Without a definition or an execution there is nothing to show.
                if (instance == null) {
                    finish();
                    return;
                }
                // Registered before subscribing and presenting, because both reach the instance
                // through getApp with these ids.
                QualaTorProvider.getInstance().putApp(microAppId, associationId, instance);
                // Messages the server sends to this execution are handled as the next event of
                // the component on screen.
                instance.subscribeForMessages(new AppInstanceSubscriber() {
                    @Override
                    public void onMessage(JSONObject message) {
                        // There may be no fragment on screen yet; then the component id is null.
                        PresentFragment current = currentFragment();
                        nextEventHandler(message, current == null ? null : current.getComponentId());
                    }
                });
                // The definition must have a main intent, because a null one makes optString throw
                // a NullPointerException.
                JSONObject main = instance.getIntent("main");
                presentComponent(main.optString("component"), main.optJSONObject("data"));
            }
        }.execute();
    }

    private AppInstance getApp() {
        return QualaTorProvider.getInstance().getApp(microAppId, associationId);
    }

    private PresentFragment currentFragment() {
        // This is the fragment in the content container, the top of the stack. It is null before
        // the first present.
        return (PresentFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Shows the component with the given data as its scope; a component after the first goes on
     * the back stack.
     */
    private void presentComponent(final String componentId, JSONObject data) {
        PresentFragment fragment = new PresentFragment();
        Bundle arguments = new Bundle();
        arguments.putString("componentId", componentId);
        // A Bundle cannot hold a JSONObject, so the data travels as a string. Missing data becomes
        // {}.
        arguments.putString("intentData", (data == null ? new JSONObject() : data).toString());
        fragment.setArguments(arguments);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Tagged with the component id so that view commands can find this fragment with
        // findFragmentByTag.
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(android.R.id.content, fragment, componentId);
        // Checked before this commit runs; commit is asynchronous, so the new fragment is not
        // current yet. The first component stays off the back stack, so back then leaves the
        // activity.
        if (currentFragment() != null) {
            transaction.addToBackStack(componentId);
        }
        transaction.commit();
        try {
            // Tells the server which component is now shown, right after the change is queued.
            getApp().raiseSystemEvent("present-component", new JSONObject().put("component_id", componentId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows a segue: {"segue": {"intent": name}, "data": {...}} shows the component of that
     * intent with the data; an event without a segue shows nothing.
     */
    public void nextEventHandler(JSONObject event) {
        JSONObject segue = event.optJSONObject("segue");
        // An unknown intent name gives a null intent, and then nothing is shown.
        JSONObject intent = segue == null ? null : getApp().getIntent(segue.optString("intent"));
        if (intent != null) {
            presentComponent(intent.optString("component"), event.optJSONObject("data"));
        }
    }

    /**
     * Handles an event of a component: "sys" calls go to the server over MQTT, "view" commands
     * open the web view or show and stop the loading state, anything else is a segue.
     */
    public void nextEventHandler(JSONObject event, String componentId) {
        try {
            String type = event.optString("type");
            if (type.equals("sys")) {
                // The id is written into the event object itself, so the caller's object changes
                // too.
                event.put("component_id", componentId);
                // The callback ignores whether the message was sent.
                getApp().sendMessage(event, new Callback<Boolean>() {
                    @Override
                    public void send(Boolean sent) {
                    }
                });
            } else if (type.equals("view")) {
                JSONObject data = event.optJSONObject("data");
                // Found by the tag that presentComponent set. The loading commands need
                // componentId to name a fragment that has been shown.
                PresentFragment fragment = (PresentFragment) getSupportFragmentManager().findFragmentByTag(componentId);
                // Commands other than these three are ignored.
                switch (event.optString("command")) {
                    case "web-view":
                        openWebView(data, componentId);
                        break;
                    case "show-loading":
                        fragment.getBaseFlexLayout().showLoading();
                        break;
                    case "stop-loading":
                        fragment.getBaseFlexLayout().stopLoading();
                        break;
                }
            } else {
                nextEventHandler(event);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openWebView(JSONObject data, String componentId) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("componentId", componentId);
        intent.putExtra("url", data.optString("url"));
        intent.putExtra("callback_intercept", data.optString("callback_intercept"));
        intent.putExtra("title", data.optString("title"));
        // The method defaults to GET, and the headers default to "{}".
        intent.putExtra("method", data.optString("method", "GET"));
        intent.putExtra("body", data.optString("body"));
        JSONObject headers = data.optJSONObject("headers");
        intent.putExtra("headers", headers == null ? "{}" : headers.toString());
        // returnIntentData goes along only when the data has it, and travels as a string.
        if (data.has("returnIntentData")) {
            intent.putExtra("returnIntentData", data.optJSONObject("returnIntentData").toString());
        }
        // The result comes back in onActivityResult under WEB_REQUEST.
        startActivityForResult(intent, WEB_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled page returns another result code, so the check stops before data is used.
        // Only a result with a response extra counts.
        if (requestCode == WEB_REQUEST && resultCode == WEB_RESPONSE && data.hasExtra("response")) {
            try {
                // The web answer is handled like an event from the component that opened the page,
                // such as a segue or a sys call.
                nextEventHandler(new JSONObject(data.getStringExtra("response")), data.getStringExtra("componentId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
