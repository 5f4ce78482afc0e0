/*
 * An around closure that, when run, calls UserManager.handleLoginCallback with the manager and
 * join point held in its state array, ignores run's own arguments and returns null.
 */
package com.galtedex.commonbusiness.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UserManager$AjcClosure1 extends AroundClosure {
    public UserManager$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserManager.handleLoginCallback((UserManager) state[0], (JoinPoint) state[1]);
        return null;
    }
}
