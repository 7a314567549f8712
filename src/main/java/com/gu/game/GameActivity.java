/*
 * Hosts the Unity game and forwards lifecycle events, focus changes and the back key to the
 * middleClass singleton, with one shared callback whose methods do nothing. onCreate picks the
 * support number from the package name, schedules middleClass.init five seconds later and overlays
 * a button that opens a support contact dialog.
 */
package com.gu.game;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.szjp.zjqql.vivo.R;
import com.unity3d.player.UnityPlayerActivity;

public class GameActivity extends UnityPlayerActivity {

    /**
     * Support number shown in the dialog; onCreate replaces it when the package name contains
     * "szjp".
     */
    String QQ = "10000001";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, because window features have to be requested before the
        // content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        if (getPackageName().contains("szjp")){
            QQ = "10000002";
        }

        // SDK init is delayed until the game has started
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                middleClass.getInstance().init(GameActivity.this,GameActivity.this,true,false);

            }
        },5000);

        // The button is added after super.onCreate, so it is stacked above the Unity view.
        addBtn();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Back is consumed here and never reaches the Unity player; exit handling is left to
            // middleClass.otherExit.
            middleClass.getInstance().otherExit(onCallBack);

            return true;
        }
        return mUnityPlayer.injectEvent(event);
    }

    private void callJava(String parmasStr)
    {
        Log.i("jacob", "callJava=" + parmasStr);
    }

    @Override
    protected void onResume(){
        super.onResume();
        middleClass.getInstance().onResume(this,onCallBack);
    }

    @Override
    protected void onPause(){
        super.onPause();
        middleClass.getInstance().onPause(this,onCallBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        // Focus changes also run the middleClass resume and pause hooks, so they run whenever a
        // dialog takes focus.
        if (hasFocus) {
            middleClass.getInstance().onResume(this,onCallBack);
        } else {
            middleClass.getInstance().onPause(this,onCallBack);
        }
    }

    /**
     * Every middleClass call in this class gets this same instance; both methods ignore their
     * arguments, so ExitGame never closes the activity.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean isExit) {
        }

        @Override
        public void FiveOnSet(String key, boolean isOpen) {

        }
    };


    public void addBtn(){

        Button button = new Button(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        button.setBackgroundResource(R.drawable.kefu);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // With horizontal centering in a FrameLayout, the right margin moves the button 120 pixels
        // left of center.
        layoutParams.rightMargin = 120;
        layoutParams.topMargin = 20;

        // Sizes are raw pixels, so the 80 by 80 button looks smaller on denser screens.
        layoutParams.height = 80;
        layoutParams.width = 80;

        this.addContentView(button, layoutParams);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDialog();
            }
        });

    }

    /**
     * QQ is read when the dialog opens, so the dialog shows the value chosen in onCreate.
     */
    void setDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("客服联系")//标题
                .setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请致电联系我们，我们将竭诚为您解答和服务。\n 客服QQ："+QQ+"\n 办公时间：08:00-19:00 (全年)")//提示消息
                .show();
    }
}
