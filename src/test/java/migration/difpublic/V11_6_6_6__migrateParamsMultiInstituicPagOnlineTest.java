/*
 * Runs every Flyway migration under migration/difpublic against an in-memory H2 database after
 * seeding CXA/PagamentosOnline.properties, then checks the keys written to two properties files in
 * the same folder.
 */
package migration.difpublic;

import static org.junit.Assert.assertEquals;

import com.googlecode.flyway.core.Flyway;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.Test;

public class V11_6_6_6__migrateParamsMultiInstituicPagOnlineTest {

	@Test
	public void migratesPagamentosOnline() throws Exception {
		String folder = "target/configurations/";
		new File(folder + "CXA").mkdirs();
		Files.write(Paths.get(folder + "CXA/PagamentosOnline.properties"), "TipoPagamentoMBWAYActiva=true\nTipoPagamentoPayPalActiva=#DefaultValue#\nPagamentosEmCurso=#DefaultValue#".getBytes());
		// Must be set before migrate(), because the configurations store takes its folder from
		// this property when it is created.
		System.setProperty("dif.configurations", folder);
		Flyway flyway = new Flyway();
		flyway.setDataSource("jdbc:h2:mem:difpublic", "sa", "");
		flyway.setLocations("migration/difpublic");
		flyway.migrate();
		Properties props = new Properties();
		// Both files load into one Properties object, so a key present in both keeps the value
		// from the second file.
		props.load(new FileReader(folder + "CXAConfiguration.properties"));
		props.load(new FileReader(folder + "PedidosEntidadesPagadorasConfiguration.properties"));
		assertEquals("true", props.getProperty("pagamentosOnlineAtivo"));
		assertEquals("IM", props.getProperty("comportamentoPagamentosOnlineEmCurso"));
		assertEquals("false", props.getProperty("permiteAssociacaoEntidadesPagadoras"));
	}
}
