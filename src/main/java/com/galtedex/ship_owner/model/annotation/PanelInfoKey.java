/*
 * Marker for fields that carries one string key. RUNTIME retention keeps it readable through
 * reflection while the app runs, and the FIELD target makes it legal only on fields.
 */
package com.galtedex.ship_owner.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface PanelInfoKey {
    String value();
}
