// Stand-in for the Jindent library.
package jindent;

import java.util.Properties;

public class JindentSettings extends Properties {
	public JindentSettings() {
		setProperty("java.optimizeImports", "false");
		setProperty("plugin.formatOnSave", "false");
	}

	public boolean getBoolean(String key) {
		return Boolean.parseBoolean(getProperty(key));
	}
}
