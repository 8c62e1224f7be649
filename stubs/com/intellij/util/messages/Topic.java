// Stand-in for IntelliJ IDEA: a topic holds its subscribers.
package com.intellij.util.messages;

import java.util.concurrent.CopyOnWriteArrayList;

public class Topic<L> extends CopyOnWriteArrayList<L> {
}
