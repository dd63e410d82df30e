package stubs.jsruntime;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.ScriptableObject;

/**
 * Stand-in for the native JS runtime: the Java half of libalrevik_js (stubs/native/alrevik_js.c).
 * The library creates one host per NativeAgentRuntime handle and hands it start, receive and close;
 * the host runs the script with Rhino. The script sees only two host functions, emit(text) and
 * uuid(), which go back through the library to the runtime; each line the app sends reaches the
 * script's global receive(text).
 */
public final class RhinoScriptHost {
    private final long handle;
    private ScriptableObject scope;

    // Called by the library only (nativeCreate).
    private RhinoScriptHost(long handle) {
        this.handle = handle;
    }

    private static native void emit(long handle, String text);

    private static native String uuid(long handle);

    private void start(String script) {
        try (Context cx = enter()) {
            // No Java classes, no load or print: the script reaches the app through emit alone.
            ScriptableObject global = cx.initSafeStandardObjects();
            global.defineProperty("emit", new LambdaFunction(global, "emit", 1, (c, s, thisObj, args) -> {
                if (args.length != 1 || !(args[0] instanceof CharSequence)) {
                    throw ScriptRuntime.typeError("emit takes one string");
                }
                emit(handle, args[0].toString());
                return Context.getUndefinedValue();
            }), ScriptableObject.READONLY | ScriptableObject.PERMANENT);
            global.defineProperty("uuid", new LambdaFunction(global, "uuid", 0,
                    (c, s, thisObj, args) -> uuid(handle)), ScriptableObject.READONLY | ScriptableObject.PERMANENT);
            scope = global;
            cx.evaluateString(global, script, "engine/agent.js", 1, null);
        }
    }

    private void receive(String json) {
        try (Context cx = enter()) {
            Object receive = ScriptableObject.getProperty(scope, "receive");
            if (!(receive instanceof Function)) {
                throw new IllegalStateException("The script defines no receive function");
            }
            ((Function) receive).call(cx, scope, scope, new Object[] {json});
        }
    }

    private void close() {
        scope = null;
    }

    // The runtime calls in on one thread at a time; Rhino binds a Context to the calling thread.
    private static Context enter() {
        Context cx = Context.enter();
        cx.setLanguageVersion(Context.VERSION_ES6);
        // Interpreted: no classes are generated for the script, as on a phone.
        cx.setInterpretedMode(true);
        cx.setMaximumInterpreterStackDepth(1000);
        return cx;
    }
}
