package com.galtedex.commonbusiness.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 监测方法耗时
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface TimeTest {
}
