package com.nokia.example.utils;

/**
 * Localization keys and locales. Make sure all locales supported by
 * application have the same entries for keys.
 */
public class L10nConstants {

    public class locales {

        public static final String EN_US = "en";
    };

    public class keys {

        // Application name
        public static final String APP_NAME = "APP_NAME";
        // Commands
        public static final String EXIT = "CMD_EXIT";
        public static final String TEST = "CMD_TEST";
        
        // Rate Me
        public static final String RATE_ME_TITLE = "RATE_ME_TITLE";
        public static final String RATE_ME_MESSAGE = "RATE_ME_MESSAGE";
        public static final String RATE_ME_NOW = "RATE_ME_NOW";
        public static final String RATE_ME_LATER = "RATE_ME_LATER";
        public static final String RATE_ME_CANCEL = "RATE_ME_CANCEL";
        
        // Rate Me error
        public static final String RATE_ERROR_TITLE = "RATE_ERROR_TITLE";
        public static final String RATE_ERROR_MESSAGE = "RATE_ERROR_MESSAGE";

        //Example constants keys
        public static final String EXAMPLE_LABEL = "LABEL";
        public static final String EXAMPLE_CONTENT = "CONTENT";
        
    };


}
