// Stand-in for IntelliJ IDEA: writes to the standard error.
package com.intellij.openapi.diagnostic;

public class Logger {
	/**
	 * The category is ignored, unlike IntelliJ IDEA.
	 */
	public static Logger getInstance(String category) {
		return new Logger();
	}

	public void info(String message) {
		System.err.println(message);
	}
}
