/*
 * Exercises the JRuby layer by parsing Ruby snippets into files of a temporary module, where the
 * SDK name selects JRuby or plain Ruby. It checks imports, Java name resolution, member
 * visibility, member kinds, inferred types, completion text, the parameter types of overrides and
 * impl blocks, and the string-import intention. The helpers find an expression by its exact text,
 * then resolve it or type it.
 */
package org.jetbrains.plugins.ruby.java.jruby;

import com.intellij.codeInsight.intention.AbstractIntentionAction;
import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.projectRoots.Sdk;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;
import com.intellij.psi.util.PsiTreeUtil;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.jetbrains.plugins.ruby.java.jruby.psi.*;
import org.jetbrains.plugins.ruby.java.jruby.symbols.*;
import org.jetbrains.plugins.ruby.java.jruby.types.JavaSymbolTypes;
import org.jetbrains.plugins.ruby.ruby.codeInsight.resolve.ResolveUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2.TopLevelSymbolImpl;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RFile;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.RBaseString;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RExpression;
import org.jetbrains.plugins.ruby.ruby.sdk.RubySdkType;
import org.junit.Test;
import static org.junit.Assert.*;

public class JRubyTest {
  /**
   * Parsed once for the whole class with a JRuby SDK; tests look expressions up here by exact
   * text, so each snippet must appear verbatim.
   */
  private static final RFile TYPES = parse("java.lang.String\njava.util.ArrayList.new\njava.util.Collections.singletonList(java.lang.StringBuilder.new, 1)\n" +
                                           "java.util.Arrays.asList\nclass Object\n  def inspect\n  end\nend\n");

  @Test
  public void importsMakeJavaClassesConstants() {
    RFile file = parse("java_import 'java.util.ArrayList', java.util.concurrent.TimeUnit\nimport 'java.util'\ninclude_class Java::java.io.File, 'no.Such'\n");
    // The expected list keeps repeats, so it also pins how many children each import contributes
    // and in what order.
    assertEquals("[java.util.ArrayList, ArrayList, TimeUnit, TimeUnit, File, File]", children(top(file)).toString());
    assertSame(JRubyImportIndex.KEY, JRubyImportIndex.getInstance().getKey());
  }

  @Test
  public void includePackageOffersItsClassesInNameOrder() {
    List<String> names = children(top(parse("include_package 'java.util.concurrent'\n")));
    // Checks both that a known class is offered and that the whole list is already in name order.
    assertTrue(names.contains("TimeUnit") && names.stream().sorted().toList().equals(names));
  }

  @Test
  public void javaConstantReachesPackagesAndPrimitives() {
    RFile file = parse("java.util\nJava::java.util.List\njava.util.List\nJava::int\n");
    assertEquals(resolve(file, "java.util.List").getPsiElement(), resolve(file, "Java::java.util.List").getPsiElement());
    assertEquals(JavaSymbolTypes.JAVA_PRIMITIVE, resolve(file, "Java::int").getType());
    // The first four children of Java are the top-level packages reachable without Java::, in the
    // order of that list.
    assertEquals("[java, javax, org, com]", children(resolve(file, "Java")).subList(0, 4).toString());
    // With a plain Ruby SDK, the same Java path does not resolve.
    assertNull(resolve(parse("ruby-3.3.0", "java.util.List\n"), "java.util.List"));
  }

  @Test
  public void membersAreKeptByVisibility() {
    PsiClass members = JavaPsiFacade.getInstance(TYPES.getProject()).findClass("java.util.AbstractList", null);
    JRubySymbolProvider provider = RubySymbolProvider.EP_NAME.findExtensionOrFail(JRubySymbolProvider.class);
    String accepted = "";
    for (String name : List.of("rangeCheckForAdd", "removeRange", "add", "subListRangeCheck")) {
      // Appends a 0 or 1 per visibility mask for each of the four methods, so the twelve expected
      // digits read as four groups of three: the public add gives 111, and rangeCheckForAdd gives
      // 100.
      for (Visibility mask : Visibility.values()) accepted += provider.acceptsSymbol(new RJavaMethodSymbol(members.findMethodsByName(name, false)[0], null), new ContextImpl(false, mask)) ? 1 : 0;
    }
    assertEquals("100110111000", accepted);
  }

  @Test
  public void javaValuesHaveClassOrInstanceTypes() {
    RType string = RTypeUtil.getType(find(TYPES, "java.lang.String")), list = RTypeUtil.getType(find(TYPES, "java.util.ArrayList.new"));
    // The class view of String has the static valueOf but not the instance method length, while an
    // ArrayList instance has stream through its interfaces.
    assertTrue(string.findMember("valueOf", null) != null && string.findMember("length", null) == null && list.findMember("stream", null) != null);
    assertTrue(!list.processMembers(member -> false, "inspect", null) && list.findMember("inspect", null) == null);
    RType proxied = RTypeUtil.getType(find(parse("java.util.ArrayList.new\nclass JavaProxyMethods\ndef to_java\nend\nend\nclass Object\ndef inspect\nend\nend\n"), "java.util.ArrayList.new"));
    assertTrue(proxied.processMembers(member -> false, "inspect", null) && proxied.findMember("to_java", null) != null);
  }

