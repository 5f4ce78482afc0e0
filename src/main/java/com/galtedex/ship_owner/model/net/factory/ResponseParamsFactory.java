/*
 * Declares an empty public class with no fields or methods.
 */
package com.galtedex.ship_owner.model.net.factory;

public class ResponseParamsFactory {
}
