/*
 * Opens ApplyInformationActivity for a join-request message twice, approving once and rejecting
 * once. It checks the body of each deal request and the MsgListUpdateStatusEntity events posted on
 * the default EventBus. The test instance subscribes for the length of the test, and onStatus
 * records each event as isAgree:msgId in heard. open builds the message extra and waits until the
 * permission list has loaded.
 */
package com.galtedex.commonbusiness.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.message.BusiIdEntity;
import com.galtedex.commonbusiness.eventBusEntity.MsgListUpdateStatusEntity;
import com.galtedex.commonbusiness.ui.activity.user.ApplyInformationActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An admin approves or rejects a request to join the company; the message list hears of it. */
@RunWith(RobolectricTestRunner.class)
public class JoinRequestTest extends ServerScreenTest {
    /**
     * Collects the events in arrival order for the final assertion.
     */
    private final List<String> heard = new ArrayList<>();

    @Subscribe public void onStatus(MsgListUpdateStatusEntity entity) {
        heard.add(entity.getIsAgree() + ":" + entity.getMsgId());
    }

    @Test public void approvingSendsTheRolesAndRejectingDoesNot() throws Exception {
        answer("/api/app/user/queryUserPromise", "{\"basePromise\":[{\"name\":\"基本\",\"roleCode\":\"base\"}],"
                + "\"configPromise\":[{\"name\":\"运单\",\"roleCode\":\"w1\"}]}");
        answer("/api/app/user/dealUserJoinCompanyMessage", "{\"done\":true}");
        // Registered before any activity opens so that no event is missed; the finally block
        // unregisters it so that a failed assertion doesn't leave the instance on the default bus.
        EventBus.getDefault().register(this);
        try {
            ApplyInformationActivity approve = open();
            approve.findViewById(R.id.tv_apply_information_agree).performClick();
            // Approving sends ACCEPT with the configurable code w1 only; the flow id was set as
            // the string "12" but is sent as the number 12.
            assertSent("/api/app/user/dealUserJoinCompanyMessage",
                    "{\"joinCompanyFlowId\":12,\"requestType\":\"ACCEPT\",\"roleCode\":[\"w1\"],\"pushMsgId\":34}");
            idleUntil(approve::isFinishing);

            ApplyInformationActivity reject = open();
            reject.findViewById(R.id.apply_details_information).performClick();
            reject.findViewById(R.id.tv_apply_information_refuse).performClick();
            idleUntil(reject::isFinishing); // the reply came, so the last request is this one
            // The reject body has no roleCode.
            assertSent("/api/app/user/dealUserJoinCompanyMessage",
                    "{\"joinCompanyFlowId\":12,\"requestType\":\"REJECT\",\"pushMsgId\":34}");
            // isAgree is 1 for the approval and 2 for the rejection, both for message 34, in that
            // order.
            assertEquals("[1:34, 2:34]", heard.toString());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each call builds a fresh activity for flow 12 and message 34; it is ready once the
     * permission ListView has its single footer.
     */
    private ApplyInformationActivity open() throws Exception {
        BusiIdEntity message = new BusiIdEntity();
        message.setJoinCompanyFlowId("12");
        message.setMsgId(34);
        message.setUserName("钱七");
        message.setPhone("13800000008");
        Intent intent = new Intent().putExtra(ApplyInformationActivity.EXTRA_MESSAGE_INFO, message);
        ApplyInformationActivity activity = Robolectric.buildActivity(ApplyInformationActivity.class, intent).setup().get();
        idleUntil(() -> ((ListView) activity.findViewById(R.id.lv_apply_information)).getFooterViewsCount() == 1);
        return activity;
    }
}
