/*
 * Checks every layout file in the app's own source folder. Each layout's id is looked up by
 * reflection in R.layout and inflated under the app theme. If a generated binding class exists for
 * the layout, its static bind(View) is called on the inflated root. Any exception is recorded with
 * its cause, so one run reports all broken layouts together rather than stopping at the first.
 */
package com.lanvetia.diyinhao;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates, and its view binding finds each view it binds, with the right type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        // Wrapping the application in the app theme lets theme attributes used by the layouts
        // resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // the app's own layouts (R.layout also holds the libraries')
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                // A file with no matching R.layout field throws NoSuchFieldException here, which
                // is caught and recorded like any other failure.
                View root = inflater.inflate(R.layout.class.getField(name).getInt(null), null, false);
                Class<?> binding = bindingFor(name);
                if (binding != null) {
                    binding.getMethod("bind", View.class).invoke(null, root);
                }
            } catch (Throwable t) {
                // Method.invoke wraps the binding's own exception in an InvocationTargetException,
                // so the wrapped cause is reported instead.
                Throwable cause = t.getCause() != null ? t.getCause() : t;
                failures.add(name + ": " + cause);
            }
        }
        // The assertion message joins all failures one per line; the test passes only when the
        // list is empty.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /**
     * Turns a snake_case layout name into its binding class name, e.g. "activity_main" becomes
     * "ActivityMainBinding".
     */
    private static Class<?> bindingFor(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName("com.lanvetia.diyinhao.databinding." + sb + "Binding");
        } catch (ClassNotFoundException e) {
            // A layout without a binding class is still checked for inflation; only the bind step
            // is skipped.
            return null;
        }
    }
}
