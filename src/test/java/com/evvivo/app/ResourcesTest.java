/*
 * Checks the generated R class against the runtime resource table. Every R constant must map back
 * to its own type and entry name. The splash theme must also resolve a set of framework attributes
 * to this app's resources.
 */
package com.evvivo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so no instance is passed.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Resource names may contain dots where R field names have underscores, so
        // Theme.App.SplashScreen is compared as Theme_App_SplashScreen.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void splashThemeResolvesToTheAppsResources() {
    Resources.Theme theme = resources.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    // Each row pairs a framework attribute with the app resource the splash theme must supply for
    // it.
    int[][] items = {
      {android.R.attr.colorPrimary, R.color.colorPrimary},
      {android.R.attr.editTextBackground, R.drawable.rn_edit_text_material},
      {android.R.attr.windowSplashScreenBackground, R.color.splashscreen_background},
      {android.R.attr.windowSplashScreenAnimatedIcon, R.drawable.splashscreen_logo},
    };
    for (int[] item : items) {
      TypedValue value = new TypedValue();
      // Passing true follows references, so resourceId names the resource that finally supplies
      // the value.
      assertTrue(theme.resolveAttribute(item[0], value, true));
      assertEquals(item[1], value.resourceId);
    }
  }
}
