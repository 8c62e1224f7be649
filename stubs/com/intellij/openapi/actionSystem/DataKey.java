// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.actionSystem;

public record DataKey(String name) {
	public Object getData(DataContext dataContext) {
		return dataContext.getData(name);
	}
}
