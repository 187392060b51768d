// Stand-in for the store update library's provider of the app update manager (one per component).
package c.d.b.c.a.a;

public class d_2 {
    private final h module;
    private b_2 manager;

    public d_2(h module) {
        this.module = module;
    }

    public synchronized b_2 a() {
        if (manager == null) {
            manager = new b_2(module.context);
        }
        return manager;
    }
}
