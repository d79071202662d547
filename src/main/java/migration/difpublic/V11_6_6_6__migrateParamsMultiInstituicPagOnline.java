/*
 * Flyway Java migration that reads the raw CXA "PagamentosOnline" properties and carries them over
 * to two typed configuration objects. It turns on online payments if any of six payment-type flags
 * is set, maps the in-progress payment behaviour, and sets whether payer entities may be
 * associated, writing each object back through the registry's IConfigurations.
 */
package migration.difpublic;

import com.googlecode.flyway.core.api.MigrationVersion;
import com.googlecode.flyway.core.api.migration.MigrationInfoProvider;
import com.googlecode.flyway.core.api.migration.jdbc.JdbcMigration;

import java.sql.Connection;
import java.util.Properties;

import pt.digitalis.dif.ioc.DIFIoCRegistry;
import pt.digitalis.siges.model.rules.cxa.config.CXAConfiguration;
import pt.digitalis.siges.model.rules.cxa.config.PedidosEntidadesPagadorasConfiguration;
import pt.digitalis.utils.common.StringUtils;
import pt.digitalis.utils.config.AbstractConfigurationsImpl;
import pt.digitalis.utils.config.IConfigurations;
import pt.digitalis.utils.ioc.guice.IoCRegistryGuiceImpl;

public class V11_6_6_6__migrateParamsMultiInstituicPagOnline implements JdbcMigration, MigrationInfoProvider{

	/**
	 *  Migrate parâmetros de Multi Instituição
	 */

	@Override
	public String getDescription() {
		return "Migrate novo comportamento do parâmetro de consulta pública de notas";
	}

	@Override
	public MigrationVersion getVersion() {
	    return MigrationVersion.fromVersion("11.6.6");
	}
	
	@Override
	public void migrate(Connection connection) throws Exception {
		
		IConfigurations config = DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class);		
		// The same interface is fetched again and cast, because the raw properties are read
		// through AbstractConfigurationsImpl.readConfiguration while both writes go through
		// config.
		AbstractConfigurationsImpl configs = (AbstractConfigurationsImpl)IoCRegistryGuiceImpl.getRegistry().getImplementation(IConfigurations.class);
		Properties props = configs.readConfiguration("CXA", "PagamentosOnline");
		Boolean pagamentosOnlineAtivo;
		boolean tipoPagamentoREDUNICREActiva = tipoPagamentoActivo(props, "TipoPagamentoREDUNICREActiva");
		boolean tipoPagamentoMBWAYActiva = tipoPagamentoActivo(props, "TipoPagamentoMBWAYActiva");
		boolean tipoPagamentoPayPalActiva = tipoPagamentoActivo(props, "TipoPagamentoPayPalActiva");
		boolean tipoPagamentoReferenciasMultiBancoActiva = tipoPagamentoActivo(props, "TipoPagamentoReferenciasMultiBancoActiva");
		boolean tipoPagamentoTPAVirtualActiva = tipoPagamentoActivo(props, "TipoPagamentoTPAVirtualActiva");
		boolean tipoPagamentoSIBSOPPActiva = tipoPagamentoActivo(props, "TipoPagamentoSIBSOPPActiva");
		
		// True if any single type is on: with only "TipoPagamentoMBWAYActiva=true" the result is
		// true, while all keys missing or placeholders gives false.
		pagamentosOnlineAtivo = (tipoPagamentoREDUNICREActiva 
								|| tipoPagamentoMBWAYActiva 
								|| tipoPagamentoPayPalActiva
								|| tipoPagamentoReferenciasMultiBancoActiva
								|| tipoPagamentoTPAVirtualActiva
								|| tipoPagamentoSIBSOPPActiva);
		
		CXAConfiguration cxaConfiguration = CXAConfiguration.getInstance();
		cxaConfiguration.setPagamentosOnlineAtivo(pagamentosOnlineAtivo);
		// The "#DefaultValue#" placeholder becomes "IM"; a missing key stays null and any other
		// value passes through unchanged.
		String comportamentoPagamentosEmCurso = (props.getProperty("PagamentosEmCurso")!=null && props.getProperty("PagamentosEmCurso").equals("#DefaultValue#"))?"IM":props.getProperty("PagamentosEmCurso");
		cxaConfiguration.setComportamentoPagamentosOnlineEmCurso(comportamentoPagamentosEmCurso);
		// Runs after both setters so the saved object carries both the active flag and the
		// behaviour.
		config.writeConfiguration(cxaConfiguration);
		
		String permiteAssociacaoEntidadePagador = props.getProperty("PermiteAssociacaoEntidadesPagadoras");
		PedidosEntidadesPagadorasConfiguration pedidosEntidadesPagadorasConfiguration = PedidosEntidadesPagadorasConfiguration.getInstance();
		// Only the value "true" enables association; "#DefaultValue#" or any other text leaves it
		// false.
		pedidosEntidadesPagadorasConfiguration.setPermiteAssociacaoEntidadesPagadoras(StringUtils.equals(permiteAssociacaoEntidadePagador, "true"));
		config.writeConfiguration(pedidosEntidadesPagadorasConfiguration);
	}

	/**
	 * A missing key or the placeholder counts as inactive; otherwise Boolean.parseBoolean applies,
	 * so "TRUE" is true but "yes" or "1" is false.
	 */
	private boolean tipoPagamentoActivo(Properties props, String key) {
		boolean result = false;
		if (props.getProperty(key) != null && !props.getProperty(key).equals("#DefaultValue#")) {
			result = Boolean.parseBoolean(props.getProperty(key));
		}
		return result;
	}

}
