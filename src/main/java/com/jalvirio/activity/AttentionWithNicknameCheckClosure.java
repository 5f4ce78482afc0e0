/*
 * Wraps the activity, the follow button text and the join point in an AspectJ around closure,
 * whose run passes them to attentionWithNicknameCheck by the state-array order
 * submitAttentionStatusChange builds.
 */
package com.jalvirio.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AttentionWithNicknameCheckClosure extends AroundClosure {


    public AttentionWithNicknameCheckClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BbsPersonPageActivity.attentionWithNicknameCheck((BbsPersonPageActivity)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
