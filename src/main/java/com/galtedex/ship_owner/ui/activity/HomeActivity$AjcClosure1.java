/*
 * Around closure handed to LoginAspect for checkBottomTab: run takes the activity, the boxed tab
 * position and the join point from state and calls HomeActivity.showHomeTab, returning null.
 */
package com.galtedex.ship_owner.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HomeActivity$AjcClosure1 extends AroundClosure {
   public HomeActivity$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      HomeActivity.showHomeTab((HomeActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
      return null;
   }
}
