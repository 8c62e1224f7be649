// Stand-in for the Jindent library.
package jindent.plugin;

import jindent.Debugger;
import jindent.JindentSettings;
import jindent.customizer.CustomizerData;

public class PluginDataHolder {
	static PluginDataHolder instance;
	final Debugger debugger;
	private final CustomizerData customizerData = new CustomizerData();
	JindentSettings jindentSettings = new JindentSettings();

	PluginDataHolder(Debugger debugger) {
		this.debugger = debugger;
	}

	public static PluginDataHolder getInstance() {
		return instance;
	}

	public CustomizerData getCustomizerData() {
		return customizerData;
	}

	public JindentSettings getJindentSettings() {
		return jindentSettings;
	}
}
