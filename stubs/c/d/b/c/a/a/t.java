// Stand-in for the store update library's component: gives out the app update manager.
package c.d.b.c.a.a;

public class t {
    public final d_2 f;

    public t(h module) {
        this.f = new d_2(module);
    }
}
