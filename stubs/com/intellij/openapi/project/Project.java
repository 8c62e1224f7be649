// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.project;

/**
 * A class here, while IntelliJ IDEA's Project is an interface.
 */
public class Project {
}
