/*
 * Around-closure that carries onCreateView's arguments and, when the aspect proceeds, passes them
 * to BaseFragment2.onCreateViewBody.
 */
package com.galtedex.commonlib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateViewClosure extends AroundClosure {
    public OnCreateViewClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        // Reads the array given to the constructor, not the run argument. Slots 0 to 4 must hold
        // the fragment, inflater, container, bundle and join point, in that order.
        Object[] state = this.state;
        return BaseFragment2.onCreateViewBody((BaseFragment2) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
