// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.vfs;

import java.io.File;
import java.util.Arrays;

/**
 * Extends File here, while IntelliJ IDEA's VirtualFile is no File.
 */
public class VirtualFile extends File {
	public VirtualFile(String path) {
		super(new File(path).getAbsolutePath());
	}

	public VirtualFile[] getChildren() {
		String[] names = list();
		Arrays.sort(names);
		return Arrays.stream(names).map(name -> new VirtualFile(getPath() + separator + name)).toArray(VirtualFile[]::new);
	}
}
