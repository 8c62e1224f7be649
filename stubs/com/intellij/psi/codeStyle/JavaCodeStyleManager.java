// Stand-in for IntelliJ IDEA.
package com.intellij.psi.codeStyle;

import com.google.googlejavaformat.java.FormatterException;
import com.google.googlejavaformat.java.RemoveUnusedImports;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;

public class JavaCodeStyleManager {
	public static JavaCodeStyleManager getInstance(Project project) {
		return new JavaCodeStyleManager();
	}

	public void optimizeImports(PsiFile file) throws FormatterException {
		Document document = FileDocumentManager.getInstance().getDocument(file.getVirtualFile());
		// Only removes unused imports here; IntelliJ also reorders them.
		document.setText(RemoveUnusedImports.removeUnusedImports(document.getText()));
	}
}
