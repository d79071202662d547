// Stand-in for the SIGES paying entities requests configuration
package pt.digitalis.siges.model.rules.cxa.config;

public class PedidosEntidadesPagadorasConfiguration {

	private boolean permiteAssociacaoEntidadesPagadoras;

	public static PedidosEntidadesPagadorasConfiguration getInstance() {
		return new PedidosEntidadesPagadorasConfiguration();
	}

	public void setPermiteAssociacaoEntidadesPagadoras(boolean permiteAssociacaoEntidadesPagadoras) {
		this.permiteAssociacaoEntidadesPagadoras = permiteAssociacaoEntidadesPagadoras;
	}
}
