/*
 * Stand-in for the app's native "env" library (libenv.so), which is not part of the sources.
 * It answers ServerUtils' five native methods from Java system properties, so a run or a test
 * points the app at a server of its own choosing (normally the backend stand-in on this machine):
 *   zallezo.env.<env>.<service>.<field>   e.g. zallezo.env.test.flash.host
 *   zallezo.env.<field>                   the fallback for every environment and service
 * where <env> is dev|test|uat|prod|uat_public, <service> is second|h5|flash and <field> is
 * schema|host|applicationId|secret. Unset, schema is "http://", host "localhost:8080", and
 * applicationId and secret are "theflash-local" and "theflash-local-secret", made up for this
 * machine (the backend stand-in's defaults too). Nothing here is decoded or copied from elsewhere.
 */
#include <jni.h>
#include <stdio.h>

static const char *ENVS[] = {"dev", "test", "uat", "prod", "uat_public"};
static const char *SERVICES[] = {"second", "h5", "flash"};
static int current_env = 1;
static int current_service = 2;

static jstring property(JNIEnv *env, const char *key, jstring fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, key), fallback);
}

static jstring lookup(JNIEnv *env, const char *field, const char *fallback) {
    char key[128];
    snprintf(key, sizeof key, "zallezo.env.%s", field);
    jstring general = property(env, key, (*env)->NewStringUTF(env, fallback));
    const char *e = current_env >= 0 && current_env < 5 ? ENVS[current_env] : "prod";
    const char *s = current_service >= 0 && current_service < 3 ? SERVICES[current_service] : "flash";
    snprintf(key, sizeof key, "zallezo.env.%s.%s.%s", e, s, field);
    return property(env, key, general);
}

JNIEXPORT void JNICALL Java_com_zallezo_env_ServerUtils_upDateNativeEnvironment(JNIEnv *env, jclass cls, jint e, jint s) {
    current_env = e;
    current_service = s;
}

JNIEXPORT jstring JNICALL Java_com_zallezo_env_ServerUtils_getNativeSchema(JNIEnv *env, jclass cls) {
    return lookup(env, "schema", "http://");
}

JNIEXPORT jstring JNICALL Java_com_zallezo_env_ServerUtils_getNativeHost(JNIEnv *env, jclass cls) {
    return lookup(env, "host", "localhost:8080");
}

JNIEXPORT jstring JNICALL Java_com_zallezo_env_ServerUtils_getNativeApplicationId(JNIEnv *env, jclass cls) {
    return lookup(env, "applicationId", "theflash-local");
}

JNIEXPORT jstring JNICALL Java_com_zallezo_env_ServerUtils_getNativeSecret(JNIEnv *env, jclass cls) {
    return lookup(env, "secret", "theflash-local-secret");
}
