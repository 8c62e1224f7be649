// Stand-in for IntelliJ IDEA.
package com.intellij.openapi.module;

public interface Module {
}
