/*
 * Wraps the advised method's body for AspectJ. run unpacks state as the activity and the join
 * point, calls checkNicknameForComment with them and returns null.
 */
package com.jalvirio.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the body of GroupPicCommentActivity.bbsIsHasNickname() when the login aspect proceeds.
 */
public class GroupPicCommentActivity$AjcClosure1 extends AroundClosure {
    public GroupPicCommentActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupPicCommentActivity.checkNicknameForComment((GroupPicCommentActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
