/*
 * Checks SPManager's stored values: writes through the singleton, reads them back through a second
 * instance and through the raw preferences file, and covers the default-returning cases of an
 * empty key and a mismatched type.
 */
package com.galtedex.commonlib.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPManagerTest {
    private final SPManager sp = SPManager.getInstance();

    @Before
    public void setUp() {
        // init runs before every test and points the singleton at the current test application.
        sp.init(RuntimeEnvironment.getApplication());
    }

    /** Values put under the callers' keys are read back, also through another instance on the same file. */
    @Test
    public void valuesSurviveReRead() {
        sp.putBoolean("msg_tab_has_red_rot", true);
        sp.putString("1#2##3", "draft");
        sp.putInt("count", 7);
        sp.putLong("user-oslast_msg_time", 1234567890123L);

        // A separate instance on the same file sees the singleton's writes, so the values live in
        // the file and not only in one instance.
        SPManager reread = new SPManager();
        reread.init(RuntimeEnvironment.getApplication());
        assertTrue(reread.getBoolean("msg_tab_has_red_rot", false));
        assertEquals("draft", reread.getString("1#2##3", ""));
        assertEquals(7, reread.getInt("count", 0));
        assertEquals(1234567890123L, reread.getLong("user-oslast_msg_time", 0L));
        // Opening the preferences file directly by its name shows which file SPManager writes to.
        assertEquals("draft", RuntimeEnvironment.getApplication()
                .getSharedPreferences("sinochem_ship", Context.MODE_PRIVATE).getString("1#2##3", null));

        reread.remove("1#2##3");
        // A remove through one instance is seen through the other.
        assertEquals("gone", sp.getString("1#2##3", "gone"));
    }

    /** An empty key stores nothing and reads the default; a value of another type reads the default. */
    @Test
    public void emptyKeyAndWrongTypeGiveDefault() {
        sp.putString("", "x");
        assertEquals("d", sp.getString("", "d"));
        sp.putLong("long_key", 5L);
        // A long stored under the key reads as the int default and as the boolean default, so a
        // type mismatch yields the default instead of throwing.
        assertEquals(-1, sp.getInt("long_key", -1));
        assertFalse(sp.getBoolean("long_key", false));
    }
}
