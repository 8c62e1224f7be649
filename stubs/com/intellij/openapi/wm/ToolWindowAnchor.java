// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.wm;

public enum ToolWindowAnchor {
	BOTTOM
}
