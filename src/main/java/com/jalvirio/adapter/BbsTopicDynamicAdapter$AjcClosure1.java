/*
 * Holds the five arguments of a praise tap in its state array and, when run, unpacks them in order
 * (adapter, view, boxed position, entity, join point) to call
 * BbsTopicDynamicAdapter.praiseViewBody, returning null.
 */
package com.jalvirio.adapter;

import android.widget.TextView;

import com.jalvirio.entity.DynamicDetailEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BbsTopicDynamicAdapter$AjcClosure1 extends AroundClosure {
    public BbsTopicDynamicAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArr = this.state;
        BbsTopicDynamicAdapter.praiseViewBody((BbsTopicDynamicAdapter) objArr[0], (TextView) objArr[1], Conversions.intValue(objArr[2]), (DynamicDetailEntity) objArr[3], (JoinPoint) objArr[4]);
        return null;
    }
}
