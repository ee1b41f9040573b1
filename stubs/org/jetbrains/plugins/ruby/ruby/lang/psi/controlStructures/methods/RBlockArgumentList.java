// Stand-in of the host: the parameter list `|a, b|` of a block.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods;
public class RBlockArgumentList extends RArgumentList {
}
