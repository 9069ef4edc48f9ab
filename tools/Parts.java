// Source step of the Maven build (generate-sources, before the resource step): links the files of the parts
// being compiled into <build dir>/src-parts, the source root that kotlinc and javac compile, and the tests
// of those parts (src/test/java, by the part of their folder) into <build dir>/test-parts.
// tools/parts.tsv gives every file of src/main/java its part and era (cur, old, vendor, or L1..L6: the area of
// the older versions' files, ../shared/gaps/legacy); old files stay out, an L area is built when it is listed.
// A file that the table does not list (one written since) takes the part most common among the current
// files of its folder, or of the nearest folder above that has some; in a folder of L files only, their area.
// Usage: java tools/Parts.java <project basedir> <build dir> <parts: P08,P12,...,L1,L2,...>
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Parts {
  public static void main(String[] args) throws IOException {
    Path base = Paths.get(args[0]).toAbsolutePath();
    Path build = Paths.get(args[1]).toAbsolutePath();
    // Spaces around the commas are allowed.
    Set<String> wanted = new HashSet<>(Arrays.asList(args[2].split("\\s*,\\s*")));
    Map<String, String[]> table = new HashMap<>();              // path -> {part, era}
    Map<String, Map<String, Integer>> folderParts = new HashMap<>(); // folder -> current part -> files
    for (String line : Files.readAllLines(base.resolve("tools/parts.tsv"))) {
      String[] f = line.split("\t");
      if (f.length < 3) continue;
      table.put(f[0], new String[] {f[1], f[2]});
      String folder = f[0].contains("/") ? f[0].substring(0, f[0].lastIndexOf('/')) : "";
      if (f[2].startsWith("L")) {
        // L files count under "L:" and their area, so they never outvote current parts.
        folderParts.computeIfAbsent("L:" + folder, k -> new HashMap<>()).merge(f[2], 1, Integer::sum);
      } else if (!f[2].equals("old")) {
        folderParts.computeIfAbsent(folder, k -> new HashMap<>()).merge(f[1], 1, Integer::sum);
      }
    }
    int linked = link(base.resolve("src/main/java"), build.resolve("src-parts"), table, folderParts, wanted);
    // With an empty table, every test takes its part from the same folder of src/main/java.
    int tests = link(base.resolve("src/test/java"), build.resolve("test-parts"), Map.of(), folderParts, wanted);
    System.out.println("Parts " + wanted + ": " + linked + " source files and " + tests + " test files linked");
  }

  static int link(Path java, Path out, Map<String, String[]> table, Map<String, Map<String, Integer>> folderParts,
      Set<String> wanted) throws IOException {
    if (Files.exists(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        // Deepest paths come first, so each folder is already empty when it is deleted. Files.walk
        // does not follow links, so only the links go and the sources stay.
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
    }
    int linked = 0;
    if (!Files.isDirectory(java)) return 0;
    try (Stream<Path> s = Files.walk(java)) {
      for (Path file : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = java.relativize(file).toString().replace('\\', '/');
        if (!rel.endsWith(".kt") && !rel.endsWith(".java")) continue;
        String[] entry = table.get(rel);
        String part = entry == null ? partOfFolder(rel, folderParts)
            : entry[1].equals("old") ? null : entry[1].startsWith("L") ? entry[1] : entry[0];
        // Only the first three characters are compared, so "P08x" is built with P08, and "L1" is
        // compared whole.
        if (part == null || !wanted.contains(part.substring(0, Math.min(3, part.length())))) continue;
        Path link = out.resolve(rel);
        Files.createDirectories(link.getParent());
        Files.createSymbolicLink(link, file);
        linked++;
      }
    }
    return linked;
  }

  static String partOfFolder(String rel, Map<String, Map<String, Integer>> folderParts) {
    String folder = rel;
    // A file with no folder gets no part and is skipped.
    while (folder.contains("/")) {
      folder = folder.substring(0, folder.lastIndexOf('/'));
      // A folder's current parts win. Its L area counts only when it has no current files.
      Map<String, Integer> counts = folderParts.getOrDefault(folder, folderParts.get("L:" + folder));
      if (counts != null) return Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey();
    }
    return null;
  }
}
