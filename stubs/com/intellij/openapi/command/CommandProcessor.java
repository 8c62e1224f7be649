// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.command;

import com.intellij.openapi.project.Project;

public class CommandProcessor {
	public static CommandProcessor getInstance() {
		return new CommandProcessor();
	}

	/**
	 * Just runs the command here, with no undo step, unlike IntelliJ.
	 */
	public void executeCommand(Project project, Runnable command, String name, Object groupId) {
		command.run();
	}
}
