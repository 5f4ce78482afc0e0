/*
 * Holds integer codes for praise target types, grouped in the nested PraiseTargetType class as
 * plain static ints.
 */
package com.jalvirio.activity;

public class BbsConstant {

    public static class PraiseTargetType {
        public static int dynamic = 100;
        public static int dynamicComment = 110;
        public static int targetType210 = 210;
        public static int groupPicComment = 310;
        public static int targetType410 = 410;
    }


}
