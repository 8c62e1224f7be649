// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.actionSystem;

public class DataKeys {
	public static final DataKey EDITOR = new DataKey("editor");
	public static final DataKey MODULE = new DataKey("module");
	public static final DataKey VIRTUAL_FILE_ARRAY = new DataKey("virtualFileArray");
}
