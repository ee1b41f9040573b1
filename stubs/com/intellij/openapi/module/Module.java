// Host stand-in: a module and its settings.
package com.intellij.openapi.module;
import com.intellij.openapi.project.*;
import com.intellij.openapi.projectRoots.*;
import com.intellij.openapi.vfs.*;
import java.util.*;
import org.jetbrains.jps.model.module.*;
public class Module {
  private final String myName;
  private final Project myProject;
  private final VirtualFile myContentRoot;
  private final Map<VirtualFile, JpsModuleSourceRootType<?>> mySourceFolders = new LinkedHashMap<>();
  private final List<String> myFacets = new ArrayList<>();
  private String myModuleType = "JAVA_MODULE";
  private Sdk mySdk;
  private boolean myDisposed;
  public Module(String name, Project project, VirtualFile contentRoot) {
    myName = name;
    myProject = project;
    myContentRoot = contentRoot;
    // The module registers itself with the project when constructed, whereas the platform creates
    // modules through its module manager.
    project.getModules().add(this);
  }
  public String getName() { return myName; }
  public Project getProject() { return myProject; }
  public VirtualFile getContentRoot() { return myContentRoot; }
  public String getModuleType() { return myModuleType; }
  public void setModuleType(String type) { myModuleType = type; }
  public Sdk getSdk() { return mySdk; }
  public void setSdk(Sdk sdk) { mySdk = sdk; }
  public Map<VirtualFile, JpsModuleSourceRootType<?>> getSourceFolders() { return mySourceFolders; }
  public List<String> getFacets() { return myFacets; }
  public boolean isDisposed() { return myDisposed; }
  public void dispose() { myDisposed = true; }
}
