// Stand-in for the Jindent library.
package jindent.formatter;

import com.google.googlejavaformat.java.Formatter;
import com.google.googlejavaformat.java.FormatterException;

import jindent.MessageList;
import jindent.message.ErrorMessage;

public class InternalFormatter {
	private final MessageList messageList = new MessageList();

	public MessageList getMessageList() {
		return messageList;
	}

	public String format(String source) {
		try {
			return new Formatter().formatSource(source);
		} catch (FormatterException e) {
			messageList.addMessage(new ErrorMessage("Jindent", e.getMessage()));
			return source;
		}
	}
}
