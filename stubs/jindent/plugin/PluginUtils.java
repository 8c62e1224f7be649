// Stand-in for the Jindent library.
package jindent.plugin;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import jindent.Debugger;
import jindent.customizer.swing.gui.renderer.SwingGUIRendererSession;

public class PluginUtils {
	public static void initPluginDataHolder(Debugger debugger, int pluginType, SwingGUIRendererSession session) {
		PluginDataHolder.instance = new PluginDataHolder(debugger);
		PluginPreferencesUtils.initPreferences(PluginDataHolder.instance);
	}

	public static String createFormatFileString(String name) {
		return "Format file " + name;
	}

	public static String createFormatNodeString(String name) {
		return "Format node " + name;
	}

	public static String createFormatSelectedFilesString() {
		return "Format selected files";
	}

	public static Icon getIcon16() {
		return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
	}
}
