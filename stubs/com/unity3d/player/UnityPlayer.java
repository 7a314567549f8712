// Stand-in for the Unity engine's player view: it logs the key events handed to it.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    public boolean injectEvent(KeyEvent event) {
        Log.i("Unity", "injectEvent " + event);
        return dispatchKeyEvent(event);
    }
}
