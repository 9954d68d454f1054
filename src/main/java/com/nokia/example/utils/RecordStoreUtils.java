package com.nokia.example.utils;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * This class provides utility methods for RecordStore based saving and loading.
 */
public class RecordStoreUtils {

    /**
     * Saves record to persistent record store. If the store with given name
     * already has records then it is deleted and recreated first.
     *
     * @param name name of persistent storage
     * @param record the data to save
     */
    public static void save(String name, byte[] record) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(name, true);
            // A non-empty store is deleted and recreated so it holds only the new record, which is
            // the first record load returns.
            if(rs.getNumRecords() != 0) {
                rs.closeRecordStore();
                RecordStore.deleteRecordStore(name);
                rs = RecordStore.openRecordStore(name, true);

            }
            rs.addRecord(record, 0, record.length);
            rs.closeRecordStore();
        } catch (RecordStoreException ex) {
            // On any failure the store is closed and deleted, so the old data is lost and a later
            // load returns null.
            try {
                if (rs != null) {
                    rs.closeRecordStore();
                }
            } catch (RecordStoreException ex1) {
            }
            try {
                RecordStore.deleteRecordStore(name);
            } catch (RecordStoreException ex1) {
            }
        }
    }

    /**
     * Returns first record found from the given persistent record store.
     *
     * @param name the name the persistent storage
     * @return record from given persistent store. If record doesn't exist, the
     * null is returned
     */
    public static byte[] load(String name) {
        RecordStore rs = null;
        RecordEnumeration re = null;
        byte[] saveRecord = null;
        try {
            // Passing true creates the store if it is missing, so loading an unknown name leaves
            // an empty store and returns null.
            rs = RecordStore.openRecordStore(name, true);

            if (rs.getNumRecords() > 0) {
                re = rs.enumerateRecords(null, null, false);
                try {
                    if (re.hasNextElement()) {
                        saveRecord = re.nextRecord();
                    }
                } finally {
                    // The enumeration is destroyed even if reading fails, and before the store is
                    // closed in the outer finally.
                    re.destroy();
                }

            }
        } catch (RecordStoreException ex) {
        } finally {
            try {
                if (rs != null) {
                    rs.closeRecordStore();
                }
            } catch (RecordStoreException ex) {
            }
        }
        return saveRecord;
    }
}
