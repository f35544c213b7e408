/*
 * Saves the Application in AppUtil's static field when the process starts.
 */
package demo;

import android.app.Application;

import demo.util.AppUtil;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppUtil._myapplication = this;
    }
}
