/*
 * Calls requestFlickerScreen and checks that it sends a body made from its arguments to the
 * flicker-screen query path, then hands the parsed reply to its callback.
 */
package com.galtedex.ship_owner.manager;

import static org.junit.Assert.assertEquals;

import com.galtedex.commonbusiness.MyApplication;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.common.FlickerScreenEntity;
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The merged RequestManager: a hand-woven request method sends its request through the net layer. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest extends ServerScreenTest {

    @Test public void flickerScreenRequestReachesTheServerAndItsReplyTheCallback() throws Exception {
        answer("/api/app/anon/m/flickerScreen/query", "{\"imgUrl\":\"https://img.example/ad.png\",\"displayTime\":3}");
        AtomicReference<FlickerScreenEntity> reply = new AtomicReference<>();
        RequestManager.requestFlickerScreen(2, "1080*1920", new SimpleHttpCallback<FlickerScreenEntity>(MyApplication.getInstance()) {
            @Override public void success(FlickerScreenEntity result) {
                reply.set(result);
            }
        });
        // The arguments go out as mobileTerminal and displaySize, with the size sent as the string
        // given.
        assertSent("/api/app/anon/m/flickerScreen/query", "{\"mobileTerminal\":2,\"displaySize\":\"1080*1920\"}");
        // The callback runs after the send, so the test idles until success has stored the reply.
        idleUntil(() -> reply.get() != null);
        assertEquals("https://img.example/ad.png", reply.get().getImgUrl());
    }
}
