package com.talbebex.appbackuprestorepro.activity;

public class ExitHelper {
    /** Ends the app: MainActivity's task goes. */
    public static void exitApp() {
        MainActivity.instance.finishAndRemoveTask();
    }
}
