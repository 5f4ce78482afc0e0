/*
 * AspectJ around-closure that resumes the follow-ship-list advice: run ignores its arguments and
 * passes the fragment and JoinPoint held in state to openFollowShipListAdvice.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowShipListAdviceClosure extends AroundClosure {
   public FollowShipListAdviceClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      SmartChartHomeWebFragment.openFollowShipListAdvice((SmartChartHomeWebFragment)state[0], (JoinPoint)state[1]);
      return null;
   }
}
