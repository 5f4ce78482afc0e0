/*
 * Wraps the activity and join point in an AspectJ around closure whose run calls
 * showLevelDescription with the state array personLv builds.
 */
package com.jalvirio.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowLevelDescriptionClosure extends AroundClosure {


    public ShowLevelDescriptionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BbsPersonPageActivity.showLevelDescription((BbsPersonPageActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
