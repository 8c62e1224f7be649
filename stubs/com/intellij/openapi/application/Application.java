// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.application;

import com.intellij.util.messages.MessageBus;

public class Application {
	private final MessageBus messageBus = new MessageBus();

	public MessageBus getMessageBus() {
		return messageBus;
	}

	/**
	 * Runs at once on any thread here; IntelliJ requires the event thread.
	 */
	public synchronized void runWriteAction(Runnable action) {
		action.run();
	}
}
