// Stand-in for a DI holder of one module.
package inject;

public class ModuleHolder {
    public final Object module;

    public ModuleHolder(Object module) {
        this.module = module;
    }
}
