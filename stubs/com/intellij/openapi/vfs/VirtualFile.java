// Host stand-in: a file or folder on disk.
package com.intellij.openapi.vfs;
import java.nio.file.*;
import java.util.stream.*;
public record VirtualFile(Path toNioPath) {
  public VirtualFile { toNioPath = toNioPath.toAbsolutePath().normalize(); }
  /**
   * The path uses the system separator, while the platform's paths always use forward slashes.
   */
  public String getPath() { return toNioPath.toString(); }
  public String getName() { return String.valueOf(toNioPath.getFileName()); }
  public boolean isDirectory() { return Files.isDirectory(toNioPath); }
  public VirtualFile findChild(String name) { return Files.exists(toNioPath.resolve(name)) ? new VirtualFile(toNioPath.resolve(name)) : null; }
  public VirtualFile[] getChildren() {
    try (Stream<Path> list = Files.list(toNioPath)) { return list.sorted().map(VirtualFile::new).toArray(VirtualFile[]::new); }
    catch (Exception e) { return new VirtualFile[0]; }
  }
  public String toString() { return getPath(); }
}
