/*
 * Uses Robolectric to check that every generated R id resolves to a resource of the same type and
 * name, that the application entry has the expected label, icon, theme and Play services metadata,
 * and that the AdsAttrs styleable reads ad attributes back.
 */
package com.galmenix.realfootball3d.soccer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    Resources res = app.getResources();
    for (Class<?> type : R.class.getClasses()) {
      // Styleable fields are int arrays and attribute indices rather than resource ids, so reading
      // them with getInt would throw or fail.
      if (type == R.styleable.class) continue;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Resource entry names may contain dots, which R field names carry as underscores, so an
        // entry "a.b" must match field a_b.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void launcherShowsTheApp() throws Exception {
    PackageManager pm = app.getPackageManager();
    ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
    assertEquals("Program", info.loadLabel(pm).toString());
    assertEquals(R.drawable.app_icon, info.icon);
    assertEquals(R.style.UnityThemeSelector, info.theme);
    // The manifest metadata value must equal the integer resource.
    assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
  }

  @Test
  public void adViewReadsItsAttributes() {
    // The returned array follows the order of R.styleable.AdsAttrs, so the AdsAttrs_ index
    // constants select each attribute.
    TypedArray attrs = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
        .addAttribute(R.attr.adUnitId, "unit").addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
    assertEquals("unit", attrs.getString(R.styleable.AdsAttrs_adUnitId));
    assertEquals("BANNER", attrs.getString(R.styleable.AdsAttrs_adSize));
  }
}
