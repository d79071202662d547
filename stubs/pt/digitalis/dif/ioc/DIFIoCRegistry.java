// Stand-in for the DIF IoC registry: the same registry as IoCRegistryGuiceImpl
package pt.digitalis.dif.ioc;

import pt.digitalis.utils.ioc.guice.IoCRegistryGuiceImpl;

public class DIFIoCRegistry extends IoCRegistryGuiceImpl {}
