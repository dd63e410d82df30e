/*
 * Stand-in for the native JS runtime libalrevik_js.so. It registers the native methods of
 * com.alrevik.maas.mobile.NativeAgentRuntime and hands each call to stubs.jsruntime.RhinoScriptHost,
 * which runs the script with Rhino. The script's host functions emit and uuid come back through here
 * to the runtime's own emit(String) and uuid(), as the real library calls them.
 */
#include <fcntl.h>
#include <stdint.h>
#include <stdlib.h>
#include <jni.h>

#define RUNTIME_CLASS "com/alrevik/maas/mobile/NativeAgentRuntime"
#define HOST_CLASS "stubs/jsruntime/RhinoScriptHost"

/* One engine per handle: the Java runtime that owns it and the script host that runs its script. */
typedef struct {
    jobject runtime;
    jobject host;
} Engine;

static jclass host_class;
static jmethodID host_init, host_start, host_receive, host_close;
static jmethodID runtime_emit, runtime_uuid;

static Engine *engine_of(JNIEnv *env, jlong handle) {
    Engine *engine = (Engine *) (intptr_t) handle;
    if (engine == NULL) {
        jclass error = (*env)->FindClass(env, "java/lang/IllegalStateException");
        if (error != NULL) (*env)->ThrowNew(env, error, "Native runtime is closed");
    }
    return engine;
}

static jlong native_create(JNIEnv *env, jobject runtime) {
    Engine *engine = calloc(1, sizeof *engine);
    if (engine == NULL) {
        jclass error = (*env)->FindClass(env, "java/lang/OutOfMemoryError");
        if (error != NULL) (*env)->ThrowNew(env, error, "Native runtime");
        return 0;
    }
    jobject host = (*env)->NewObject(env, host_class, host_init, (jlong) (intptr_t) engine);
    if (host == NULL) {
        free(engine);
        return 0;
    }
    engine->runtime = (*env)->NewGlobalRef(env, runtime);
    engine->host = (*env)->NewGlobalRef(env, host);
    (*env)->DeleteLocalRef(env, host);
    return (jlong) (intptr_t) engine;
}

/* A Java exception thrown by the host stays pending and is rethrown by the JVM in the caller. */
static void native_start(JNIEnv *env, jobject runtime, jlong handle, jstring script) {
    Engine *engine = engine_of(env, handle);
    if (engine != NULL) (*env)->CallVoidMethod(env, engine->host, host_start, script);
}

static void native_receive(JNIEnv *env, jobject runtime, jlong handle, jstring json) {
    Engine *engine = engine_of(env, handle);
    if (engine != NULL) (*env)->CallVoidMethod(env, engine->host, host_receive, json);
}

/* The engine is freed even when the host's close throws; its exception is rethrown afterwards. */
static void native_close(JNIEnv *env, jobject runtime, jlong handle) {
    Engine *engine = engine_of(env, handle);
    if (engine == NULL) return;
    (*env)->CallVoidMethod(env, engine->host, host_close);
    (*env)->DeleteGlobalRef(env, engine->host);
    (*env)->DeleteGlobalRef(env, engine->runtime);
    free(engine);
}

static jboolean set_non_blocking(JNIEnv *env, jclass type, jint fd) {
    int flags = fcntl(fd, F_GETFL);
    if (flags < 0) return JNI_FALSE;
    if (flags & O_NONBLOCK) return JNI_TRUE;
    return fcntl(fd, F_SETFL, flags | O_NONBLOCK) == 0 ? JNI_TRUE : JNI_FALSE;
}

/* The script's emit(text): the runtime's private emit, which hands the text to its output. */
static void host_emit(JNIEnv *env, jclass type, jlong handle, jstring text) {
    Engine *engine = engine_of(env, handle);
    if (engine != NULL) (*env)->CallVoidMethod(env, engine->runtime, runtime_emit, text);
}

/* The script's uuid(): the runtime's private uuid, a random UUID from the JVM. */
static jstring host_uuid(JNIEnv *env, jclass type, jlong handle) {
    Engine *engine = engine_of(env, handle);
    if (engine == NULL) return NULL;
    return (jstring) (*env)->CallObjectMethod(env, engine->runtime, runtime_uuid);
}

static const JNINativeMethod runtime_methods[] = {
    {"nativeCreate", "()J", (void *) native_create},
    {"nativeStart", "(JLjava/lang/String;)V", (void *) native_start},
    {"nativeReceive", "(JLjava/lang/String;)V", (void *) native_receive},
    {"nativeClose", "(J)V", (void *) native_close},
    {"setNonBlocking", "(I)Z", (void *) set_non_blocking},
};

static const JNINativeMethod host_methods[] = {
    {"emit", "(JLjava/lang/String;)V", (void *) host_emit},
    {"uuid", "(J)Ljava/lang/String;", (void *) host_uuid},
};

/* Runs inside System.loadLibrary, so FindClass sees the class loader of NativeAgentRuntime. */
JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;

    jclass runtime = (*env)->FindClass(env, RUNTIME_CLASS);
    if (runtime == NULL) return JNI_ERR;
    if ((*env)->RegisterNatives(env, runtime, runtime_methods,
                                sizeof runtime_methods / sizeof runtime_methods[0]) != JNI_OK) return JNI_ERR;
    runtime_emit = (*env)->GetMethodID(env, runtime, "emit", "(Ljava/lang/String;)V");
    runtime_uuid = (*env)->GetMethodID(env, runtime, "uuid", "()Ljava/lang/String;");
    if (runtime_emit == NULL || runtime_uuid == NULL) return JNI_ERR;

    jclass host = (*env)->FindClass(env, HOST_CLASS);
    if (host == NULL) return JNI_ERR;
    if ((*env)->RegisterNatives(env, host, host_methods,
                                sizeof host_methods / sizeof host_methods[0]) != JNI_OK) return JNI_ERR;
    host_init = (*env)->GetMethodID(env, host, "<init>", "(J)V");
    host_start = (*env)->GetMethodID(env, host, "start", "(Ljava/lang/String;)V");
    host_receive = (*env)->GetMethodID(env, host, "receive", "(Ljava/lang/String;)V");
    host_close = (*env)->GetMethodID(env, host, "close", "()V");
    if (host_init == NULL || host_start == NULL || host_receive == NULL || host_close == NULL) return JNI_ERR;
    host_class = (jclass) (*env)->NewGlobalRef(env, host);
    return JNI_VERSION_1_6;
}
