package com.JalneLin.Nicholas_tm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in JSON server of stubs/server once (Python's http.server on the port of the
 * guide.json.url setting), and before each test waits for the configuration request that the
 * app's start sent, so that a test can then set TypeAd itself.
 */
public abstract class GuideTestBase {
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        URL url = new URL(Guide_MyApp.JsonUrl);
        if (server != null || answers(url)) {
            return;
        }
        server = new ProcessBuilder("python3", "-m", "http.server", String.valueOf(url.getPort()),
                "--bind", url.getHost(), "--directory", "stubs/server")
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .redirectError(new File("target/stub-server.log"))
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        for (int i = 0; i < 100 && !answers(url); i++) {
            Thread.sleep(100);
        }
    }

    private static boolean answers(URL url) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(url.getHost(), url.getPort()), 200);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Before
    public void awaitConfig() {
        Guide_MyApp.isJsonDone = 0;
        idleUntil(() -> Guide_MyApp.isJsonDone != 0);
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
