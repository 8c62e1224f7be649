// Stand-in for IntelliJ IDEA.
package com.intellij.psi.codeStyle;

import com.intellij.openapi.project.Project;

public class CodeStyleManager {
	public static CodeStyleManager getInstance(Project project) {
		return new CodeStyleManager();
	}
}
