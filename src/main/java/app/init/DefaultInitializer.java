/*
 * An initializer that passes its configuration to BaseInitializer and shares one static
 * ComponentFactory across all instances.
 */
package app.init;

import factories.ComponentFactory;

public final class DefaultInitializer extends BaseInitializer {
    public static final ComponentFactory factory = new ComponentFactory();

    public DefaultInitializer(InitializerConfig configuration) {
        super(configuration);
    }
}
