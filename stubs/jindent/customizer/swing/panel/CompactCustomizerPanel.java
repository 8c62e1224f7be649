// Stand-in for the Jindent library.
package jindent.customizer.swing.panel;

import java.awt.GridLayout;
import java.util.TreeSet;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jindent.JindentSettings;
import jindent.customizer.CustomizerData;

public class CompactCustomizerPanel extends JScrollPane {
	public CompactCustomizerPanel(CustomizerData customizerData, boolean updateGUI) {
		customizerData.setGUI(() -> {
			JPanel panel = new JPanel(new GridLayout(0, 1));
			JindentSettings settings = customizerData.getConnectedJindentSettings();
			for (String key : new TreeSet<>(settings.stringPropertyNames())) {
				JCheckBox checkBox = new JCheckBox(key, settings.getBoolean(key));
				checkBox.addItemListener(event -> {
					if (!customizerData.getEventHandler().isBlockEvents()) {
						settings.setProperty(key, String.valueOf(checkBox.isSelected()));
					}
				});
				panel.add(checkBox);
			}
			setViewportView(panel);
		});
		customizerData.updateGUI();
	}

	public void initScrollBars() {
		getVerticalScrollBar().setValue(0);
		getHorizontalScrollBar().setValue(0);
	}
}
