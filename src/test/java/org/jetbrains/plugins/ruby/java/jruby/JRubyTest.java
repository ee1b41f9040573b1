package org.jetbrains.plugins.ruby.java.jruby;

import com.intellij.codeInsight.intention.AbstractIntentionAction;
import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.projectRoots.Sdk;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.util.PsiTreeUtil;

import java.nio.file.*;
import java.util.*;

import org.jetbrains.plugins.ruby.java.jruby.psi.*;
import org.jetbrains.plugins.ruby.java.jruby.search.JRubySuperMethodSearchExecutor;
import org.jetbrains.plugins.ruby.java.jruby.symbols.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.resolve.ResolveUtil;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.fqn.FQN;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.structure.*;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.v2.TopLevelSymbolImpl;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RFile;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.RBaseString;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.expressions.RExpression;
import org.jetbrains.plugins.ruby.ruby.lang.psi.methodCall.RCall;
import org.jetbrains.plugins.ruby.ruby.sdk.RubySdkType;
import org.junit.Test;

import static org.junit.Assert.*;

public class JRubyTest {
  private static final JRubySymbolProvider PROVIDER = RubySymbolProvider.EP_NAME.findExtensionOrFail(JRubySymbolProvider.class);

  @Test
  public void importsMakeJavaClassesConstants() throws Exception {
    RFile file = parse("java_import 'java.util.ArrayList', java.util.concurrent.TimeUnit\nimport 'java.util'\ninclude_class Java::java.io.File, 'no.Such'\nArrayList\n");
    assertEquals("ArrayList", resolve(file, "ArrayList").getName());
    assertEquals(List.of("java.util.ArrayList", "ArrayList", "TimeUnit", "TimeUnit", "File", "File"), children(fileSymbol(file)));
    List<String> seen = new ArrayList<>();
    RCall call = PsiTreeUtil.findChildrenOfType(file, RCall.class).get(0);
    assertFalse(JRubyCallTypeProvider.JAVA_IMPORT_CALL.process(s -> seen.add(s.getName()) && false, fileSymbol(file), call, null));
    assertEquals(2, seen.size());
    assertSame(JRubyImportIndex.KEY, JRubyImportIndex.getInstance().getKey());
  }

  @Test
  public void includePackageOffersItsClassesInNameOrder() throws Exception {
    List<String> names = children(fileSymbol(parse("include_package 'java.util.concurrent'\n")));
    assertTrue(names.contains("TimeUnit"));
    assertEquals(names.stream().sorted().toList(), names);
    assertEquals(List.of(), children(fileSymbol(parse("self.include_package()\ninclude_package 'java.util.List'\ninclude_package 'no.such', java\n"))));
  }

  @Test
  public void javaConstantReachesPackagesAndPrimitives() throws Exception {
    RFile file = parse("java.util\nJava::java.util.List\njava.util.List\nJava::int\n");
    assertEquals("List List int", resolve(file, "Java::java.util.List").getName() + " " + resolve(file, "java.util.List").getName() + " " + resolve(file, "Java::int").getName());
    RExpression unqualified = find(file, "java.util");
    assertNull(PROVIDER.findSymbol(fileSymbol(file), FQN.of(unqualified), Type.CLASS.asSet(), unqualified));
    List<String> names = children(resolve(file, "Java"));
    assertEquals(List.of("java", "javax", "org", "com"), names.subList(0, 4));
    assertEquals(List.of("boolean", "byte", "char", "short", "int", "long", "float", "double"), names.subList(names.size() - 8, names.size()));
    assertNull(resolve(parse("ruby-3.3.0", "java.util.List\n"), "java.util.List"));
  }

  @Test
  public void membersAreKeptByVisibility() throws Exception {
    RFile file = parse("java.lang.String.CASE_INSENSITIVE_ORDER\njava.lang.String.COMPACT_STRINGS\n");
    assertNotNull(resolve(file, "java.lang.String.CASE_INSENSITIVE_ORDER"));
    assertNull(resolve(file, "java.lang.String.COMPACT_STRINGS"));
    PsiClass members = JavaPsiFacade.getInstance(file.getProject()).findClass(Members.class.getCanonicalName(), GlobalSearchScope.allScope(file.getProject()));
    StringBuilder accepted = new StringBuilder();
    for (String name : List.of("hidden", "inherited", "open", "local")) {
      for (Visibility mask : Visibility.values()) {
        accepted.append(PROVIDER.acceptsSymbol(new RJavaMethodSymbol(members.findMethodsByName(name, false)[0], null), new ContextImpl(false, mask)) ? 1 : 0);
      }
    }
    assertEquals("100110111000", accepted.toString());
    assertFalse(PROVIDER.acceptsSymbol(fileSymbol(file), ContextImpl.INSTANCE));
  }

  @Test
  public void javaValuesHaveClassOrInstanceTypes() throws Exception {
    String proxies = "class Object\n  def inspect\n  end\nend\n";
    RFile file = parse("java.lang.String\njava.util.ArrayList.new\njava.lang.System.out\n" + proxies);
    RType string = RTypeUtil.getType(find(file, "java.lang.String"));
    assertEquals("java.lang.String (class)", string.getPresentableName());
    assertTrue(members(string).contains("valueOf") && !members(string).contains("length"));
    assertEquals("java.lang.Class<java.lang.String> (instance)", ((TypedSymbol)string.findMember("java_class", null)).getType(ContextImpl.INSTANCE).getPresentableName());
    RType list = RTypeUtil.getType(find(file, "java.util.ArrayList.new"));
    assertEquals("java.util.ArrayList (instance)", list.getPresentableName());
    assertTrue(members(list).containsAll(List.of("size", "stream", "inspect")) && !members(list).contains("java_class"));
    assertNull(list.findMember("inspect", null));
    assertEquals("java.io.PrintStream (instance)", type(file, "java.lang.System.out"));
    RType proxied = RTypeUtil.getType(find(parse("java.util.ArrayList.new\nclass JavaProxyMethods\n  def to_java\n  end\nend\n" + proxies), "java.util.ArrayList.new"));
    assertTrue(members(proxied).contains("to_java") && !members(proxied).contains("inspect"));
    assertEquals("to_java", proxied.findMember("to_java", null).getName());
  }

