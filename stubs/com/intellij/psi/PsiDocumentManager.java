// Stand-in for IntelliJ IDEA.
package com.intellij.psi;

import com.intellij.openapi.project.Project;

public class PsiDocumentManager {
	public static PsiDocumentManager getInstance(Project project) {
		return new PsiDocumentManager();
	}

	/**
	 * Does nothing here; IntelliJ updates the PSI from changed documents.
	 */
	public void commitAllDocuments() {
	}
}
