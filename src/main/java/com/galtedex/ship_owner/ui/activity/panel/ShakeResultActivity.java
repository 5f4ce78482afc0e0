/*
 * Declares an empty public class with no fields or methods.
 */
package com.galtedex.ship_owner.ui.activity.panel;

public class ShakeResultActivity {}
