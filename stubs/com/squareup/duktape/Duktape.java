/*
 * Stand-in for duktape-android's Duktape (its native engine can't load on a JVM): the same calls,
 * handed on to Mozilla Rhino, so the micro-app scripts really run.
 */
package com.squareup.duktape;

import java.lang.reflect.Proxy;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.ScriptableObject;

/** One JavaScript context; every call enters Rhino on the calling thread. */
public final class Duktape {
    private final ScriptableObject global;

    private Duktape() {
        Context context = enter();
        try {
            global = context.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    public static Duktape create() {
        return new Duktape();
    }

    /** Evaluates the script and returns its completion value as a string ("undefined" for none). */
    public synchronized String evaluate(String script) {
        Context context = enter();
        try {
            return Context.toString(context.evaluateString(global, script, "?", 1, null));
        } finally {
            Context.exit();
        }
    }

    /** Makes the object callable from scripts as the global {@code name}, through type's methods only. */
    public synchronized <T> void bind(String name, Class<T> type, T object) {
        Context context = enter();
        try {
            Object onlyType = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                    (proxy, method, args) -> method.invoke(object, args));
            ScriptableObject.putProperty(global, name, new NativeJavaObject(global, onlyType, type));
        } finally {
            Context.exit();
        }
    }

    private static Context enter() {
        Context context = Context.enter();
        context.setOptimizationLevel(-1);
        context.setLanguageVersion(Context.VERSION_ES6);
        return context;
    }
}
