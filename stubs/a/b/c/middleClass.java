// Stand-in for the ad SDK's middle layer: it logs each call, and otherExit ends the game.
package a.b.c;

import android.app.Activity;
import android.util.Log;

public class middleClass {
    private static final middleClass instance = new middleClass();
    private Activity activity;

    public static middleClass getInstance() {
        return instance;
    }

    private void log(String call, Activity activity) {
        Log.i("middleClass", call);
        if (activity != null) this.activity = activity;
    }

    public void init(Activity activity, Activity context, boolean first, boolean second) {
        log("init " + first + " " + second, activity);
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        log("onResume", activity);
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        log("onPause", activity);
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        log("onDestroy", null);
    }

    public void otherExit(MiddleOnCallBack callBack) {
        log("otherExit", null);
        callBack.ExitGame(true);
        activity.finish();
    }
}
