// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.options;

import javax.swing.JComponent;

public interface Configurable {
	String getDisplayName();

	JComponent createComponent();

	void reset();

	void apply() throws ConfigurationException;

	interface NoScroll {
	}
}
