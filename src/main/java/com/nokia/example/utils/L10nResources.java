/*
 * Looks up localized text lazily. The first getString call reads the phone's locale property, cuts
 * it to two characters and loads the matching key=value resource into a table that all later calls
 * share; when that file is missing, the EN_US file is loaded instead. load reads the whole stream
 * as UTF-8, splits it on newlines and keeps each trimmed line that has an equals sign after at
 * least one character.
 */
package com.nokia.example.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Gives the text for a localization key from the resource file of the phone's
 * locale, /res/l10n/LOCALE.txt (key=value lines), falling back to
 * L10nConstants.locales.EN_US.
 */
public class L10nResources {

    private static Hashtable texts;

    public static String getString(String key) {
        if (texts == null) {
            String locale = System.getProperty("microedition.locale");
            // Only the first two characters are kept, so "en-US" becomes "en"; values of two
            // characters or fewer pass unchanged.
            if (locale != null && locale.length() > 2) {
                locale = locale.substring(0, 2);
            }
            texts = load(locale);
            if (texts == null) {
                texts = load(L10nConstants.locales.EN_US);
            }
        }
        // A missing key returns the key itself, so untranslated text shows the key instead of
        // null.
        String text = (String) texts.get(key);
        return text == null ? key : text;
    }

    private static Hashtable load(String locale) {
        InputStream in = L10nResources.class.getResourceAsStream("/res/l10n/" + locale + ".txt");
        if (in == null) {
            return null;
        }
        Hashtable table = new Hashtable();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                bytes.write(b);
            }
            in.close();
            String text = new String(bytes.toByteArray(), "UTF-8");
            int start = 0;
            while (start < text.length()) {
                int end = text.indexOf('\n', start);
                if (end == -1) {
                    end = text.length();
                }
                String line = text.substring(start, end).trim();
                int equals = line.indexOf('=');
                // A value of equals > 0 skips lines with no '=' and lines that start with '=' (an
                // empty key); a later duplicate key replaces the earlier value.
                if (equals > 0) {
                    table.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                }
                // Stepping past the newline starts the next line; a trailing '\r' was already
                // removed by trim.
                start = end + 1;
            }
        } catch (IOException e) {
            System.out.println("Exception while loading texts: " + e);
        }
        return table;
    }
}
