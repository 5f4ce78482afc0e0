/*
 * AspectJ around-closure for the ship-trace advice: run ignores its arguments, unpacks state as
 * fragment, ship and JoinPoint in that order, passes them to openShipTraceAdvice and returns null.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import com.galtedex.commonbusiness.entity.map.MapShipInfoEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShipTraceAdviceClosure extends AroundClosure {
   public ShipTraceAdviceClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      SmartChartHomeWebFragment.openShipTraceAdvice((SmartChartHomeWebFragment)state[0], (MapShipInfoEntity)state[1], (JoinPoint)state[2]);
      return null;
   }
}
