/*
 * Carries the arguments that praiseView captured and, when the login aspect proceeds, forwards
 * them to onPraiseViewAdvice. The position sits boxed in slot 2, so Conversions.intValue unboxes
 * it before the call, and run always returns null.
 */
package com.jalvirio.adapter;

import android.widget.TextView;

import com.jalvirio.entity.DynamicDetailEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommentDetailAdapter$PraiseViewClosure extends AroundClosure {
    public CommentDetailAdapter$PraiseViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        CommentDetailAdapter.onPraiseViewAdvice((CommentDetailAdapter) objArr[0], (TextView) objArr[1], Conversions.intValue(objArr[2]), (DynamicDetailEntity.CommentsBean) objArr[3], (JoinPoint) objArr[4]);
        return null;
    }
}
