package com.jalvirio;

import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.manager.UserManager;

import org.junit.Before;

/** The shared set-up with a forum nickname, which posting, liking and commenting ask for. */
public abstract class ForumScreenTest extends ServerScreenTest {
    @Before public void forumUser() {
        UserManager.getInstance().getUserEntity().getUcUser().setNickName("老李");
    }
}
