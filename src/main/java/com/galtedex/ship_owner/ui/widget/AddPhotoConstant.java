/*
 * Static slot recording which photo grid's group last opened a picker or viewer.
 */
package com.galtedex.ship_owner.ui.widget;

public class AddPhotoConstant {
    public static int currentGroupId;
}
