// Stand-in for IntelliJ IDEA.
package com.intellij.util.messages;

public class MessageBus {
	public MessageBusConnection connect() {
		return new MessageBusConnection();
	}
}