  @Test
  public void callsHaveInferredJavaResultTypes() {
    assertEquals("java.util.List<java.lang.StringBuilder> (instance)", type(TYPES, "java.util.Collections.singletonList(java.lang.StringBuilder.new, 1)"));
  }

  @Test
  public void completionShowsJavaParameters() {
    LookupElement lookup = resolve(TYPES, "java.util.Arrays.asList").createLookupElement();
    // The lookup string plus the tail text; the varargs parameter shows with a Ruby splat.
    assertEquals("asList(*arg0)", lookup.getLookupString() + lookup.getTailText());
  }

  @Test
  public void overridingMethodsTakeJavaParameterTypes() {
    RFile file = parse("class Worker < java.lang.Thread\n  def setName(n, extra)\n  end\n  def join(*all, millis)\n  end\nend\n" +
                       "class Only\n  include java.io.FileFilter\n  def accept(f)\n  end\nend\n");
    // Only n and f get a Java type; extra and millis both present as empty strings.
    assertEquals("java.lang.String (instance)java.io.File (instance)", type(file, "n") + type(file, "f") + type(file, "extra") + type(file, "millis"));
  }

  @Test
  public void implBlocksTakeTheInterfaceMethodParameterTypes() {
    RFile file = parse("java.io.FilenameFilter.impl { |dir, name, extra| }\njava.util.Comparator.impl { |a| }\njava.io.FilenameFilter.each { |b| }\n");
    // Only dir and name get types, while extra, a and b all present as empty strings.
    assertEquals("java.io.File (instance)java.lang.String (instance)", type(file, "dir") + type(file, "name") + type(file, "extra") + type(file, "a") + type(file, "b"));
  }

  @Test
  public void stringImportsBecomeConstantPaths() {
    String untouched = "include_package 'java.util'\nputs 'java.util.Map'\n";
    RFile file = parse("java_import 'java.util.List'\nimport 'Foo'\ninclude_class 'javax.swing.JFrame'\n" + untouched);
    // The first registered intention is taken to be the string-import one.
    AbstractIntentionAction intention = AbstractIntentionAction.EP_NAME.getExtensionList().get(0);
    for (RBaseString string : PsiTreeUtil.findChildrenOfType(file, RBaseString.class)) {
      // One past the string's start puts the caret inside the literal, after its opening quote.
      Editor editor = new Editor(string.getTextOffset() + 1);
      if (intention.isAvailable(null, editor, file)) intention.invoke(null, editor, file);
    }
    // Invoking the intention rewrites the import's string argument as a constant path, adding
    // Java:: to a name with no package, while the strings in include_package and puts stay as
    // written.
    assertEquals("java_import java.util.List\nimport Java::Foo\ninclude_class javax.swing.JFrame\n" + untouched, file.getText());
    // Offset 13 lies inside the string, yet a plain Ruby SDK turns the intention off.
    assertFalse(intention.isAvailable(null, new Editor(13), parse("ruby-3.3.0", "java_import 'java.util.List'\n")));
  }

  private static RFile parse(String sdkName, String text) {
    try {
      Path dir = Files.createTempDirectory("jruby");
      Files.writeString(dir.resolve("app.rb"), text);
      VirtualFile root = new VirtualFile(dir);
      Module module = new Module("app", new Project(root), root);
      module.setSdk(new Sdk(sdkName, RubySdkType.getInstance(), "/opt/" + sdkName));
      return (RFile)PsiManager.getInstance(module.getProject()).findFile(root.findChild("app.rb"));
    }
    catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static RFile parse(String text) {
    // Default SDK for the tests that need JRuby support; the plain Ruby checks pass another name.
    return parse("jruby-9.4.8.0", text);
  }

  private static RExpression find(RFile file, String text) {
    // Takes the first expression whose text equals the argument exactly; when none exists,
    // orElseThrow throws NoSuchElementException.
    return PsiTreeUtil.findChildrenOfType(file, RExpression.class).stream().filter(e -> e.getText().equals(text)).findFirst().orElseThrow();
  }

  private static Symbol resolve(RFile file, String text) {
    return ResolveUtil.resolveToSymbolWithCaching(find(file, text).getReference());
  }

  private static String type(RFile file, String text) {
    return RTypeUtil.getType(find(file, text)).getPresentableName();
  }

  private static TopLevelSymbolImpl top(RFile file) {
    return new TopLevelSymbolImpl(file.getProject(), file);
  }

  private static List<String> children(Symbol symbol) {
    List<String> names = new ArrayList<>();
    // List.add always returns true here, so processChildren must report that it ran to the end.
    assertTrue(symbol.processChildren(child -> names.add(child.getName()), null));
    return names;
  }
}
