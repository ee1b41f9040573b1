// Stand-in of the host: a lossless parser of a Ruby subset.
package org.jetbrains.plugins.ruby.ruby.lang.psi;
import com.intellij.psi.PsiElement;
import java.util.*;
import java.util.regex.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.RBaseString;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.classes.RClass;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBase;
import org.jetbrains.plugins.ruby.ruby.lang.psi.iterators.RBlockCall;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RCall;
import org.jetbrains.plugins.ruby.ruby.lang.psi.references.RReference;
import org.jetbrains.plugins.ruby.ruby.lang.psi.variables.*;
public final class RubyElementFactoryCore {
  private static final Pattern TOKEN = Pattern.compile("[ \\t]+|\\r?\\n|#[^\\n]*|'(\\\\.|[^'\\\\\\n])*'|\"(\\\\.|[^\"\\\\\\n])*\"|::|[A-Za-z_]\\w*[?!]?|.");
  private static final Set<String> KEYWORDS = Set.of("class", "def", "end", "do");
  private final List<String> myTokens = new ArrayList<>();
  private int myPos;
  private RubyElementFactoryCore(String text) {
    for (Matcher m = TOKEN.matcher(text); m.find(); ) myTokens.add(m.group());
  }
  public static RPsiElement createElementFromText(PsiElement context, String text) {
    List<RPsiElement> statements = new RFile(context.getProject(), context.getContainingFile().getVirtualFile(), text).getNodes();
    return statements.isEmpty() ? null : statements.get(0);
  }
  static void parse(RFile file, String text) { new RubyElementFactoryCore(text).statements(file, null); }
  private String peek(int ahead) { return myPos + ahead < myTokens.size() ? myTokens.get(myPos + ahead) : ""; }
  private RPsiElementBase leaf() { return new RPsiElementBase(myTokens.get(myPos++)); }
  private <T extends RPsiElementBase> T add(T node) {
    node.add(leaf());
    return node;
  }
  private static boolean isSpace(String t) { return t.startsWith(" ") || t.startsWith("\t") || t.startsWith("#"); }
  private static boolean isName(String t) { return t.matches("[A-Za-z_].*") && !KEYWORDS.contains(t); }
  private static boolean isString(String t) { return t.matches("(['\"]).*\\1"); }
  private void skip(RPsiElementBase node, boolean lines) {
    while (isSpace(peek(0)) || lines && (peek(0).endsWith("\n") || peek(0).equals(";"))) node.add(leaf());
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
    RClass result = add(add(new RClass()));
    result.add(operand());
    skip(result, false);
    if (peek(0).equals("<")) {
      skip(add(result), false);
      result.setSuperClass(expression());
      if (result.getSuperClass() != null) result.add((RPsiElementBase)result.getSuperClass());
    }
    statements(result, "end");
    return result;
  }
  private RPsiElementBase methodDefinition() {
    RMethod result = add(add(add(new RMethod())));
    RArgumentList parameters = new RArgumentList();
    result.add(parameters);
    if (peek(0).equals("(")) parameters(add(parameters), ")");
    statements(result, "end");
    return result;
  }
  private void parameters(RPsiElementBase list, String close) {
    for (skip(list, true); !peek(0).isEmpty(); skip(list, true)) {
      String t = peek(0);
      if (!t.equals("*") && !t.equals("&") && !isName(t)) {
        list.add(leaf());
        if (t.equals(close)) return;
        continue;
      }
      RArgument argument = isName(t) ? new RArgument() : add(new RArgument());
      if (isName(peek(0))) argument.add(add(new RIdentifier()));
      list.add(argument);
    }
  }
  private RPsiElementBase operand() {
    String t = peek(0);
    if (isString(t)) return add(new RBaseString());
    return isName(t) ? add(Character.isUpperCase(t.charAt(0)) ? new RConstant() : new RIdentifier()) : null;
  }
  private RPsiElementBase expression() {
    if (isName(peek(0)) && isSpace(peek(1)) && !peek(1).startsWith("#") && (isName(peek(2)) || isString(peek(2)))) {
      RCall call = new RCall();
      call.add(operand());
      arguments(call, null);
      return call;
    }
    RPsiElementBase result = operand();
    while (result != null && (peek(0).equals(".") || peek(0).equals("::")) && isName(peek(1))) {
      RReference reference = new RReference();
      reference.add(result);
      reference.add(leaf());
      reference.add(operand());
      result = reference;
      if (peek(0).equals("(")) {
        RCall call = new RCall();
        call.add(reference);
        arguments(add(call), ")");
        result = call;
      }
    }
    return result == null ? null : block(result);
  }
  private void arguments(RPsiElementBase call, String close) {
    for (boolean operand = true; ; operand = false) {
      skip(call, close != null || operand);
      String t = peek(0);
      if (t.isEmpty()) return;
      if (t.equals(close) || t.equals(",")) {
        call.add(leaf());
        if (t.equals(close)) return;
        skip(call, true);
      }
      else if (close == null && !operand) return;
      RPsiElementBase argument = expression();
      if (argument == null && close == null) return;
      call.add(argument != null ? argument : leaf());
    }
  }
  private RPsiElementBase block(RPsiElementBase call) {
    String open = peek(isSpace(peek(0)) ? 1 : 0);
    if (!open.equals("{") && !open.equals("do")) return call;
    RBlockCall result = new RBlockCall();
    result.add(call);
    skip(result, false);
    skip(add(result), true);
    if (peek(0).equals("|")) {
      RBlockArgumentList parameters = add(new RBlockArgumentList());
      parameters(parameters, "|");
      result.add(parameters);
    }
    statements(result, open.equals("{") ? "}" : "end");
    return result;
  }
}
