package start;

import io.moquette.broker.Server;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Properties;

/** Real MQTT brokers (moquette) on 127.0.0.1, in this process, for the starts and the tests. */
public final class LocalBroker {

    private LocalBroker() {
    }

    /** Starts a broker on a free port and returns its address, e.g. "tcp://127.0.0.1:41234". */
    public static String start() throws IOException {
        int port;
        // Port 0 lets the system pick a free port. The socket is closed so the broker can bind
        // that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        // No websocket listener and no persistence, so each broker starts empty and leaves nothing
        // behind.
        config.setProperty("websocket_port", "disabled");
        // Clients may connect without credentials.
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        new Server().startServer(config);
        return "tcp://127.0.0.1:" + port;
    }
}
