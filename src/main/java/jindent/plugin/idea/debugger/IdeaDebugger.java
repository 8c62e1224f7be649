/*
 * Passes the library's debug messages to the IDE log under the category Jindent, at info level.
 */
package jindent.plugin.idea.debugger;

import com.intellij.openapi.diagnostic.Logger;

import jindent.Debugger;

public class IdeaDebugger implements Debugger {
	private static final Logger LOGGER = Logger.getInstance("Jindent");

	public void debug(String message) {
		LOGGER.info(message);
	}
}
