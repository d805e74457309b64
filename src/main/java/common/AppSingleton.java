package common;

/** The app's one shared instance, created by the splash. */
public class AppSingleton {
    public static AppSingleton instance;
}
