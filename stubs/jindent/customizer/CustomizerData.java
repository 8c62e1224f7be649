// Stand-in for the Jindent library.
package jindent.customizer;

import jindent.JindentSettings;

public class CustomizerData {
	private final EventHandler eventHandler = new EventHandler();
	private JindentSettings settings = new JindentSettings();
	private Runnable gui = () -> {};

	public EventHandler getEventHandler() {
		return eventHandler;
	}

	public void connectSettings(JindentSettings settings) {
		this.settings = settings;
	}

	public JindentSettings getConnectedJindentSettings() {
		return settings;
	}

	public void setGUI(Runnable gui) {
		this.gui = gui;
	}

	public void updateGUI() {
		gui.run();
	}

	public static class EventHandler {
		private boolean blockEvents;

		public boolean isBlockEvents() {
			return blockEvents;
		}

		public void setBlockEvents(boolean blockEvents) {
			this.blockEvents = blockEvents;
		}
	}
}
