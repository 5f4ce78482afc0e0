/*
 * Integer ids for binding variables; DataBinderMapperImpl gives a name only to id 0, as "_all".
 */
package com.galtedex.commonbusiness;

public class BR {
    public static final int variableAll = 0;

    public static final int variableOne = 1;

    public static final int variableTwo = 2;

    public static final int variableThree = 3;
}
