/*
 * Runtime-retained method annotation with one required string value and no default, readable by
 * reflection.
 */
package com.galtedex.commonbusiness.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface UserPermission {
    /**
     * user_key资源权限key名称
     */
    String value();
}
