// Stand-in for the Jindent library.
package jindent.plugin;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import jindent.JindentException;
import jindent.JindentSettings;
import jindent.customizer.swing.panel.CompactCustomizerPanel;

public class PluginPreferencesUtils {
	private static Path getPreferencesFile() {
		return Path.of(System.getProperty("jindent.preferences", System.getProperty("user.home") + "/.jindent/idea.properties"));
	}

	public static void initPreferences(PluginDataHolder pluginDataHolder) {
		JindentSettings settings = new JindentSettings();
		try (Reader reader = Files.newBufferedReader(getPreferencesFile())) {
			settings.load(reader);
		} catch (IOException e) {
			// nothing saved yet: the defaults
		}
		pluginDataHolder.jindentSettings = settings;
		pluginDataHolder.getCustomizerData().connectSettings((JindentSettings) settings.clone());
		pluginDataHolder.getCustomizerData().updateGUI();
	}

	public static void applyPreferences(PluginDataHolder pluginDataHolder, CompactCustomizerPanel panel) throws JindentException, IOException {
		JindentSettings settings = pluginDataHolder.getCustomizerData().getConnectedJindentSettings();
		Files.createDirectories(getPreferencesFile().getParent());
		try (Writer writer = Files.newBufferedWriter(getPreferencesFile())) {
			settings.store(writer, "Jindent");
		}
		pluginDataHolder.jindentSettings = (JindentSettings) settings.clone();
	}
}
