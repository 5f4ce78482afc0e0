package com.galtedex.commonbusiness.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 登录成功回调
 **/
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface LoginCallback {
}
