package in.zaldevel.android;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs each test as a fresh start of the app: the stub backend is up, with its seed data, before
 * the Application is created, and after each test the statics its Application filled (which a new
 * process would not have) are cleared, since AnalyticsTrackers, Picasso and FirebaseApp refuse to
 * be set up twice.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Class<?> backend = Class.forName("stubserver.StubBackend", true, sandbox.getRobolectricClassLoader());
        backend.getMethod("reset").invoke(backend.getMethod("start").invoke(null));
        // The manifest's content providers (FirebaseInitProvider) are created at start, as on a device.
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
            clear(loader, "in.zaldevel.android.application.AnalyticsTrackers", "instance");
            clear(loader, "com.squareup.picasso.Picasso", "singleton");
            Class.forName("com.google.firebase.FirebaseApp", true, loader).getMethod("clearInstancesForTest").invoke(null);
            // a tap the last test left pending would otherwise block every click of the next one
            Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener", true, loader).getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
            // the app's socket.io client goes with its process: left connected, the clients of past
            // tests hold the shared HTTP client's 64 connections and the next ones never connect
            Object socket = Class.forName("in.zaldevel.android.application.BetGuruApplication", true, loader)
                    .getMethod("getSocket").invoke(null);
            if (socket != null)
                socket.getClass().getMethod("disconnect").invoke(socket);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    private static void clear(ClassLoader loader, String className, String fieldName) throws ReflectiveOperationException {
        Field field = Class.forName(className, true, loader).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, null);
    }
}
