package start;

import io.moquette.broker.Server;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Properties;

/** A real MQTT broker (moquette) on 127.0.0.1, in this process, for the starts and the tests. */
public final class LocalBroker {
    private static String url;

    private LocalBroker() {
    }

    /** Starts the broker once per process and returns its address, e.g. "tcp://127.0.0.1:41234". */
    public static synchronized String start() throws IOException {
        if (url == null) {
            int port;
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            Properties config = new Properties();
            config.setProperty("host", "127.0.0.1");
            config.setProperty("port", String.valueOf(port));
            config.setProperty("websocket_port", "disabled");
            config.setProperty("allow_anonymous", "true");
            config.setProperty("persistence_enabled", "false");
            new Server().startServer(config);
            url = "tcp://127.0.0.1:" + port;
        }
        return url;
    }
}
