package com.bravodor.xsmartconfiglib;

/**
 * Wrapper class for R.
 * It is used for R in different android project.
 */
public final class R {

    /**
     * Utility classes should not have a public or default constructor.
     */
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f0f0032;

        /**
         * Utility classes should not have a public or default constructor.
         */
        private string() {
        }

    }
}
