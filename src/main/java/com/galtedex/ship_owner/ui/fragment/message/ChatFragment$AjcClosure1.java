/*
 * Wraps ChatFragment's onCreateView body in an AspectJ AroundClosure. run unpacks the five-slot
 * state array (fragment, inflater, container, bundle, join point) in that fixed order and calls
 * onCreateView_aroundBody0.
 */
package com.galtedex.ship_owner.ui.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatFragment$AjcClosure1 extends AroundClosure {
    public ChatFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return ChatFragment.onCreateView_aroundBody0((ChatFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
