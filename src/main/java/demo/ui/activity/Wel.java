package demo.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import demo.sdk.VivoPaySDK;

// 游戏界面 (the game engine is not part of this code)
public class Wel extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoPaySDK.getInstance().initActivity(this);
        Log.e("------>", "Wel  onCreate");
    }
}
