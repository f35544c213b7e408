/*
 * Holds the Application in a static field that MyApplication.onCreate sets; it stays null until
 * then.
 */
package demo.util;

import android.app.Application;

public class AppUtil {
    public static Application _myapplication;
}
