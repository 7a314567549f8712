// Stand-in for the ad SDK's middle-layer callback.
package a.b.c;

public interface MiddleOnCallBack {
    void ExitGame(boolean isExit);

    void FiveOnSet(String key, boolean isOpen);
}
