// Stand-in of the host: a file or folder on disk.
package com.intellij.openapi.vfs;
import java.io.IOException;
import java.nio.file.*;
import java.util.stream.Stream;
public final class VirtualFile {
  private final Path myPath;
  public VirtualFile(Path path) {
    myPath = path.toAbsolutePath().normalize();
  }
  public String getPath() { return myPath.toString(); }
  public String getName() { return String.valueOf(myPath.getFileName()); }
  public Path toNioPath() { return myPath; }
  public boolean isDirectory() { return Files.isDirectory(myPath); }
  public VirtualFile findChild(String name) {
    Path child = myPath.resolve(name);
    return Files.exists(child) ? new VirtualFile(child) : null;
  }
  public VirtualFile [] getChildren() {
    try (Stream<Path> list = Files.list(myPath)) {
      return list.sorted().map(VirtualFile::new).toArray(VirtualFile[]::new);
    }
    catch (IOException e) {
      return new VirtualFile[0];
    }
  }
  public boolean isUnder(VirtualFile root) { return myPath.startsWith(root.myPath); }
  @Override
  public boolean equals(Object o) { return o instanceof VirtualFile && myPath.equals(((VirtualFile)o).myPath); }
  @Override
  public int hashCode() { return myPath.hashCode(); }
  @Override
  public String toString() { return getPath(); }
}
