/*
 * Settings page built around one shared customizer panel. createComponent creates the panel the
 * first time. On later calls it reconnects the panel to a clone of the held settings and refreshes
 * the GUI. apply writes the panel back through PluginPreferencesUtils and reports failures as
 * ConfigurationException. reset reloads preferences and queues a scroll bar refresh on the Swing
 * event thread.
 */
package jindent.plugin.idea;

import com.intellij.openapi.options.Configurable;
import com.intellij.openapi.options.ConfigurationException;

import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import jindent.JindentException;
import jindent.JindentSettings;
import jindent.customizer.CustomizerData;
import jindent.customizer.swing.panel.CompactCustomizerPanel;
import jindent.plugin.PluginDataHolder;
import jindent.plugin.PluginPreferencesUtils;

public class JindentConfigurable implements Configurable, Configurable.NoScroll {
	private static final String SHORT_PLUGIN_NAME = "Jindent - Source Code Formatter";
    /**
     * Static and created lazily, so the same panel instance is reused each time the settings page
     * is opened.
     */
    private static CompactCustomizerPanel customizerPanel=null;

	/**
	 * Save the changed settings
	 */
	public void apply() throws ConfigurationException {
		PluginDataHolder pluginDataHolder=PluginDataHolder.getInstance();
		try {
			PluginPreferencesUtils.applyPreferences(pluginDataHolder, customizerPanel);
		} catch (JindentException e) {
			// Both checked exceptions are reported to the IDE the same way, using only their
			// localized message.
			throw new ConfigurationException(e.getLocalizedMessage());
		} catch (IOException e) {
			throw new ConfigurationException(e.getLocalizedMessage());			
		}
	}

	public JComponent createComponent() {
    	PluginDataHolder pluginDataHolder=PluginDataHolder.getInstance();
    	CustomizerData customizerData=pluginDataHolder.getCustomizerData();
    	// Events stay blocked while the panel is created or refreshed, and are unblocked again
    	// just before returning.
    	customizerData.getEventHandler().setBlockEvents(true);  // Don't handle events for e.g. combo boxes
    	boolean updateGUI=false;
	    if (customizerPanel==null) {
			customizerPanel=new CompactCustomizerPanel(customizerData, updateGUI);
    	} else {
    		// Later openings connect a clone rather than the held settings object, so edits on the
    		// page reach the held settings only through apply.
    		JindentSettings newSettings=(JindentSettings)pluginDataHolder.getJindentSettings().clone();
    		customizerData.connectSettings(newSettings);
    		customizerData.updateGUI();
    	}
    	customizerData.getEventHandler().setBlockEvents(false);
    	return customizerPanel;
	}

	public void disposeUIResources() {
	}

	public void reset() {
		PluginDataHolder pluginDataHolder=PluginDataHolder.getInstance();
		PluginPreferencesUtils.initPreferences(pluginDataHolder);
		// Scroll bars are set up later on the Swing event thread. If the page was never opened,
		// the panel is null and nothing happens.
		SwingUtilities.invokeLater(new Runnable() {
		    public void run() {
		    	if (customizerPanel!=null) {
		    		customizerPanel.initScrollBars();
		    	}
		    }
		});
	}

	/**
	 * Label for components
	 */
	public String getDisplayName() {
		return SHORT_PLUGIN_NAME;
	}

	/**
	 * Id for Help button
	 */
	public String getHelpTopic() {
		return null;
	}

	public boolean isModified() {
		// Always true, so the IDE treats the page as changed and calls apply whenever the user
		// confirms.
		return true;
	}

}
