// Stand-in for the DIF configurations store: properties files in the folder named by system property dif.configurations
package pt.digitalis.utils.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.Properties;

public class AbstractConfigurationsImpl implements IConfigurations {

	private File folder = new File(System.getProperty("dif.configurations", "configurations"));

	public Properties readConfiguration(String configID, String sectionID) throws Exception {
		Properties props = new Properties();
		try (FileReader in = new FileReader(new File(folder, configID + "/" + sectionID + ".properties"))) {
			props.load(in);
		}
		return props;
	}

	public void writeConfiguration(Object bean) throws Exception {
		Properties props = new Properties();
		for (Field field : bean.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			if (field.get(bean) != null)
				props.setProperty(field.getName(), field.get(bean).toString());
		}
		try (FileWriter out = new FileWriter(new File(folder, bean.getClass().getSimpleName() + ".properties"))) {
			props.store(out, null);
		}
	}
}
