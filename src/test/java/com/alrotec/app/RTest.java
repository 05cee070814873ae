/*
 * Checks that every id in R's nested classes appears in the resource dump that aapt prints for
 * target/app.apk.
 */
package com.alrotec.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void packagedTableHoldsEveryIdOfR() throws Exception {
        Process dump = new ProcessBuilder("aapt", "dump", "resources", "target/app.apk").start();
        // readAllBytes waits until aapt closes its output, so the whole table is read before any
        // matching.
        String table = new String(dump.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // An id 0x7f020000 for drawable/icon becomes "0x7f020000
                // com.alrotec.app:drawable/icon:", padded to eight hex digits.
                String entry = String.format("0x%08x com.alrotec.app:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
