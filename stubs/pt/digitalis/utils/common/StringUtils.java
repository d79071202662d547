// Stand-in for the DIF string utilities
package pt.digitalis.utils.common;

import java.util.Objects;

public class StringUtils {

	public static boolean equals(String a, String b) {
		return Objects.equals(a, b);
	}
}
