// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.actionSystem;

import com.intellij.openapi.project.Project;

public record AnActionEvent(DataContext dataContext, Project project, Presentation presentation) {
	public AnActionEvent(DataContext dataContext, Project project) {
		this(dataContext, project, new Presentation());
	}

	public DataContext getDataContext() {
		return dataContext;
	}

	public Project getProject() {
		return project;
	}

	public Presentation getPresentation() {
		return presentation;
	}
}
