/*
 * A closure for a follow change; when run, it unboxes the adapter, user id, operation type, text
 * view and join point from its state and calls submitChangeAttentionBody.
 */
package com.jalvirio.adapter;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SubmitChangeAttentionClosure extends AroundClosure {
    public SubmitChangeAttentionClosure(Object[] Objs) {
        super(Objs);
    }

    @Override
    public Object run(Object[] Objs) {
        BbsBigVListAdapter.submitChangeAttentionBody((BbsBigVListAdapter) this.state[0], Conversions.longValue(this.state[1]), Conversions.intValue(this.state[2]), (TextView) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
