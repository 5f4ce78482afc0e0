/*
 * Holds the state array that onCreateView packed, so that the aspect's advice can run the real
 * inflation; run ignores its args and unpacks slots 0 to 4 in the order they were packed.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapTyphoonInfoDialogOnCreateViewClosure extends AroundClosure {
  public MapTyphoonInfoDialogOnCreateViewClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return MapTyphoonInfoDialog.onCreateViewAroundBody((MapTyphoonInfoDialog) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
  }
}
