// Stand-in for the DIF Guice IoC registry: IConfigurations is bound to the one properties store
package pt.digitalis.utils.ioc.guice;

import pt.digitalis.utils.config.AbstractConfigurationsImpl;

public class IoCRegistryGuiceImpl {

	private static AbstractConfigurationsImpl configurations = new AbstractConfigurationsImpl();

	public static IoCRegistryGuiceImpl getRegistry() {
		return new IoCRegistryGuiceImpl();
	}

	public <T> T getImplementation(Class<T> clazz) {
		return clazz.cast(configurations);
	}
}
