// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.fileTypes;

import com.intellij.openapi.vfs.VirtualFile;

public class FileTypeManager {
	public static FileTypeManager getInstance() {
		return new FileTypeManager();
	}

	/**
	 * Always null here; IntelliJ gives a type for every file.
	 */
	public Object getFileTypeByFile(VirtualFile file) {
		return null;
	}
}
