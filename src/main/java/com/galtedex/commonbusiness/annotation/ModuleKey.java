/*
 * Source-only marker, dropped at compile time, applied to NetRequest's module element.
 */
package com.galtedex.commonbusiness.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModuleKey {
}
