// Stand-in for the store update library's provider of the app update manager (one per component).
package c.d.b.c.a.a;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class d_2 {
    private final h module;
    private AppUpdateManager manager;

    public d_2(h module) {
        this.module = module;
    }

    public synchronized AppUpdateManager a() {
        if (manager == null) {
            manager = new AppUpdateManager(module.context);
        }
        return manager;
    }
}