  @Test
  public void callsHaveInferredJavaResultTypes() throws Exception {
    String call = "java.util.Collections.singletonList(java.lang.StringBuilder.new";
    RFile file = parse(call + ", 1)\njava.util.Collections.singletonList()\njava.lang.String.new.length()\njava.lang.Thread.setDefaultUncaughtExceptionHandler\n");
    assertEquals("java.util.List<java.lang.StringBuilder> (instance)", type(file, call + ", 1)"));
    assertEquals("java.util.List<T> (instance)", type(file, "java.util.Collections.singletonList()"));
    assertEquals("", type(file, "java.lang.String.new.length()"));
    assertEquals("(&arg0)", ((CallableSymbol)resolve(file, "java.lang.Thread.setDefaultUncaughtExceptionHandler")).getArgsPresentation());
  }

  @Test
  public void completionShowsJavaParameters() throws Exception {
    LookupElement lookup = resolve(parse("java.util.Arrays.asList\n"), "java.util.Arrays.asList").createLookupElement();
    assertEquals("asList(*arg0)", lookup.getLookupString() + lookup.getTailText());
  }

  @Test
  public void overridingMethodsTakeJavaParameterTypes() throws Exception {
    RFile file = parse("class Worker < java.lang.Thread\n  def setName(n, extra)\n  end\n  def join(*all, millis)\n  end\nend\n" +
                       "class Only\n  include java.io.FileFilter\n  def accept(f)\n  end\nend\n");
    assertEquals("java.lang.String (instance)java.io.File (instance)", type(file, "n") + type(file, "f"));
    assertEquals("", type(file, "extra") + type(file, "millis"));
    RMethod setName = PsiTreeUtil.findChildrenOfType(file, RMethod.class).get(0);
    assertEquals("setName", PROVIDER.processSuperMethod(JRubySuperMethodSearchExecutor.findJavaSuperMethod(setName)).getSymbol().getName());
  }

  @Test
  public void implBlocksTakeTheInterfaceMethodParameterTypes() throws Exception {
    RFile file = parse("java.io.FilenameFilter.impl { |dir, name, extra| }\njava.util.Comparator.impl { |a| }\njava.io.FilenameFilter.each { |b| }\n");
    assertEquals("java.io.File (instance)java.lang.String (instance)", type(file, "dir") + type(file, "name"));
    assertEquals("", type(file, "extra") + type(file, "a") + type(file, "b"));
  }

  @Test
  public void stringImportsBecomeConstantPaths() throws Exception {
    String untouched = "include_package 'java.util'\nputs 'java.util.Map'\n";
    RFile file = parse("java_import 'java.util.List'\nimport 'Foo'\ninclude_class 'javax.swing.JFrame'\n" + untouched);
    AbstractIntentionAction intention = AbstractIntentionAction.EP_NAME.getExtensionList().get(0);
    for (RBaseString string : PsiTreeUtil.findChildrenOfType(file, RBaseString.class)) {
      Editor editor = new Editor(string.getTextOffset() + 1);
      if (intention.isAvailable(file.getProject(), editor, file)) intention.invoke(file.getProject(), editor, file);
    }
    assertEquals("java_import java.util.List\nimport Java::Foo\ninclude_class javax.swing.JFrame\n" + untouched, file.getText());
    assertFalse(intention.isAvailable(null, new Editor(1), parse("java_import 'java.util.List'\n")));
    assertFalse(intention.isAvailable(null, new Editor(13), parse("ruby-3.3.0", "java_import 'java.util.List'\n")));
  }

  private static RFile parse(String sdkName, String text) throws Exception {
    Path dir = Files.createTempDirectory("jruby");
    Files.writeString(dir.resolve("app.rb"), text);
    VirtualFile root = new VirtualFile(dir);
    Module module = new Module("app", new Project(root), root);
    module.setSdk(new Sdk(sdkName, RubySdkType.getInstance(), "/opt/" + sdkName));
    return (RFile)PsiManager.getInstance(module.getProject()).findFile(root.findChild("app.rb"));
  }

  private static RFile parse(String text) throws Exception {
    return parse("jruby-9.4.8.0", text);
  }

  private static RExpression find(RFile file, String text) {
    return PsiTreeUtil.findChildrenOfType(file, RExpression.class).stream().filter(e -> e.getText().equals(text)).findFirst().orElseThrow();
  }

  private static Symbol resolve(RFile file, String text) {
    return ResolveUtil.resolveToSymbolWithCaching(find(file, text).getReference());
  }

  private static String type(RFile file, String text) {
    return RTypeUtil.getType(find(file, text)).getPresentableName();
  }

  private static TopLevelSymbolImpl fileSymbol(RFile file) {
    return new TopLevelSymbolImpl(file.getProject(), file);
  }

  private static List<String> children(Symbol symbol) {
    List<String> names = new ArrayList<>();
    symbol.processChildren(child -> names.add(child.getName()), null);
    return names;
  }

  private static List<String> members(RType type) {
    List<String> names = new ArrayList<>();
    type.processMembers(member -> names.add(member.getName()), null, null);
    return names;
  }

  @SuppressWarnings("unused")
  static class Members {
    private void hidden() {}
    protected void inherited() {}
    public void open() {}
    void local() {}
  }
}
