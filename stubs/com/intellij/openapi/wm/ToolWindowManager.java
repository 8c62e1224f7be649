// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.wm;

import com.intellij.openapi.project.Project;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

public class ToolWindowManager {
	/**
	 * Shared by all projects here, since getInstance ignores its project; IntelliJ keeps tool
	 * windows per project.
	 */
	private static final Map<String, ToolWindow> TOOL_WINDOWS = new HashMap<>();

	public static ToolWindowManager getInstance(Project project) {
		return new ToolWindowManager();
	}

	public ToolWindow getToolWindow(String id) {
		return TOOL_WINDOWS.get(id);
	}

	public ToolWindow registerToolWindow(String id, JComponent component, ToolWindowAnchor anchor) {
		TOOL_WINDOWS.put(id, new ToolWindow(id, component));
		return getToolWindow(id);
	}
}
