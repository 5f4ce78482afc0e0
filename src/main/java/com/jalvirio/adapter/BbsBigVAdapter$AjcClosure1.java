/*
 * Carries the arguments of one submitChangeAttention call so the login aspect can run its body
 * later. run reads the adapter, user id, operation type, text view and join point from state in
 * that order and passes them to BbsBigVAdapter.applyAttentionChange.
 */
package com.jalvirio.adapter;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BbsBigVAdapter$AjcClosure1 extends AroundClosure {
    public BbsBigVAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BbsBigVAdapter.applyAttentionChange((BbsBigVAdapter) state[0], Conversions.longValue(state[1]), Conversions.intValue(state[2]), (TextView) state[3], (JoinPoint) state[4]);
        return null;
    }
}
