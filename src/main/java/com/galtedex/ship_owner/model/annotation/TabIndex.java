package com.galtedex.ship_owner.model.annotation;

//用来设置不同的tab位置
public @interface TabIndex {
}
