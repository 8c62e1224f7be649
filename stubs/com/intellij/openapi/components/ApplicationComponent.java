// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.components;

public interface ApplicationComponent {
	void initComponent();

	void disposeComponent();

	String getComponentName();
}
