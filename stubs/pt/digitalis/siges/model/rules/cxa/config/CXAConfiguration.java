// Stand-in for the SIGES CXA configuration
package pt.digitalis.siges.model.rules.cxa.config;

public class CXAConfiguration {

	private Boolean pagamentosOnlineAtivo;

	private String comportamentoPagamentosOnlineEmCurso;

	public static CXAConfiguration getInstance() {
		return new CXAConfiguration();
	}

	public void setPagamentosOnlineAtivo(Boolean pagamentosOnlineAtivo) {
		this.pagamentosOnlineAtivo = pagamentosOnlineAtivo;
	}

	public void setComportamentoPagamentosOnlineEmCurso(String comportamentoPagamentosOnlineEmCurso) {
		this.comportamentoPagamentosOnlineEmCurso = comportamentoPagamentosOnlineEmCurso;
	}
}
