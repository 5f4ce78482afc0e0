package com.galtedex.ship_owner.cargo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonlib.widget.adapter.BaseListAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.StubServer;

/** The cargo screens' tests: time passes while waiting (refresh animations, search delays). */
public abstract class CargoScreenTest extends ServerScreenTest {

    /** Lets the main looper's clock run until condition holds (at most ten seconds of it, five real). */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("condition not reached; server saw " + server.requests());
    }

    /** The body of a request to path that matches, waiting until the server has one. */
    protected JsonObject sent(String path, Predicate<JsonObject> match) throws InterruptedException {
        JsonObject[] found = new JsonObject[1];
        waitFor(() -> {
            for (StubServer.Request r : server.requests()) {
                if (r.path.equals(path)) {
                    JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
                    if (match.test(body)) {
                        found[0] = body;
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    /** Rows of the list's own adapter (a ShipListView shows one placeholder row while that has none). */
    protected static int rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof BaseListAdapter ? adapter.getCount() : 0;
    }

    protected static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }
}
