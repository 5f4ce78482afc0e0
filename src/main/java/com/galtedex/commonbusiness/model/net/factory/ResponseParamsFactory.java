/*
 * Empty class: it declares no fields or methods.
 */
package com.galtedex.commonbusiness.model.net.factory;

public class ResponseParamsFactory {
}
