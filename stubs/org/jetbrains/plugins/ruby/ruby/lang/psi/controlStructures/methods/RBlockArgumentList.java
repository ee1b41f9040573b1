// Host stand-in: a block's parameters.
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods;
public class RBlockArgumentList extends RArgumentList {
}
