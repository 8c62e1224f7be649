// Stand-in for the Jindent library.
package jindent.plugin.report;

import jindent.MessageList;

public record Report(String fileName, MessageList messageList) {
	public String toString() {
		return fileName + (messageList.isEmpty() ? ": formatted" : ": " + messageList);
	}
}
