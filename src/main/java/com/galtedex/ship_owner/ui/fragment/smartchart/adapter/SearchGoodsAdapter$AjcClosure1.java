/*
 * Holds the adapter, the clicked material entry and the join point in its state array, in that
 * order. When the around advice proceeds, run passes them to checkAuthAndOpenDetail and returns
 * null.
 */
package com.galtedex.ship_owner.ui.fragment.smartchart.adapter;

import com.galtedex.ship_owner.entity.smartchart.SearchGoodsRspEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchGoodsAdapter$AjcClosure1 extends AroundClosure {
  public SearchGoodsAdapter$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SearchGoodsAdapter.checkAuthAndOpenDetail((SearchGoodsAdapter) state[0], (SearchGoodsRspEntity.FromPortListEntity.MaterialListEntity) state[1], (JoinPoint) state[2]);
    return null;
  }
}
