// Stand-in of the host: a small lossless parser of the Ruby subset that the plug-in reads.
package org.jetbrains.plugins.ruby.ruby.lang.psi;
import com.intellij.psi.*;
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
  private static final Pattern TOKEN = Pattern.compile(
    "[ \\t]+|\\r?\\n|#[^\\n]*|'(?:\\\\.|[^'\\\\\\n])*'|\"(?:\\\\.|[^\"\\\\\\n])*\"|::|[A-Za-z_]\\w*[?!]?|\\d+|.", Pattern.DOTALL);
  private static final Set<String> KEYWORDS = Set.of("class", "def", "end", "do", "if", "unless", "while", "then", "else", "and", "or", "not");
  private final List<String> myTokens = new ArrayList<>();
  private int myPos;
  private RubyElementFactoryCore(String text) {
    Matcher matcher = TOKEN.matcher(text);
    while (matcher.find()) myTokens.add(matcher.group());
  }
  public static RPsiElement createElementFromText(PsiElement context, String text) {
    PsiFile file = context.getContainingFile();
    List<RPsiElement> statements = new RFile(file.getProject(), file.getVirtualFile(), text).getNodes();
    return statements.isEmpty() ? null : statements.get(0);
  }
  static void parse(RFile file, String text) {
    new RubyElementFactoryCore(text).statements(file, null);
  }
  private String peek(int ahead) {
    return myPos + ahead < myTokens.size() ? myTokens.get(myPos + ahead) : null;
  }
  private String peek() {
    return peek(0);
  }
  private RPsiElementBase leaf() {
    return new RPsiElementBase(myTokens.get(myPos++));
  }
  private static boolean isSpace(String token) {
    return token != null && (token.startsWith(" ") || token.startsWith("\t") || token.startsWith("#"));
  }
  private static boolean isName(String token) {
    return token != null && (Character.isLetter(token.charAt(0)) || token.charAt(0) == '_') && !KEYWORDS.contains(token);
  }
  private static boolean startsOperand(String token) {
    return isName(token) || token != null && (token.startsWith("'") || token.startsWith("\""));
  }
  private void skip(RPsiElementBase node, boolean newLines) {
    for (String t = peek(); isSpace(t) || newLines && t != null && (t.endsWith("\n") || t.equals(";")); t = peek()) {
      node.add(leaf());
    }
  }
  private void statements(RPsiElementBase node, String terminator) {
    while (true) {
      skip(node, true);
      String t = peek();
      if (t == null || t.equals(terminator)) return;
      RPsiElementBase statement = "class".equals(t) ? classDefinition() : "def".equals(t) ? methodDefinition() : expression();
      node.add(statement != null ? statement : leaf());
    }
  }
  private void end(RPsiElementBase node, String terminator) {
    statements(node, terminator);
    if (peek() != null) node.add(leaf());
  }
  private RPsiElementBase classDefinition() {
    RClass result = new RClass();
    result.add(leaf());
    skip(result, false);
    RPsiElementBase name = operand();
    if (name == null) return result;
    result.add(name);
    skip(result, false);
    if ("<".equals(peek())) {
      result.add(leaf());
      skip(result, false);
      RPsiElementBase superClass = expression();
      if (superClass != null) result.add(superClass);
      result.setSuperClass(superClass);
    }
    end(result, "end");
    return result;
  }
  private RPsiElementBase methodDefinition() {
    RPsiElementBase def = leaf();
    RPsiElementBase space = isSpace(peek()) ? leaf() : null;
    RMethod result = new RMethod(peek() == null ? "" : peek());
    result.add(def);
    if (space != null) result.add(space);
    if (peek() != null) result.add(leaf());
    RArgumentList parameters = new RArgumentList();
    result.add(parameters);
    if ("(".equals(peek())) {
      parameters.add(leaf());
      parameters(parameters, ")");
    }
    end(result, "end");
    return result;
  }
  private void parameters(RPsiElementBase list, String close) {
    while (peek() != null) {
      skip(list, true);
      String t = peek();
      if (t == null) return;
      if (t.equals(close)) {
        list.add(leaf());
        return;
      }
      if (t.equals("*") || t.equals("&") || isName(t)) {
        RArgument argument = new RArgument();
        if (!isName(t)) argument.add(leaf());
        if (isName(peek())) argument.add(named(new RIdentifier()));
        list.add(argument);
      }
      else {
        list.add(leaf());
      }
    }
  }
  private RPsiElementBase named(RPsiElementBase node) {
    node.add(leaf());
    return node;
  }
  private RPsiElementBase operand() {
    String t = peek();
    if (t == null) return null;
    if (t.startsWith("'") || t.startsWith("\"")) return named(new RBaseString());
    if (!isName(t)) return null;
    return named(Character.isUpperCase(t.charAt(0)) ? new RConstant() : new RIdentifier());
  }
  private RPsiElementBase expression() {
    if (isName(peek()) && isSpace(peek(1)) && !peek(1).startsWith("#") && startsOperand(peek(2))) {
      RCall call = new RCall();
      call.add(operand());
      arguments(call, null);
      return call;
    }
    RPsiElementBase result = operand();
    if (result == null) return null;
    while ((".".equals(peek()) || "::".equals(peek())) && isName(peek(1))) {
      RReference reference = new RReference();
      reference.add(result);
      reference.add(leaf());
      reference.add(operand());
      result = reference;
      if ("(".equals(peek())) {
        RCall call = new RCall();
        call.add(result);
        call.add(leaf());
        arguments(call, ")");
        result = call;
      }
    }
    return block(result);
  }
  private void arguments(RPsiElementBase call, String close) {
    boolean expectOperand = true;
    while (peek() != null) {
      skip(call, close != null || expectOperand);
      String t = peek();
      if (t == null) return;
      if (t.equals(close) || t.equals(",")) {
        call.add(leaf());
        if (t.equals(close)) return;
        expectOperand = true;
        continue;
      }
      if (close == null && !expectOperand) return;
      RPsiElementBase argument = expression();
      if (argument == null && close == null) return;
      call.add(argument != null ? argument : leaf());
      expectOperand = false;
    }
  }
  private RPsiElementBase block(RPsiElementBase call) {
    int spaces = isSpace(peek()) ? 1 : 0;
    String open = peek(spaces);
    if (!"{".equals(open) && !"do".equals(open)) return call;
    RBlockCall result = new RBlockCall();
    result.add(call);
    skip(result, false);
    result.add(leaf());
    skip(result, true);
    if ("|".equals(peek())) {
      RBlockArgumentList parameters = new RBlockArgumentList();
      parameters.add(leaf());
      parameters(parameters, "|");
      result.add(parameters);
    }
    end(result, "{".equals(open) ? "}" : "end");
    return result;
  }
}
