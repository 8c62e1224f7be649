// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.actionSystem;

public interface DataContext {
	Object getData(String dataId);
}
