/*
 * Shares one static picker id, written when a grid cell is clicked and checked when results
 * arrive.
 */
package com.galtedex.commonbusiness.ui.widget;

public class AddPhotoConstant {


    public static int pickerId;
}
