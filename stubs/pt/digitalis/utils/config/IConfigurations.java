// Stand-in for the DIF configurations interface
package pt.digitalis.utils.config;

public interface IConfigurations {

	void writeConfiguration(Object bean) throws Exception;
}
