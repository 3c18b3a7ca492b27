/*
 * Holds one permission name string as a compile-time constant for Java code.
 */
package com.brametra.spider.hero.adventure;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.brametra.spider.hero.adventure.permission.C2D_MESSAGE";
    }
}
