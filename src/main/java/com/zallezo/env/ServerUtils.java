/*
 * Bridges to a native library named "env" that selects server settings for an environment and a
 * service. buildConfig and buildConfigForCurrentEnv first push that choice into native code as
 * ints. Only then do they read schema, host, application id and secret back into a new
 * ServerConfigurationMode. setEnvironment and switchEnvironment pass a chosen Env to
 * EnvManager.setTempEnv.
 */
package com.zallezo.env;

public class ServerUtils {

    // Loads the native 'env' library.
    static {
        // Runs once when the class loads, before any native method below can be called.
        System.loadLibrary("env");
    }

    /**
     * Records the last Env picked by setEnvironment; it starts as TEST.
     */
    private static Env currentEnv = Env.TEST;


    private static native void upDateNativeEnvironment(int currentEnv, int fetchService);

    private static native String getNativeApplicationId();

    private static native String getNativeSecret();

    private static native String getNativeHost();

    private static native String getNativeSchema();

    private static String fetchApplicationId() {
        return getNativeApplicationId();
    }

    private static String fetchHost() {
        return getNativeHost();
    }

    private static String fetchSchema() {
        return getNativeSchema();
    }

    private static String fetchSecret() {
        return getNativeSecret();
    }

    private static void updateNativeEnvironment(Env env, Service service) {
        // The enums reach native code as their getValue ints.
        upDateNativeEnvironment(env.getValue(), service.getValue());
    }

    public static ServerConfigurationMode buildConfig(Env env, Service service) {
        updateNativeEnvironment(env, service);
        return new ServerConfigurationMode(fetchSchema(), fetchHost(), fetchApplicationId(), fetchSecret());
    }

    public static ServerConfigurationMode buildConfigForCurrentEnv(Service service) {
        updateNativeEnvironment(EnvManager.INSTANCE.getCurrentEnv(), service);
        return new ServerConfigurationMode(fetchSchema(), fetchHost(), fetchApplicationId(), fetchSecret());
    }


    public static void setEnvironment(int pos) {
        // Positions 0 to 2 pick DEV, TEST and UAT. Position 3, position 4 and any other value,
        // negatives included, pick PROD.
        switch (pos) {
            case 0:
                currentEnv = Env.DEV;
                break;
            case 1:
                currentEnv = Env.TEST;
                break;
            case 2:
                currentEnv = Env.UAT;
                break;
            case 3:
                currentEnv = Env.PROD;
                break;
            case 4:
                currentEnv = Env.PROD;
                break;
            default:
                currentEnv = Env.PROD;
                break;
        }


        EnvManager.setTempEnv(currentEnv);
    }

    public static void switchEnvironment(Env env) {

        EnvManager.setTempEnv(env);
    }


}
