/*
 * Carries the activity and its join point to the login aspect and, when the aspect proceeds, runs
 * that activity's nickname check for commenting.
 */
package com.jalvirio.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupPicActivity$AjcClosure1 extends AroundClosure {
  public GroupPicActivity$AjcClosure1(Object[] args) {
      super(args);
  }

  @Override
  public Object run(Object[] args) {
      Object[] state = this.state;
      GroupPicActivity.checkNicknameForComment((GroupPicActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
