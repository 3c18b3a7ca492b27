/*
 * Robolectric tests check that the packaged manifest and the generated R and Manifest classes
 * agree with what the running app reports. All three tests read from one Application built by
 * Robolectric from the manifest. They cover application metadata, resource ID lookup for three R
 * classes, and the app's own permission.
 */
package com.brametra.spider.hero.adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsFromManifest() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.class.getPackage().getName(), app.getPackageName());
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // loadLabel resolves labelRes through the package manager, so this shows the label ID
        // leads to the same text as getString.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    }

    @Test
    public void everyIdOfEachRResolvesToItsResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> r : new Class<?>[] {R.class, com.brametra.spider.hero.adventure.resources.R.class,
                com.unity3d.ads.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // R fields are static ints, so getInt(null) reads them without an instance.
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    // Dots in resource names become underscores in field names, so both sides are
                    // normalised; for example UnityThemeSelector.Translucent is the field
                    // UnityThemeSelector_Translucent.
                    assertEquals(field.getName().replace('_', '.'), res.getResourceEntryName(id).replace('_', '.'));
                }
            }
        }
        // Index 0 of the result matches the single requested attribute, and the default of false
        // makes the check fail if the style lacks it.
        TypedArray translucent = app.obtainStyledAttributes(R.style.UnityThemeSelector_Translucent,
                new int[] {android.R.attr.windowIsTranslucent});
        assertTrue(translucent.getBoolean(0, false));
        assertEquals("UnityThemeSelector.Translucent", res.getResourceEntryName(R.style.UnityThemeSelector_Translucent));
    }

    @Test
    public void declaresAndUsesItsOwnSignaturePermission() throws Exception {
        String permission = Manifest.permission.C2D_MESSAGE;
        assertEquals(permission, com.brametra.spider.hero.adventure.resources.Manifest.permission.C2D_MESSAGE);
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS);
        // Only the first declared permission is checked, and the test fails with an exception if
        // none are declared.
        PermissionInfo declared = info.permissions[0];
        assertEquals(permission, declared.name);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, declared.getProtection());
        // requestedPermissions holds the uses-permission entries, so this checks that the app also
        // requests the permission it declares.
        assertTrue(Arrays.asList(info.requestedPermissions).contains(permission));
    }
}
