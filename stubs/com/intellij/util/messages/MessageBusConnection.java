// Stand-in for IntelliJ IDEA.
package com.intellij.util.messages;

import java.util.IdentityHashMap;
import java.util.Map;

public class MessageBusConnection {
	private final Map<Topic, Object> handlers = new IdentityHashMap<>();

	public <L> void subscribe(Topic<L> topic, L handler) {
		topic.add(handler);
		handlers.put(topic, handler);
	}

	public void disconnect() {
		handlers.forEach((topic, handler) -> topic.remove(handler));
	}
}
