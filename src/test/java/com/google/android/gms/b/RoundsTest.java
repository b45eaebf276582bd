/*
 * Builds each class named in ROUNDS by reflection around a j object whose public int fields come
 * from a seeded Random, calls c, then compares the fields. For every round and every seventh
 * field, it compares two states that differ only in bit value 8 of that field. After the call, the
 * first state must have changed, and each field of the two results may still differ only in that
 * bit. The two runs pass null and empty byte arrays to c, so those arguments must not change the
 * outcome.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Random;
import org.junit.Test;

public class RoundsTest {
    private static final String[] ROUNDS = {
        "com.google.android.gms.b.n", "com.google.android.gms.b.p", "com.google.android.gms.b.r",
        "com.google.android.gms.b.t", "com.google.android.gms.b.u", "com.google.android.gms.crypto.v"
    };

    /**
     * Reflection with setAccessible reaches the constructor that takes a j.
     */
    private static k round(String name, j state) throws Exception {
        Constructor<?> c = Class.forName(name).getDeclaredConstructor(j.class);
        c.setAccessible(true);
        return (k) c.newInstance(state);
    }

    private static int[] values(j state) throws IllegalAccessException {
        Field[] fields = j.class.getFields();
        int[] v = new int[fields.length];
        for (int i = 0; i < fields.length; i++) {
            v[i] = fields[i].getInt(state);
        }
        return v;
    }

    /**
     * A fixed seed yields identical states, so two calls with 42 give equal copies.
     */
    private static j randomState(long seed) throws IllegalAccessException {
        j state = new j();
        Random random = new Random(seed);
        for (Field f : j.class.getFields()) {
            f.setInt(state, random.nextInt());
        }
        return state;
    }

    @Test
    public void eachRoundRewritesTheStateBitByBit() throws Exception {
        Field[] fields = j.class.getFields();
        for (String name : ROUNDS) {
            // Samples fields 0, 7, 14 and so on.
            for (int which = 0; which < fields.length; which += 7) {
                j a = randomState(42);
                j b = randomState(42);
                int[] start = values(a);
                fields[which].setInt(b, fields[which].getInt(b) ^ 8);

                round(name, a).c(null, null);
                round(name, b).c(new byte[0], new byte[0]);

                int[] ra = values(a);
                int[] rb = values(b);
                assertNotEquals(name, java.util.Arrays.toString(start), java.util.Arrays.toString(ra));
                for (int i = 0; i < ra.length; i++) {
                    // The mask ignores bit value 8, so any other difference fails.
                    assertEquals(name + " " + fields[i].getName(), 0, (ra[i] ^ rb[i]) & ~8);
                }
            }
        }
    }
}
