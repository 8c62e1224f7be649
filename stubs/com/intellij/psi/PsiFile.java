// Stand-in for IntelliJ IDEA.
package com.intellij.psi;

import com.intellij.openapi.vfs.VirtualFile;

public record PsiFile(VirtualFile virtualFile) {
	public VirtualFile getVirtualFile() {
		return virtualFile;
	}
}
