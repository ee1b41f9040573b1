// Host stand-in: a lossless parser of a Ruby subset.
package org.jetbrains.plugins.ruby.ruby.lang.psi;
import com.intellij.psi.*;
import java.util.*;
import java.util.regex.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.classes.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.iterators.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.variables.*;
public class RubyElementFactoryCore {
  /**
   * Only a small Ruby subset is lexed. Tokens are runs of spaces or tabs, newlines, # comments,
   * single-line quoted strings, ::, names, and otherwise one character each, so numbers, symbols
   * and operators such as == split into single characters. Only class, def, end and do count as
   * keywords, unlike the Ruby plugin, which lexes and parses the full language.
   */
  private static final Pattern TOKEN = Pattern.compile("[ \\t]+|\\r?\\n|#[^\\n]*|'(\\\\.|[^'\\\\\\n])*'|\"(\\\\.|[^\"\\\\\\n])*\"|::|[A-Za-z_]\\w*[?!]?|.");
  private static final Set<String> KEYWORDS = Set.of("class", "def", "end", "do");
  private final List<String> myTokens = new ArrayList<>();
  private int myPos;
  private RubyElementFactoryCore(String text) { for (Matcher m = TOKEN.matcher(text); m.find(); ) myTokens.add(m.group()); }
  public static RPsiElement createElementFromText(PsiElement context, String text) {
    List<RPsiElement> statements = new RFile(context.getProject(), context.getContainingFile().getVirtualFile(), text).getNodes();
    return statements.isEmpty() ? null : statements.get(0);
  }
  static void parse(RFile file, String text) { new RubyElementFactoryCore(text).statements(file, null); }
  private String peek(int ahead) { return myPos + ahead < myTokens.size() ? myTokens.get(myPos + ahead) : ""; }
  private RPsiElementBase leaf() { return new RPsiElementBase(myTokens.get(myPos++)); }
  private <T extends RPsiElementBase> T node(T node, RPsiElementBase... children) {
    for (RPsiElementBase child : children) if (child != null) node.add(child);
    return node;
  }
  private static boolean isSpace(String t) { return t.startsWith(" ") || t.startsWith("\t") || t.startsWith("#"); }
  private static boolean isName(String t) { return t.matches("[A-Za-z_].*") && !KEYWORDS.contains(t); }
  private static boolean isString(String t) { return t.matches("(['\"]).*\\1"); }
  private void skip(RPsiElementBase node, boolean lines) {
    while (isSpace(peek(0)) || lines && peek(0).endsWith("\n")) node.add(leaf());
  }
  private void statements(RPsiElementBase node, String end) {
    for (skip(node, true); !peek(0).isEmpty() && !peek(0).equals(end); skip(node, true)) {
      boolean definition = isSpace(peek(1)) && isName(peek(2));
      RPsiElementBase statement = definition && peek(0).equals("class") ? classDefinition() : definition && peek(0).equals("def") ? methodDefinition() : expression();
      node.add(statement != null ? statement : leaf());
    }
    if (end != null && !peek(0).isEmpty()) node.add(leaf());
  }
  private RPsiElementBase classDefinition() {
    RClass result = node(new RClass(), leaf(), leaf(), operand());
    skip(result, false);
    if (peek(0).equals("<")) {
      skip(node(result, leaf()), false);
      result.setSuperClass(expression());
      node(result, (RPsiElementBase)result.getSuperClass());
    }
    statements(result, "end");
    return result;
  }
  private RPsiElementBase methodDefinition() {
    RArgumentList parameters = new RArgumentList();
    RMethod result = node(new RMethod(), leaf(), leaf(), leaf(), parameters);
    if (peek(0).equals("(")) parameters(node(parameters, leaf()), ")");
    statements(result, "end");
    return result;
  }
  private void parameters(RPsiElementBase list, String close) {
    for (skip(list, true); !peek(0).isEmpty(); skip(list, true)) {
      String t = peek(0);
      if (isName(t) || t.equals("*") || t.equals("&")) list.add(node(new RArgument(), isName(t) ? null : leaf(), isName(peek(0)) ? node(new RIdentifier(), leaf()) : null));
      else {
        list.add(leaf());
        if (t.equals(close)) return;
      }
    }
  }
  private RPsiElementBase operand() {
    String t = peek(0);
    if (isString(t)) return node(new RBaseString(), leaf());
    return isName(t) ? node(Character.isUpperCase(t.charAt(0)) ? new RConstant() : new RIdentifier(), leaf()) : null;
  }
  private RPsiElementBase expression() {
    if (isName(peek(0)) && isSpace(peek(1)) && (isName(peek(2)) || isString(peek(2)))) {
      return arguments(node(new RCall(), operand()), null);
    }
    RPsiElementBase result = operand();
    while (result != null && (peek(0).equals(".") || peek(0).equals("::")) && isName(peek(1))) {
      result = node(new RReference(), result, leaf(), operand());
      if (peek(0).equals("(")) result = arguments(node(new RCall(), result, leaf()), ")");
    }
    return result == null ? null : block(result);
  }
  private RPsiElementBase arguments(RPsiElementBase call, String close) {
    for (boolean operand = true; ; operand = false) {
      skip(call, close != null || operand);
      String t = peek(0);
      if (t.isEmpty()) return call;
      if (t.equals(close) || t.equals(",")) {
        call.add(leaf());
        if (t.equals(close)) return call;
        skip(call, true);
      }
      else if (close == null && !operand) return call;
      RPsiElementBase argument = expression();
      if (argument == null && close == null) return call;
      call.add(argument != null ? argument : leaf());
    }
  }
  private RPsiElementBase block(RPsiElementBase call) {
    String open = peek(isSpace(peek(0)) ? 1 : 0);
    if (!open.equals("{") && !open.equals("do")) return call;
    RBlockCall result = node(new RBlockCall(), call);
    skip(result, false);
    skip(node(result, leaf()), true);
    if (peek(0).equals("|")) {
      RBlockArgumentList parameters = node(new RBlockArgumentList(), leaf());
      result.add(parameters);
      parameters(parameters, "|");
    }
    statements(result, open.equals("{") ? "}" : "end");
    return result;
  }
}
