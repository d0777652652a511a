/*
 * Helpers shared by the tests: a Robolectric main looper that runs only when told to, a
 * BackendServer on the port the app calls, and a signed-in user written straight into
 * StoreUserData. waitFor and idleFor are the only ways the tests move the looper. waitFor polls in
 * real time for answers from other threads, while idleFor advances the looper's fake clock so
 * delayed posts run.
 */
package com.example.dailygiveaway.dailygiveaway;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Shared test helpers: the paused main looper, the backend stand-in, a signed-in user. */
public final class TestSupport {
    /** The port of the app's URL setting (res/values/backend.xml). */
    public static final int PORT = 8089;

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds; answers from the server arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall-clock time, not looper time; each round idles, checks and then
        // sleeps 10 ms so other threads can deliver their answers.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // idle runs every task already due on the main looper without moving its clock, so
            // posted callbacks are handled before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested only after a check, so the condition always gets at least one
            // try.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** Advances the main looper's clock, running what falls due. */
    public static void idleFor(long millis) {
        // Moves the looper's fake clock forward and runs each delayed post as its time comes; no
        // real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static BackendServer startServer() {
        try {
            return BackendServer.start(PORT);
        } catch (IOException e) {
            // A failure to start the server fails the test at once.
            throw new AssertionError(e);
        }
    }

    /** Registers a user on the server and stores it as LoginActivity does; returns its user_id. */
    public static String signIn(BackendServer server) {
        Map<String, String> params = new HashMap<>();
        params.put("name", "Test User");
        params.put("email", "test@example.com");
        params.put("social_id", "social-1");
        params.put("code", "");
        // The user object is read from data.data of the server's answer.
        JsonObject user = JsonParser.parseString(server.handle(10001, params)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("data");
        // Written through the application context, so the user is in place before any activity
        // exists.
        StoreUserData store = new StoreUserData(RuntimeEnvironment.getApplication());
        store.setString("user_id", user.get("user_id").getAsString());
        store.setString("name", user.get("name").getAsString());
        store.setString("email", user.get("email").getAsString());
        store.setString(Constant.ISLOGGEDIN, "login");
        store.setBoolean(Constant.RECHECK, true);
        return user.get("user_id").getAsString();
    }
}
