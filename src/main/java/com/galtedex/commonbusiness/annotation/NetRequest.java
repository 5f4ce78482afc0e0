/*
 * Runtime-retained method annotation: value is required, module defaults to "common" and isMock to
 * false, so reflection can read all three.
 */
package com.galtedex.commonbusiness.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NetRequest {
    /**
     * 具体接口地址
     */
    String value();

    /**
     * 默认使用公共模块
     */
    @ModuleKey
    String module() default "common";

    /**
     * 是否使用mock数据
     */
    boolean isMock() default false;
}
