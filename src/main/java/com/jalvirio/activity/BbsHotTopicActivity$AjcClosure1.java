/*
 * Holds the activity and join point that the login aspect may resume; when run, it unpacks both
 * from its state and calls ensureNicknameThen.
 */
package com.jalvirio.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BbsHotTopicActivity$AjcClosure1 extends AroundClosure {
    public BbsHotTopicActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BbsHotTopicActivity.ensureNicknameThen((BbsHotTopicActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
