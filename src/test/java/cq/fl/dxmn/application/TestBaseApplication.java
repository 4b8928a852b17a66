/*
 * Resets ARouter's static initialisation flags by reflection, then runs the base initRouter on
 * this application.
 */
package cq.fl.dxmn.application;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;

/**
 * The application Robolectric starts in tests (it takes "Test" + the manifest's class). One JVM
 * runs many tests, each with a new application, while ARouter keeps the first one in its statics:
 * here ARouter is started again on this test's application.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void initRouter() {
        try {
            // Both the public launcher class and the internal _ARouter class hold a static
            // hasInit; each is set to false before super.initRouter().
            for (Class<?> router : new Class<?>[] {ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                Field hasInit = router.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.set(null, false);
            }
        } catch (ReflectiveOperationException e) {
            // A missing class or field is rethrown unchecked, so application creation stops here
            // rather than carrying on with flags left from an earlier test.
            throw new IllegalStateException(e);
        }
        super.initRouter();
    }
}
