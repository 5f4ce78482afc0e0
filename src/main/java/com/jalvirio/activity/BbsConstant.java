package com.jalvirio.activity;

public class BbsConstant {

    /**
     * These fields are not final, so they cannot be used as switch case labels.
     */
    public static class PraiseTargetType {
        public static int targetType100 = 100;
        public static int targetType110 = 110;
        public static int targetType210 = 210;
        public static int targetType310 = 310;
        public static int targetType410 = 410;
    }


}
