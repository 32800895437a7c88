package gardanex.persianapk.com;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Base of the tests: serves stubs/server in-process on main's address, as the start does; info_gardanex.txt is set per test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * One server per test, stopped after it.
     */
    HttpServer server;
    String latestVersion = "1.0";

    void serve() throws Exception {
        java.net.URL base = new java.net.URL(main._base_url);
        // Bound to main._base_url's host and port, so the app reaches it unchanged.
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext("/", exchange -> {
            // The path without its leading slash names the file. info_gardanex.txt answers
            // latestVersion plus a newline; other names come from stubs/server.
            String name = exchange.getRequestURI().getPath().substring(1);
            byte[] body = name.equals("info_gardanex.txt") ? (latestVersion + "\n").getBytes()
                    : Files.readAllBytes(new File("stubs/server", name).toPath());
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    /** Starts the app from main with the server up, as a user would. */
    void launch() throws Exception {
        serve();
        Start.launch();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    static String screen() throws Exception {
        return Start.screen();
    }
}
