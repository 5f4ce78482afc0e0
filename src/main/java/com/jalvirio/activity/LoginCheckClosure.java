/*
 * Adapts an AspectJ around-closure to BbsQuestionActivity: its state array holds the activity at
 * index 0 and the join point at index 1, and run passes both to runNicknameCheck and returns null.
 */
package com.jalvirio.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginCheckClosure extends AroundClosure {
    public LoginCheckClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = state;
        BbsQuestionActivity.runNicknameCheck((BbsQuestionActivity) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
