package renleNex;

import com.nokia.example.utils.RecordStoreUtils;

/**
 * Keeps named values, each as the one record of the record store named by its key.
 */
public class rms_counter {

    /**
     * @return the value saved under key, or an empty string when none was saved
     */
    public static String Get(String key) {
        byte[] record = RecordStoreUtils.load(key);
        return record == null ? "" : new String(record);
    }

    public static void Set(String key, String value) {
        RecordStoreUtils.save(key, value.getBytes());
    }
}
