package meltero;

/**
 * Server-side proxy: a dedicated server has no screens, keys or renderers, so both hooks do nothing.
 * ClientProxy overrides them.
 */
public class CommonProxy {

    public void preInit() {}

    public void registerRenderers() {}
}
