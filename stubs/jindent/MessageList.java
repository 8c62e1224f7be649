// Stand-in for the Jindent library.
package jindent;

import java.util.ArrayList;

import jindent.message.ErrorMessage;

public class MessageList extends ArrayList<ErrorMessage> {
	public void addMessage(ErrorMessage message) {
		add(message);
	}
}
