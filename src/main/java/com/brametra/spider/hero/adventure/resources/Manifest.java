/*
 * Declares the same permission name string, here under the resources subpackage.
 */
package com.brametra.spider.hero.adventure.resources;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.brametra.spider.hero.adventure.permission.C2D_MESSAGE";
    }
}
