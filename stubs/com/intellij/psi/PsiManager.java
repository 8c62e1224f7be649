// Stand-in for IntelliJ IDEA.
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

public class PsiManager {
	public static PsiManager getInstance(Project project) {
		return new PsiManager();
	}

	public PsiFile findFile(VirtualFile file) {
		// Never null here; IntelliJ gives null for directories.
		return new PsiFile(file);
	}
}
