package app.support;

import android.view.View;
import android.view.Window;
import androidx.activity.SystemBarStyle;
import java.lang.reflect.Method;

/**
 * androidx.activity's edge-to-edge implementation for API 26 under its minified name (its
 * subclasses are those for 28, 29 and 30). The real classes are package-private, so the wrapper
 * makes and calls the real one by reflection. b() is setUp(), a() adjustLayoutInDisplayCutoutMode().
 */
public class t_2 implements w0.Real {
    private static final String IMPL = "androidx.activity.EdgeToEdgeImpl";
    public final Object real;

    public t_2() {
        this("androidx.activity.EdgeToEdgeApi26");
    }

    protected t_2(String implementation) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(implementation).getDeclaredConstructor();
            constructor.setAccessible(true);
            this.real = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object real() {
        return real;
    }

    /** setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark) */
    public void b(l0_2 statusBarStyle, l0_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark,
            boolean navigationBarIsDark) {
        call("setUp", new Class<?>[] {SystemBarStyle.class, SystemBarStyle.class, Window.class, View.class,
                boolean.class, boolean.class}, statusBarStyle.real, navigationBarStyle.real, window, view,
                statusBarIsDark, navigationBarIsDark);
    }

    /** adjustLayoutInDisplayCutoutMode(window) */
    public void a(Window window) {
        call("adjustLayoutInDisplayCutoutMode", new Class<?>[] {Window.class}, window);
    }

    private void call(String name, Class<?>[] types, Object... arguments) {
        try {
            Method method = Class.forName(IMPL).getMethod(name, types);
            method.setAccessible(true);
            method.invoke(real, arguments);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Only runtime exceptions from the called method are rethrown as they are; errors and
            // checked exceptions come out wrapped in IllegalStateException, unlike a direct call.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
