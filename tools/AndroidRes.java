// Android resource step of the Maven build (runs in generate-sources via exec-maven-plugin).
//  1. unpacks every AAR copied under target/aars/{main,test} by maven-dependency-plugin, and
//     extracts classes.jar (+ libs/*.jar) of every AAR under target/aars/main
//     into target/classes and of target/aars/test into target/test-classes, so kotlinc,
//     javac and surefire see them (Maven puts no AAR on a class path);
//  2. copies each AAR's res/ to target/aar-res/, rewriting what aapt v1 (API 29) can't read (see copyPatched:
//     framework attrs/values newer than API 29, <macro>, inline <aapt:attr>, <id/> shorthand, format= on android: attrs);
//     every rewrite is listed in target/aapt-patches.txt;
//  3. runs Debian's aapt v1: the app's R.java into target/generated-sources/r and the resource apk
//     target/resources.ap_; then writes each AAR package's R.java (its R.txt symbols, app ids) and the R.java
//     of each package in MODULE_R_PACKAGES (the symbols of src/main/res, app ids); R.java/R$type.java classes
//     that src/main/java holds are not generated again. res/values/public.xml pins the ids of the code's
//     holder classes; as aapt v1 needs attr as type 0x01 and the pinned table has it at 0x04, aapt gets a copy
//     of src/main/res with the two type bytes swapped in public.xml and the swap is undone in its output;
//     (the manifest given to aapt and Robolectric is the app's plus the AARs' <activity> elements);
//  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
//  5. support-library-era AARs (android.support.*, pre-androidx; jetifier is not available): their class files'
//     references to android.support classes that no artifact provides are renamed to the androidx class of the
//     same simple name (constant-pool rewrite, like jetifier), as are android.support view tags in their XML;
//     the mapping is written to target/support-remap.txt.
// Usage: java tools/AndroidRes.java <project basedir> <framework-res.apk> [android-all.jar (ids of post-29 attrs)]
//        [compile class path (jars searched for androidx classes)]
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is static. The early steps of main fill FRAMEWORK, MACROS, SUPPORT_MAP, PATCHES and
 * removedStyleableAttrs, and later steps read them, so the order of calls in main matters.
 */
public class AndroidRes {
  // Framework resources newer than API 29 (the framework-res aapt v1 compiles against) can't be named in
  // aapt v1 input. The names aapt knows come from `aapt dump resources framework-res.apk`; the real ids of
  // the attributes (to put styleable entries back into R.java) from android.R$attr of android-all (the SDK
  // Robolectric runs), with lStar as a built-in fallback.
  static final Set<String> FRAMEWORK = new HashSet<>();              // "attr/lStar", "color/white", ...
  /**
   * Seeded so android:lStar can still be put back into R styleables when no android-all jar is
   * given. loadFramework overwrites it when a jar is given.
   */
  static final Map<String, Integer> FRAMEWORK_ATTR_IDS = new HashMap<>(Map.of("lStar", 0x01010647));
  /**
   * Keys are styleable names with '.' turned into '_', which is how patchR finds them in R.java.
   */
  static final Map<String, Set<String>> removedStyleableAttrs = new TreeMap<>(); // styleable -> framework attrs
  static final Map<String, String> MACROS = new HashMap<>();
  static final List<Path> supportUsers = new ArrayList<>();           // extracted classes naming android/support/
  static final Map<String, String> SUPPORT_MAP = new TreeMap<>();     // android/support/x/Y -> androidx/.../Y          // <macro name="x">v</macro> (aapt2 only)
  static final Map<String, Integer> PATCHES = new TreeMap<>();        // what was rewritten, how often
  /**
   * An unknown framework colour is replaced rather than dropped, so the resource or attribute that
   * held it stays defined.
   */
  static final String PLACEHOLDER_COLOR = "#ff808080";               // stands for post-29 @android:color/system_*
  /**
   * The leading whitespace is part of the match, so removing an attribute leaves no double space.
   */
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"([^\"]*)\"");
  /**
   * Group 2 (the type) is optional, so "?android:x" is read as attr/x. A leading '*' is accepted
   * and ignored.
   */
  static final Pattern FRAMEWORK_REF = Pattern.compile("([@?])\\*?android:(?:(\\w+)/)?([\\w.]+)");

  /**
   * With no framework names loaded, every attribute counts as known. main never reaches that
   * state, since loadFramework throws on an empty dump.
   */
  static boolean knownAttr(String name) { return FRAMEWORK.isEmpty() || FRAMEWORK.contains("attr/" + name); }
  // "@android:color/x" / "?android:attr/x" / "?android:x": null if aapt v1 can resolve it, else "type/name"
  static String unknownRef(String value) {
    // The whole value must be one framework reference. Text such as "12dp" or "@string/x" gives
    // null and is kept. Example: "?android:colorAccent" is looked up as "attr/colorAccent".
    Matcher m = FRAMEWORK_REF.matcher(value.trim());
    if (FRAMEWORK.isEmpty() || !m.matches()) return null;
    String type = m.group(2) != null ? m.group(2) : "attr";
    return FRAMEWORK.contains(type + "/" + m.group(3)) ? null : type + "/" + m.group(3);
  }
  static final Map<String, Set<String>> PATCH_NAMES = new TreeMap<>();
  /**
   * Counts each kind of rewrite for target/aapt-patches.txt. The two-argument form also keeps the
   * distinct names involved, sorted.
   */
  static void patched(String what) { PATCHES.merge(what, 1, Integer::sum); }
  static void patched(String what, String name) { patched(what); PATCH_NAMES.computeIfAbsent(what, k -> new TreeSet<>()).add(name); }

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath();
    Path frameworkRes = Paths.get(args[1]);
    loadFramework(frameworkRes, args.length > 2 ? Paths.get(args[2]) : null);
    Map<Path, Path> resCopies = new LinkedHashMap<>();   // AAR res/ -> patched copy
    // The system property "target" overrides <basedir>/target as the output root.
    Path target = Paths.get(System.getProperty("target", base.resolve("target").toString()));
    Path appManifest = base.resolve("src/main/AndroidManifest.xml");
    String appManifestText = Files.readString(appManifest);
    // Takes the first package="..." in the manifest text. R.java paths and the Robolectric config
    // are built from it, so the manifest must have one.
    String appPackage = attr(appManifestText, "package");
    List<String> activities = new ArrayList<>();

    Map<String, Set<String>> librarySymbols = new TreeMap<>(); // AAR package -> R.txt symbols "type name"
    Set<String> fullRPackages = new TreeSet<>();
    List<Path> libRes = new ArrayList<>();
    for (String scope : List.of("main", "test")) {
      Path aars = target.resolve("aars").resolve(scope);
      if (!Files.isDirectory(aars)) continue;
      Path classesOut = target.resolve(scope.equals("main") ? "classes" : "test-classes");
      List<Path> aarFiles;
      try (Stream<Path> s = Files.walk(aars)) {
        // Sorted so that the -S order given to aapt and the folder names under aar-res are the
        // same on every run.
        aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
      }
      for (Path aarFile : aarFiles) {
        Path aar = aarFile.resolveSibling(aarFile.getFileName().toString().replaceAll("\\.aar$", ""));
        // An AAR unpacked by an earlier run (its folder already has AndroidManifest.xml) is not
        // unpacked again.
        if (!Files.exists(aar.resolve("AndroidManifest.xml"))) unzip(aarFile, aar);
        // 1. classes
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        if (Files.isDirectory(aar.resolve("libs"))) try (Stream<Path> s = Files.list(aar.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
        Path stamp = aar.resolve(".extracted");
        // The stamp limits class extraction to once per unpacked AAR. So supportUsers holds only
        // classes extracted in this run, and no class file is remapped twice.
        if (!Files.exists(stamp)) {
          for (Path jar : jars) supportUsers.addAll(unzip(jar, classesOut));
          Files.writeString(stamp, "");
        }
        // 2. resources
        String pkg = attr(Files.readString(aar.resolve("AndroidManifest.xml")), "package");
        Path res = aar.resolve("res");
        boolean hasRes = Files.isDirectory(res) && hasFiles(res);
        // activities declared by AARs (e.g. ui-test-manifest's ComponentActivity for createComposeRule())
        Matcher act = Pattern.compile("(?s)<activity\\b[^>]*?/>|<activity\\b.*?</activity>").matcher(Files.readString(aar.resolve("AndroidManifest.xml")));
        while (act.find()) activities.add(stripUnknownAttrs(act.group().replaceAll("android:name=\"\\.", "android:name=\"" + pkg + "."), "manifest"));
        // AARs with no package attribute, or with the app's own package, get no R class of their
        // own.
        if (pkg != null && !pkg.equals(appPackage)) {
          Set<String> syms = librarySymbols.computeIfAbsent(pkg, k -> new TreeSet<>());
          Path rTxt = aar.resolve("R.txt");
          if (Files.exists(rTxt)) {
            for (String line : Files.readAllLines(rTxt)) {
              String[] t = line.trim().split("\\s+");
              // R.txt lines read "int color primary 0x7f040001" or "int[] styleable Foo { ... }".
              // Fields 2 and 3 give "color primary". Shorter lines are skipped.
              if (t.length >= 3) syms.add(t[1] + " " + t[2]);   // "<type> <name>"
            }
          } else if (!jars.isEmpty()) fullRPackages.add(pkg);   // classes but no R.txt: give it the whole R
        }
        if (hasRes) {
          // One folder per AAR, named after its path under the project with separators turned into
          // '_'. Example: target/aars/main/x becomes target_aars_main_x.
          Path out = target.resolve("aar-res").resolve(base.relativize(aar).toString().replace(File.separatorChar, '_'));
          resCopies.put(res, out);
          libRes.add(out);
        }
      }
    }
    // Must come after the extraction loop, which fills supportUsers, and before copyPatched, which
    // renames android.support names in XML from SUPPORT_MAP.
    remapSupportLibrary(target, args.length > 3 ? args[3] : "");
    // All macros are collected before any copy, since a @macro/ use may name a macro that another
    // AAR defines.
    for (Path res : resCopies.keySet()) collectMacros(res);
    for (var e : resCopies.entrySet()) copyPatched(e.getKey(), e.getValue());
    // Written after the copies because copyPatched fills PATCHES. Rewrites of AAR activities, made
    // in the loop above, are counted too.
    writePatchReport(target.resolve("aapt-patches.txt"));

    // merged manifest = app manifest + <activity> elements of the AARs (providers, services, receivers,
    // permissions are NOT merged)
    StringBuilder extra = new StringBuilder();
    for (String a : activities) {
      String name = attr(a, "android:name");
      // An activity is skipped when its name appears in double quotes anywhere in the app
      // manifest, not only as an android:name.
      if (name != null && !appManifestText.contains("\"" + name + "\"")) extra.append("        ").append(a).append("\n");
    }
    // The app manifest must contain </application>. Otherwise lastIndexOf gives -1 and substring
    // throws.
    int end = appManifestText.lastIndexOf("</application>");
    String merged = appManifestText.substring(0, end) + "<!-- merged from AARs -->\n" + extra + "    " + appManifestText.substring(end);
    Path manifest = target.resolve("merged-manifest/AndroidManifest.xml");
    Files.createDirectories(manifest.getParent());
    Files.writeString(manifest, merged);

    // 3. aapt
    Path rDir = target.resolve("generated-sources/r");
    deleteTree(rDir);                     // R classes are written afresh each run (type swap below)
    Files.createDirectories(rDir);
    Path appRes = base.resolve("src/main/res");
    // aapt v1 insists on attr being type 0x01 ("First type is not attr!"); public.xml pins the table of the
    // app's holders, where attr is 0x04: aapt gets a copy whose public.xml swaps the two type bytes, and the
    // swap is undone in its output (R.java, resources.arsc, compiled XML)
    int attrType = pinnedAttrType(appRes);
    Path aaptAppRes = appRes;
    // With attr already at 0x01, or nothing pinned, aapt reads src/main/res itself and no swap is
    // undone afterwards.
    if (attrType != 1) {
      aaptAppRes = target.resolve("app-res");
      copyAppRes(appRes, aaptAppRes, attrType);
    }
    Path apk = target.resolve("resources.ap_");
    Path assets = base.resolve("src/main/assets");
    // -m writes R.java under package folders of -J. aapt gives the first -S folder precedence, so
    // the app's resources override the libraries'. --auto-add-overlay lets later folders add
    // resources the app lacks.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
      "-M", manifest.toString(), "-I", frameworkRes.toString(), "-J", rDir.toString(), "-F", apk.toString(),
      "-S", aaptAppRes.toString()));
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    if (!fullRPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", fullRPackages)); }
    System.err.println("aapt: " + libRes.size() + " library res dirs");
    // Written before aapt runs, so the command can be rerun by hand when it fails.
    Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed (command in target/aapt-command.txt)");

    // Styleable arrays hold only attr ids, and every app attr moves from type 0x01 to t together.
    // So their sorted order and index constants stay valid after the swap.
    if (attrType != 1) { swapTypesInR(rDir, attrType); swapTypesInApk(apk, attrType); }
    // Runs after the swap, so patchR sorts the final ids.
    if (!removedStyleableAttrs.isEmpty()) patchR(rDir);
    // library R classes: only the symbols of each AAR's R.txt, with the app's final ids (as AGP does);
    // --extra-packages would repeat the whole app R (~10k lines) in each of ~90 packages
    Path appR = rDir.resolve(appPackage.replace('.', '/')).resolve("R.java");
    // Read after the swap and patchR, so the library R classes below copy the app's final ids.
    Map<String, String> decls = parseR(Files.readString(appR));
    int missingSyms = 0;
    // the R packages of the app's own code get the symbols that src/main/res defines
    Set<String> ownSymbols = resSymbols(appRes);
    for (String pkg : MODULE_R_PACKAGES) librarySymbols.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(ownSymbols);
    // the older versions' modules were compiled against their libraries' resources as well (non-namespaced R)
    for (String pkg : MODULE_R_FULL_PACKAGES) librarySymbols.computeIfAbsent(pkg, k -> new TreeSet<>()).addAll(decls.keySet());
    Path java = base.resolve("src/main/java");
    for (var e : librarySymbols.entrySet()) {
      // A package that aapt already wrote in full, or one with no symbols, gets no generated R.
      if (fullRPackages.contains(e.getKey()) || e.getValue().isEmpty()) continue;
      Path pkgDir = java.resolve(e.getKey().replace('.', '/'));
      if (Files.exists(pkgDir.resolve("R.java"))) continue;            // the tree has this R class
      // a type the tree holds as a class of its own (R$drawable.java) is left out of the generated R
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (String sym : e.getValue()) {
        if (Files.exists(pkgDir.resolve("R$" + sym.split(" ")[0] + ".java"))) continue;
        String d = decls.get(sym);
        // A symbol in an AAR's R.txt with no field in the app R is only counted.
        if (d == null) { missingSyms++; continue; }
        // styleable arrays: refer to the app's array instead of repeating it (javac time; ~80 packages)
        if (d.contains("int[]")) d = d.replaceAll("=.*", "= " + appPackage + ".R.styleable." + sym.split(" ")[1] + ";");
        byType.computeIfAbsent(sym.split(" ")[0], k -> new StringBuilder()).append("    ").append(d).append("\n");
      }
      StringBuilder src = new StringBuilder("/* generated by tools/AndroidRes.java from R.txt + the app's R */\npackage " + e.getKey() + ";\n\npublic final class R {\n");
      for (var t : byType.entrySet()) src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
      src.append("}\n");
      Path out = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src);
      // R2 carries the same literal int values as R, which annotation arguments need. It is
      // written only when the tree has no R2.java for that package.
      if (MODULE_R2_PACKAGES.contains(e.getKey()) && !Files.exists(pkgDir.resolve("R2.java")))
        Files.writeString(out.resolveSibling("R2.java"), src.toString().replace("public final class R {", "public final class R2 {"));
    }
    if (missingSyms > 0) System.err.println("note: " + missingSyms + " R.txt symbols have no resource in the app R (skipped)");

    // 4. Robolectric config (binary resources mode)
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    props.setProperty("android_merged_resources", base.resolve("src/main/res").toString());
    props.setProperty("android_merged_assets", assets.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "generated by tools/AndroidRes.java"); }
  }

  // R packages that the app's own code names besides the manifest package (namespaces of its former modules);
  // each gets an R class with the symbols of src/main/res and the app's ids. A package whose R.java is in
  // src/main/java keeps that one. (Code of a package missing here fails to compile: add the package.)
  // The older versions' files (tools/parts.tsv era L1-L6) add the packages of their modules (common,
  // greektombo, milionare, mobilecms, euro2016) and com.google.android.gms, whose R their files import for the
  // app's own ids (old play-services AARs had that package; the served ones have none).
  static final List<String> MODULE_R_PACKAGES = List.of("com.cydedor.commonui", "com.cydedor.casino",
    "com.cydedor.jackpotmillionaire", "com.cydedor.livebet", "com.cydedor.lotto", "com.cydedor.lucky6",
    "com.cydedor.sportbet", "com.cydedor.virtual", "com.daldario.cloud.accessibility", "com.ixrerex.core.extraction.nfc",
    "com.cydedor.common", "com.cydedor.greektombo", "com.cydedor.milionare", "com.cydedor.mobilecms",
    "com.cydedor.euro2016", "com.google.android.gms");
  // module packages whose R also holds every library symbol of the app R, as a non-namespaced build gives a
  // module's R its dependencies' resources (the v1/v2 files name e.g. R.dimen._1sdp, R.color.md_red_400 there)
  static final List<String> MODULE_R_FULL_PACKAGES = List.of("com.cydedor.common", "com.cydedor.greektombo",
    "com.cydedor.milionare", "com.cydedor.mobilecms", "com.cydedor.euro2016", "com.cydedor.livebet", "com.cydedor.lucky6");
  // module packages whose ButterKnife code names R2 (the copy of R that library modules get for annotation
  // values): R2 is written beside their R, with the same fields
  static final List<String> MODULE_R2_PACKAGES = List.of("com.cydedor.common", "com.cydedor.lucky6");

  // "<type> <name>" of every resource that a res/ folder defines (R field names: '.' in style names -> '_')
  static Set<String> resSymbols(Path res) throws IOException {
    // Example: drawable-hdpi/ic_x.9.png gives "drawable ic_x", since the name ends at the first
    // '.' and the type at the first '-'.
    Set<String> out = new TreeSet<>();
    if (!Files.isDirectory(res)) return out;
    res = res.toRealPath();
    Pattern plusId = Pattern.compile("@\\+id/([\\w.]+)");
    Pattern element = Pattern.compile("(?s)<(string-array|integer-array|string|plurals|color|dimen|integer|bool|fraction|array|attr|style|item)\\b([^>]*?)(/?)>");
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    for (Path f : files) {
      String dir = f.getParent().getFileName().toString().split("-")[0], file = f.getFileName().toString();
      String text = file.endsWith(".xml") ? Files.readString(f) : "";
      // Outside values/, each file is one resource typed by its folder, and any @+id/ in it
      // declares an id.
      if (!dir.equals("values")) {
        out.add(dir + " " + file.substring(0, file.indexOf('.')));
        for (Matcher m = plusId.matcher(text); m.find(); ) out.add("id " + m.group(1).replace('.', '_'));
        continue;
      }
      Matcher ds = Pattern.compile("(?s)<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>(.*?)</declare-styleable>").matcher(text);
      while (ds.find()) {
        String st = ds.group(1).replace('.', '_');
        out.add("styleable " + st);
        for (Matcher a = Pattern.compile("<attr\\s+name=\"([^\"]+)\"([^>]*)>").matcher(ds.group(2)); a.find(); ) {
          String an = a.group(1);
          out.add("styleable " + st + "_" + an.replace("android:", "android_").replace('.', '_'));
          if (!an.startsWith("android:")) out.add("attr " + an);
        }
      }
      for (Matcher m = Pattern.compile("<(?:enum|flag)\\s+name=\"([^\"]+)\"").matcher(text); m.find(); ) out.add("id " + m.group(1)); // attr values
      // Styleables are cut out before the element scan, so their <attr> children, handled above,
      // are not taken again.
      text = ds.replaceAll("");
      for (Matcher m = element.matcher(text); m.find(); ) {
        String tag = m.group(1), name = attr(m.group(2), "name"), type = attr(m.group(2), "type");
        // Framework names and elements with no name have no field in the app R.
        if (name == null || name.startsWith("android:")) continue;
        String t = switch (tag) {
          case "string-array", "integer-array" -> "array";
          // An <item> with no type= (a style or array item) gives null and is skipped.
          case "item" -> type;
          default -> tag;
        };
        if (t != null) out.add(t + " " + name.replace('.', '_'));
      }
    }
    return out;
  }

  // the type byte that public.xml gives attr (1 if it pins none)
  static int pinnedAttrType(Path res) throws IOException {
    // Only the first attr entry counts, and its type= must come before id=. Example:
    // id="0x7f040000" gives 4.
    Path pub = res.resolve("values/public.xml");
    if (!Files.exists(pub)) return 1;
    Matcher m = Pattern.compile("<public\\s+type=\"attr\"[^>]*\\bid=\"0x7f(\\p{XDigit}{2})").matcher(Files.readString(pub));
    return m.find() ? Integer.parseInt(m.group(1), 16) : 1;
  }
  /**
   * Swaps type byte 0x01 with t in app ids (package 0x7f) and leaves every other id alone. With t
   * = 4: 0x7f010005 becomes 0x7f040005, 0x7f040005 becomes 0x7f010005, and 0x7f020001 is
   * unchanged. Applying it twice gives the id back, so the same swap pins the copy and undoes
   * aapt's output.
   */
  static int swapType(int id, int t) {
    if (id >>> 24 != 0x7f) return id;
    int type = (id >> 16) & 0xff;
    // The 0xff00ffff mask keeps the package and entry bytes and clears the type byte.
    return type == 1 ? (id & 0xff00ffff) | (t << 16) : type == t ? (id & 0xff00ffff) | 0x10000 : id;
  }
  // src/main/res -> copy for aapt, its public.xml with type bytes 01 and t swapped
  static void copyAppRes(Path from, Path to, int t) throws IOException {
    // Cleared first, so files deleted from src/main/res do not stay in the copy. This is only
    // called when pinnedAttrType found public.xml, so the copy has one.
    deleteTree(to);
    from = from.toRealPath();
    try (Stream<Path> s = Files.walk(from)) {
      for (Path src : (Iterable<Path>) s::iterator) {
        Path dst = to.resolve(from.relativize(src).toString());
        if (Files.isDirectory(src)) Files.createDirectories(dst);
        else Files.copy(src, dst);
      }
    }
    Path pub = to.resolve("values/public.xml");
    // parseUnsignedInt accepts 8-digit ids above 0x7fffffff, where parseInt would throw. Ids
    // outside package 0x7f pass through unchanged.
    Matcher m = Pattern.compile("\\bid=\"0x(\\p{XDigit}{8})\"").matcher(Files.readString(pub));
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, String.format("id=\"0x%08x\"", swapType(Integer.parseUnsignedInt(m.group(1), 16), t)));
    m.appendTail(sb);
    Files.writeString(pub, sb);
  }
  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      // Reverse order deletes children before their folder, so each folder is empty when it is
      // deleted.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
  static void swapTypesInR(Path rDir, int t) throws IOException {
    List<Path> rFiles;
    // Covers the app R and every R written through --extra-packages. The library R classes
    // generated later take their values from the already swapped app R.
    try (Stream<Path> s = Files.walk(rDir)) { rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
    Pattern hex = Pattern.compile("0x7f(\\p{XDigit}{6})");
    for (Path r : rFiles) {
      Matcher m = hex.matcher(Files.readString(r));
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, String.format("0x%08x", swapType(0x7f000000 | Integer.parseInt(m.group(1), 16), t)));
      m.appendTail(sb);
      Files.writeString(r, sb);
    }
  }
  // resources.arsc and every compiled XML of the resource apk: type bytes 01 and t swapped in the app package
  static void swapTypesInApk(Path apk, int t) throws IOException {
    // The apk is written to a sibling file, which then replaces it.
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(tmp)))) {
      for (ZipEntry e : Collections.list(in.entries())) {
        byte[] b;
        try (InputStream is = in.getInputStream(e)) { b = is.readAllBytes(); }
        java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // Entries other than resources.arsc and binary XML (chunk type 0x0003 with an 8-byte
        // header) are copied unchanged.
        if (e.getName().equals("resources.arsc")) swapTypesInTable(bb, t);
        else if (b.length >= 8 && bb.getShort(0) == 0x0003 && bb.getShort(2) == 8) swapTypesInXml(bb, t);
        ZipEntry o = new ZipEntry(e.getName());
        // A STORED entry needs its size, compressed size and CRC before putNextEntry, or
        // ZipOutputStream throws. DEFLATED entries are compressed again.
        o.setMethod(e.getMethod());
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32(); crc.update(b);
          o.setSize(b.length); o.setCompressedSize(b.length); o.setCrc(crc.getValue());
        }
        out.putNextEntry(o);
        out.write(b);
        out.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }
  /**
   * dataType 0x01 and 0x02 are reference and attribute, and 0x07 and 0x08 are their dynamic forms.
   * Only these hold resource ids; strings, numbers and colours are left alone.
   */
  static void swapValue(java.nio.ByteBuffer b, int at, int t) {   // Res_value at 'at': size, res0, dataType, data
    int type = b.get(at + 3) & 0xff;
    if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(at + 4, swapType(b.getInt(at + 4), t));
  }
  static void swapTypesInTable(java.nio.ByteBuffer b, int t) {
    // Header size is at offset 2 and total size at 4. The chunks follow the header.
    int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
    while (pos < end) {                                       // global string pool, packages
      int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
      // 0x0200 is a package chunk; only package id 0x7f is touched.
      if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) swapTypesInPackage(b, pos, t);
      pos += size;
    }
  }
  static void swapTypesInPackage(java.nio.ByteBuffer b, int pkg, int t) {
    int headerSize = b.getShort(pkg + 2) & 0xffff, end = pkg + b.getInt(pkg + 4);
    // The package name is 128 UTF-16 chars (256 bytes) after the 4-byte id, so the typeStrings
    // offset sits at +268 from the package start.
    int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
    // type names: type id n is string n-1 of the pool; swap the index entries of "attr" and type t
    int idx = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
    // stringCount is at +8, and the offset index follows the pool header. With t = 4, index
    // entries 0 and 3 trade places, but only when the pool has at least t type names.
    if (b.getInt(typeStrings + 8) >= t) {
      int a = b.getInt(idx), c = b.getInt(idx + 4 * (t - 1));
      b.putInt(idx, c); b.putInt(idx + 4 * (t - 1), a);
    }
    for (int pos = pkg + headerSize; pos < end; ) {
      int type = b.getShort(pos) & 0xffff, hs = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
      if (type == 0x0202 || type == 0x0201) {                 // typeSpec / type: id byte
        int id = b.get(pos + 8) & 0xff;
        b.put(pos + 8, (byte) (id == 1 ? t : id == t ? 1 : id));
      }
      if (type == 0x0201) {
        // entryCount is at +12 and entriesStart at +16, and the offset table follows the chunk
        // header. An offset of -1 means there is no entry in this configuration.
        int count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
        for (int i = 0; i < count; i++) {
          int off = b.getInt(pos + hs + 4 * i);
          if (off == -1) continue;
          int e = entries + off, esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
          if ((flags & 0x0001) != 0) {                        // map entry: parent, count, (name, Res_value)*
            // The parent and each map key (an attr id) are ids too. Each map item is 12 bytes and
            // starts right after the entry header.
            b.putInt(e + 8, swapType(b.getInt(e + 8), t));
            int n = b.getInt(e + 12);
            for (int j = 0, m = e + esize; j < n; j++, m += 12) {
              b.putInt(m, swapType(b.getInt(m), t));
              swapValue(b, m + 4, t);
            }
          } else swapValue(b, e + esize, t);
        }
      }
      pos += size;
    }
  }
  static void swapTypesInXml(java.nio.ByteBuffer b, int t) {
    int end = b.getInt(4);
    for (int pos = 8; pos < end; ) {
      int type = b.getShort(pos) & 0xffff, hs = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
      // 0x0180 is the resource map: one attr id per word, and all of them are swapped.
      if (type == 0x0180) for (int i = pos + hs; i < pos + size; i += 4) b.putInt(i, swapType(b.getInt(i), t));
      else if (type == 0x0102) {                              // start element: attributes' typed values
        // Attribute extension: attributeStart is at +8, attributeSize at +10 and attributeCount at
        // +12. Each attribute's typed value follows its namespace, name and raw value, 12 bytes
        // in.
        int ext = pos + hs, start = b.getShort(ext + 8) & 0xffff, asize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < count; i++) swapValue(b, ext + start + i * asize + 12, t);
      } else if (type == 0x0104) swapValue(b, pos + hs + 4, t); // CDATA
      pos += size;
    }
  }

  static String attr(String xml, String name) {
    // The first match anywhere in the text wins. The value can't be empty or hold a double quote.
    Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*\"([^\"]+)\"").matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  // in each <declare-styleable>: drop format= on android: attrs (aapt v1 takes it as a redefinition:
  // "Attribute android:translationX has already been defined"), and remove android: attrs that API 29 lacks,
  // remembering where they were (patchR puts them back into R.java with their real ids)
  static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("(?s)<attr\\s([^>]*?)name=\"android:(\\w+)\"([^>]*?)(/>|>\\s*</attr>)");
  static String stripStyleableAttrs(String xml) {
    // Only a <declare-styleable> whose sole attribute is name= matches; any other styleable is
    // copied unchanged.
    Matcher ds = Pattern.compile("(?s)<declare-styleable\\s+name=\"([^\"]+)\"\\s*>(.*?)</declare-styleable>").matcher(xml);
    StringBuilder out = new StringBuilder();
    while (ds.find()) {
      String name = ds.group(1).replace('.', '_');
      Matcher a = STYLEABLE_ANDROID_ATTR.matcher(ds.group(2));
      StringBuilder body = new StringBuilder();
      while (a.find()) {
        // rest holds every other attribute of the <attr>, so a format= anywhere in it counts.
        String attr = a.group(2), rest = (a.group(1) + a.group(3)).trim();
        String repl;
        // Recorded under the R field form of the styleable name, so patchR can add the attr back
        // with its real id.
        if (!knownAttr(attr)) {
          removedStyleableAttrs.computeIfAbsent(name, k -> new TreeSet<>()).add(attr);
          patched("styleable: removed android:" + attr + " (restored in R.java)");
          repl = "";
        } else if (rest.contains("format=")) {
          patched("styleable: dropped format= on android:" + attr);
          repl = "<attr name=\"android:" + attr + "\"/>";
        } else repl = a.group();
        a.appendReplacement(body, Matcher.quoteReplacement(repl));
      }
      a.appendTail(body);
      ds.appendReplacement(out, Matcher.quoteReplacement("<declare-styleable name=\"" + ds.group(1) + "\">" + body + "</declare-styleable>"));
    }
    ds.appendTail(out);
    return out.toString();
  }

  // put the dropped framework attrs back into every generated R.java: styleable arrays stay sorted by id,
  // so every index constant of a patched styleable is recomputed
  static void patchR(Path rDir) throws IOException {
    // Every R.java is patched, so the app R and each --extra-packages R get the same arrays.
    List<Path> rFiles;
    try (Stream<Path> s = Files.walk(rDir)) { rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
    for (Path r : rFiles) {
      String src = Files.readString(r);
      for (var e : removedStyleableAttrs.entrySet()) {
        String st = e.getKey();
        // Only the first array of that name in a file is patched.
        Matcher arr = Pattern.compile("(public static final int\\[\\] " + st + " = \\{)([^}]*)(\\};)").matcher(src);
        if (!arr.find()) continue;
        List<Integer> ids = new ArrayList<>();
        // Integer.decode reads the 0x literals. All ids here are below 0x80000000, so Integer
        // order is id order.
        for (String t : arr.group(2).split(",")) if (!t.isBlank()) ids.add(Integer.decode(t.trim()));
        // old index -> field names
        Matcher f = Pattern.compile("public static final int " + st + "_(\\w+)\\s*=\\s*(\\d+);").matcher(src);
        Map<String, Integer> fieldId = new LinkedHashMap<>();
        // Index constants beyond the array length are left out of the remap.
        while (f.find()) { int idx = Integer.parseInt(f.group(2)); if (idx < ids.size()) fieldId.put(f.group(1), ids.get(idx)); }
        for (String attr : e.getValue()) {
          Integer id = FRAMEWORK_ATTR_IDS.get(attr);
          // An attr with no known id is left out of both the array and the index constants.
          if (id == null) { System.err.println("WARN android:" + attr + " (styleable " + st + ") has no id in android-all: left out of R"); continue; }
          // An id the array already holds is not added twice.
          if (!ids.contains(id)) ids.add(id);
          fieldId.put("android_" + attr, id);
        }
        Collections.sort(ids);
        String newArr = arr.group(1) + "\n            " + ids.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ")) + "\n        " + arr.group(3);
        src = src.substring(0, arr.start()) + newArr + src.substring(arr.end());
        for (var fe : fieldId.entrySet()) {
          String decl = "public static final int " + st + "_" + fe.getKey();
          // Each index is the position of its id after the sort. Example: {0x0101000e, 0x7f040003}
          // plus 0x01010647 becomes {0x0101000e, 0x01010647, 0x7f040003}, so the app attr's index
          // moves from 1 to 2.
          String repl = decl + " = " + ids.indexOf(fe.getValue()) + ";";
          Matcher old = Pattern.compile(Pattern.quote(decl) + "\\s*=\\s*\\d+;").matcher(src);
          // A constant that doesn't exist yet, such as a restored android_ attr, is inserted right
          // after the array.
          if (old.find()) src = src.substring(0, old.start()) + repl + src.substring(old.end());
          else { int at = src.indexOf(newArr) + newArr.length(); src = src.substring(0, at) + "\n        " + repl + src.substring(at); }
        }
      }
      Files.writeString(r, src);
    }
  }

  // "<type> <name>" -> "public static final int name = 0x..;" / "public static final int[] name = {..};"
  static Map<String, String> parseR(String src) {
    Map<String, String> out = new HashMap<>();
    // A class body ends at "\n    }", which relies on aapt's four-space indentation of the nested
    // classes.
    Matcher m = Pattern.compile("(?s)public static final class (\\w+) \\{(.*?)\\n    \\}").matcher(src);
    while (m.find()) {
      String type = m.group(1);
      String body = m.group(2).replaceAll("(?s)/\\*.*?\\*/", "");
      // Fields match with or without final. The stored declaration is always final, with
      // whitespace in array values collapsed.
      Matcher f = Pattern.compile("public static (?:final )?int(\\[\\])?\\s+(\\w+)\\s*=\\s*([^;]+);").matcher(body);
      while (f.find())
        out.put(type + " " + f.group(2), "public static final int" + (f.group(1) == null ? "" : "[]") + " " + f.group(2) + " = " + f.group(3).trim().replaceAll("\\s+", " ") + ";");
    }
    return out;
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  /**
   * Per XML file, patchValues drops the <macro> definitions before expandMacros inserts their
   * values, so expanded values still pass through stripUnknownAttrs. Inline <aapt:attr> extraction
   * reads the file from disk, so it runs after the write.
   */
  static void copyPatched(Path from, Path to) throws Exception {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path src : (Iterable<Path>) s::iterator) {
        Path dst = to.resolve(from.relativize(src).toString());
        if (Files.isDirectory(src)) { Files.createDirectories(dst); continue; }
        if (src.toString().endsWith(".xml")) {
          // values-v21, values-night and other values-* folders count as values too.
          boolean values = src.getParent().getFileName().toString().startsWith("values");
          String fixed = Files.readString(src);
          if (values) fixed = patchValues(fixed);
          fixed = expandMacros(fixed);
          fixed = stripUnknownAttrs(fixed, values ? "values" : "xml");
          for (var e : SUPPORT_MAP.entrySet()) {
            String sFrom = e.getKey().replace('/', '.'), sTo = e.getValue().replace('/', '.');
            // The lookarounds match only a whole class name (a tag name, a quoted value, or after
            // '/' or a space). A longer name that starts with sFrom is left alone.
            if (fixed.contains(sFrom)) { fixed = fixed.replaceAll("(?<=[<\"/ ])" + Pattern.quote(sFrom) + "(?=[\\s>/\"])", Matcher.quoteReplacement(sTo)); patched("xml: " + sFrom + " -> " + sTo); }
          }
          // aapt v1 resolves attributes in document order: a forward @id/x (defined by a later @+id/x, which
          // aapt2 accepts) fails with "No resource found"; @+id/ in a non-id attribute declares it instead
          if (!values && fixed.contains("\"@id/")) { fixed = fixed.replace("\"@id/", "\"@+id/"); patched("xml: @id/ reference -> @+id/"); }
          // aapt v1 knows <item type="id" name=".."/> but not the <id name=".."/> shorthand
          fixed = fixed.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                       .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
          Files.writeString(dst, fixed);
          if (fixed.contains("http://schemas.android.com/aapt")) extractInlineAaptAttrs(dst);
        } else Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // values files: <macro> elements go (expanded at their uses instead), styleables are patched, and
  // style items / resources that name a framework attr or value API 29 lacks are removed or replaced
  static final Pattern STYLE_ITEM = Pattern.compile("(?s)\\s*<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
  /**
   * Matches an element whose whole content is one framework reference.
   */
  static final Pattern SIMPLE_ELEMENT = Pattern.compile("(?s)(<(\\w[\\w-]*)\\b[^>]*>)\\s*([@?]\\*?android:[\\w/.]+)\\s*(</\\2>)");
  static String patchValues(String xml) {
    if (xml.contains("<macro")) { xml = xml.replaceAll("(?s)\\s*<macro\\s[^>]*>.*?</macro>", ""); patched("values: <macro> removed (expanded at each @macro/ use)"); }
    xml = stripStyleableAttrs(xml);
    // aapt2 accepts a fraction in <dimen> ("30%"); aapt v1 only through <item type="dimen" format="fraction">
    Matcher fr = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>").matcher(xml);
    // Example: <dimen name="w">30%</dimen> becomes <item name="w" type="dimen"
    // format="fraction">30%</item>. "%p" values match too.
    if (fr.find()) {
      xml = fr.replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      patched("values: fraction <dimen> -> <item type=\"dimen\" format=\"fraction\">");
    }
    // Only style items with plain text content match; items with child elements are kept.
    Matcher m = STYLE_ITEM.matcher(xml);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      String repl = m.group();
      if (!knownAttr(m.group(1))) { repl = ""; patched("style item: removed android:" + m.group(1)); }
      m.appendReplacement(out, Matcher.quoteReplacement(repl));
    }
    m.appendTail(out);
    m = SIMPLE_ELEMENT.matcher(out.toString());
    out = new StringBuilder();
    while (m.find()) {
      String ref = unknownRef(m.group(3)), repl = m.group();
      // An unknown colour keeps its element with the placeholder, so references to that resource
      // still resolve. Any other unknown reference drops the element.
      if (ref != null && ref.startsWith("color/")) { repl = m.group(1) + PLACEHOLDER_COLOR + m.group(4); patched("values: post-29 @android:color/* -> " + PLACEHOLDER_COLOR, ref); }
      else if (ref != null) { repl = ""; patched("values: removed element with @android:" + ref); }
      m.appendReplacement(out, Matcher.quoteReplacement(repl));
    }
    m.appendTail(out);
    return out.toString();
  }

  // any XML: android:X="..." attributes whose name API 29 lacks are dropped; values naming a framework color
  // API 29 lacks become a placeholder colour, other unknown framework references drop the attribute
  static String stripUnknownAttrs(String xml, String kind) {
    Matcher m = ANDROID_XML_ATTR.matcher(xml);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      String repl = m.group();
      String ref = unknownRef(m.group(2));
      // An unknown attribute name drops the attribute whatever its value. Only known names get
      // their value checked.
      if (!knownAttr(m.group(1))) { repl = ""; patched(kind + ": removed attribute android:" + m.group(1)); }
      else if (ref != null && ref.startsWith("color/")) { repl = m.group().replace(m.group(2), PLACEHOLDER_COLOR); patched(kind + ": post-29 @android:color/* -> " + PLACEHOLDER_COLOR, ref); }
      else if (ref != null) { repl = ""; patched(kind + ": removed attribute with @android:" + ref); }
      m.appendReplacement(out, Matcher.quoteReplacement(repl));
    }
    m.appendTail(out);
    return out.toString();
  }

  // aapt2's <macro name="x">value</macro> + @macro/x: collected from every AAR, then substituted textually
  static void collectMacros(Path res) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        if (!f.toString().endsWith(".xml") || !f.getParent().getFileName().toString().startsWith("values")) continue;
        String text = Files.readString(f);
        if (!text.contains("<macro")) continue;
        // A name defined again by a later AAR replaces the earlier value.
        Matcher m = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>").matcher(text);
        while (m.find()) MACROS.put(m.group(1), m.group(2).trim());
      }
    }
  }
  static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
  static String expandMacros(String xml) {
    // Up to 10 rounds, so a macro whose value names another macro is expanded too. A reference
    // still left after that stays as written.
    for (int round = 0; round < 10 && xml.contains("@macro/"); round++) {
      Matcher m = MACRO_REF.matcher(xml);
      StringBuilder out = new StringBuilder();
      while (m.find()) {
        String v = MACROS.get(m.group(1));
        // An unknown macro stays as written and is warned about in every round.
        if (v == null) { System.err.println("WARN unknown @macro/" + m.group(1)); v = m.group(); }
        else patched("@macro/ reference expanded");
        // Quotes become &quot; because the value can land inside an attribute value.
        m.appendReplacement(out, Matcher.quoteReplacement(v.replace("\"", "&quot;")));
      }
      m.appendTail(out);
      xml = out.toString();
    }
    return xml;
  }

  // aapt2's inline resources: <aapt:attr name="android:x"><child/></aapt:attr> -> the child goes to its own file
  // (same folder, name <file>__aapt<n>.xml) and the parent gets android:x="@<type>/<file>__aapt<n>"
  static final String AAPT_NS = "http://schemas.android.com/aapt", ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static void extractInlineAaptAttrs(Path file) throws Exception {
    var dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    org.w3c.dom.Document doc = dbf.newDocumentBuilder().parse(file.toFile());
    // The extracted file takes its folder's resource type. Example: drawable-v24/x.xml gives
    // @drawable/x__aapt0.
    String type = file.getParent().getFileName().toString().split("-")[0];
    String baseName = file.getFileName().toString().replaceAll("\\.xml$", "");
    int n = 0;
    for (;;) {
      org.w3c.dom.NodeList l = doc.getElementsByTagNameNS(AAPT_NS, "attr");
      if (l.getLength() == 0) break;
      org.w3c.dom.Element inline = null;     // innermost first
      // An <aapt:attr> inside another one's child is taken out first, so the outer child is copied
      // with a reference in its place.
      for (int i = 0; i < l.getLength(); i++) { var e = (org.w3c.dom.Element) l.item(i); if (e.getElementsByTagNameNS(AAPT_NS, "attr").getLength() == 0) { inline = e; break; } }
      org.w3c.dom.Element child = null;
      for (var c = inline.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof org.w3c.dom.Element ce) { child = ce; break; }
      String name = baseName + "__aapt" + (n++);
      org.w3c.dom.Document sub = dbf.newDocumentBuilder().newDocument();
      org.w3c.dom.Element root = (org.w3c.dom.Element) sub.importNode(child, true);
      // The new root no longer inherits the android namespace from its former parents, so it is
      // declared here.
      root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
      sub.appendChild(root);
      writeXml(sub, file.resolveSibling(name + ".xml"));
      String attr = inline.getAttribute("name");
      org.w3c.dom.Element parent = (org.w3c.dom.Element) inline.getParentNode();
      // android: names go into the android namespace; any other name is set as a plain attribute.
      if (attr.startsWith("android:")) parent.setAttributeNS(ANDROID_NS, attr, "@" + type + "/" + name);
      else parent.setAttribute(attr, "@" + type + "/" + name);
      parent.removeChild(inline);
      patched("inline <aapt:attr> extracted to its own file");
    }
    // The parent file is written once, after every inline element has been taken out.
    writeXml(doc, file);
  }
  static void writeXml(org.w3c.dom.Document doc, Path file) throws Exception {
    var t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
    t.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(file.toFile()));
  }

  static void loadFramework(Path frameworkRes, Path androidAll) throws Exception {
    // stderr is merged and the whole output is read before waitFor, so aapt can't stall on a full
    // pipe.
    Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
    // Each "spec resource" line names one resource, given as "type/name", e.g. "attr/colorAccent".
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+/[\\w.]+):").matcher(new String(p.getInputStream().readAllBytes()));
    while (m.find()) FRAMEWORK.add(m.group(1));
    if (p.waitFor() != 0 || FRAMEWORK.isEmpty()) throw new IllegalStateException("aapt dump resources " + frameworkRes + " failed");
    if (androidAll != null && Files.exists(androidAll)) {
      // The null parent loader means android.R$attr is loaded only from the given jar.
      try (var cl = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
        for (var f : cl.loadClass("android.R$attr").getFields()) if (f.getType() == int.class) FRAMEWORK_ATTR_IDS.put(f.getName(), f.getInt(null));
      }
    } else System.err.println("WARN no android-all jar given: only android:lStar can be restored in R styleables");
  }

  static void writePatchReport(Path report) throws IOException {
    // Each kind is one "count  what" line. Kinds recorded with names get a second line listing
    // them.
    StringBuilder sb = new StringBuilder("# rewrites of AAR resources for aapt v1 (API 29 framework-res); count  what\n");
    for (var e : PATCHES.entrySet()) {
      sb.append(String.format("%6d  %s%n", e.getValue(), e.getKey()));
      Set<String> names = PATCH_NAMES.get(e.getKey());
      if (names != null) sb.append("        ").append(names.size()).append(" names: ").append(String.join(" ", names)).append("\n");
    }
    Files.writeString(report, sb);
    System.err.println("aapt patches: " + PATCHES.values().stream().mapToInt(Integer::intValue).sum() + " rewrites (" + PATCHES.size() + " kinds, see target/aapt-patches.txt)");
  }

  // returns the extracted .class files that mention android/support/
  static List<Path> unzip(Path jar, Path out) throws IOException {
    List<Path> support = new ArrayList<>();
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        // Signature files, the jar manifest, module-info.class and multi-release versions/ entries
        // are not extracted into the shared class folder.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA") || n.equals("module-info.class") || n.startsWith("META-INF/versions/")) continue;
        Path dst = out.resolve(n).normalize();
        // An entry whose path would lead outside out, such as "../x", is skipped.
        if (!dst.startsWith(out)) continue;
        Files.createDirectories(dst.getParent());
        if (n.endsWith(".class")) {
          byte[] b = z.readAllBytes();
          Files.write(dst, b);
          // ISO-8859-1 maps each byte to one char, so the ASCII search works on binary class data.
          if (new String(b, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) support.add(dst);
        } else Files.copy(z, dst, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    return support;
  }

  // Jetifier-like step for AARs built against the old support library (not served; no jetifier either).
  // An android/support class that exists (androidx still ships some, e.g. android.support.v4.media.*) is kept;
  // a missing one maps to the androidx class with the same simple name (android.support.annotation.* ->
  // androidx.annotation.*); with several candidates the one whose package shares the most segments wins.
  static void remapSupportLibrary(Path target, String classPath) throws IOException {
    // Without such classes nothing is indexed and support-remap.txt is not written.
    if (supportUsers.isEmpty()) return;
    Set<String> existing = new HashSet<>();                 // internal names available anywhere
    Map<String, List<String>> bySimpleName = new HashMap<>(); // androidx classes by simple name
    // Classes already present under android/support keep their name; androidx classes found here
    // are the rename targets.
    for (Path dir : List.of(target.resolve("classes"), target.resolve("test-classes"))) {
      if (!Files.isDirectory(dir)) continue;
      for (String top : List.of("android/support", "androidx")) {
        Path d = dir.resolve(top);
        if (!Files.isDirectory(d)) continue;
        try (Stream<Path> s = Files.walk(d)) {
          s.filter(p -> p.toString().endsWith(".class")).forEach(p -> indexClass(dir.relativize(p).toString().replace(File.separatorChar, '/'), existing, bySimpleName));
        }
      }
    }
    for (String entry : classPath.split(File.pathSeparator)) {
      if (!entry.endsWith(".jar") || !Files.isRegularFile(Paths.get(entry))) continue;
      try (var zf = new java.util.zip.ZipFile(entry)) {
        zf.stream().map(ZipEntry::getName).filter(n -> n.endsWith(".class") && (n.startsWith("androidx/") || n.startsWith("android/support/")))
          .forEach(n -> indexClass(n, existing, bySimpleName));
      }
    }
    Set<String> unmapped = new TreeSet<>();
    Pattern ref = Pattern.compile("android/support/[\\w/$]+");
    java.util.function.UnaryOperator<String> rename = text -> {
      if (!text.contains("android/support/")) return text;
      Matcher m = ref.matcher(text);
      StringBuilder out = new StringBuilder();
      while (m.find()) {
        // For an inner class only the outer name is mapped and the "$..." part is kept. Example:
        // android/support/x/Y$Z becomes the target of Y followed by $Z.
        String name = m.group(), outer = name.contains("$") ? name.substring(0, name.indexOf('$')) : name;
        String to = existing.contains(outer) ? null : supportTarget(outer, bySimpleName);
        // A name with no androidx match is listed in the report and left as it is in the class.
        if (to == null && !existing.contains(outer)) unmapped.add(outer);
        else if (to != null) SUPPORT_MAP.put(outer, to);
        m.appendReplacement(out, Matcher.quoteReplacement(to == null ? name : to + name.substring(outer.length())));
      }
      m.appendTail(out);
      return out.toString();
    };
    for (Path cls : supportUsers) Files.write(cls, remapClass(Files.readAllBytes(cls), rename));
    StringBuilder sb = new StringBuilder("# android.support -> androidx renames in " + supportUsers.size() + " AAR classes (and XML tags)\n");
    for (var e : SUPPORT_MAP.entrySet()) sb.append(e.getKey()).append(" -> ").append(e.getValue()).append("\n");
    for (String u : unmapped) sb.append(u).append(" -> (no androidx class found: NoClassDefFoundError if reached)\n");
    Files.writeString(target.resolve("support-remap.txt"), sb);
    System.err.println("support library: " + supportUsers.size() + " classes rewritten, " + SUPPORT_MAP.size() + " classes mapped, " + unmapped.size() + " unmapped (target/support-remap.txt)");
  }
  static void indexClass(String file, Set<String> existing, Map<String, List<String>> bySimpleName) {
    // Only top-level androidx classes are indexed by simple name. Inner classes are only marked as
    // existing.
    String name = file.substring(0, file.length() - ".class".length());
    existing.add(name);
    if (name.startsWith("androidx/") && !name.contains("$")) bySimpleName.computeIfAbsent(name.substring(name.lastIndexOf('/') + 1), k -> new ArrayList<>()).add(name);
  }
  static String supportTarget(String support, Map<String, List<String>> bySimpleName) {
    String simple = support.substring(support.lastIndexOf('/') + 1);
    // Annotation classes map by package alone, without checking that the target class exists.
    if (support.startsWith("android/support/annotation/")) return "androidx/annotation/" + simple;
    List<String> cands = bySimpleName.getOrDefault(simple, List.of());
    if (cands.isEmpty()) return null;
    List<String> pkg = Arrays.asList(support.substring(0, support.lastIndexOf('/')).split("/"));
    // The score counts the candidate's path segments found in the support package. On a tie the
    // alphabetically first name wins. Example: for android/support/v7/widget/Y,
    // androidx/a/widget/Y (1) beats androidx/b/Y (0).
    return cands.stream().max(Comparator.<String>comparingLong(c -> Arrays.stream(c.split("/")).filter(pkg::contains).count())
      .thenComparing(Comparator.<String>naturalOrder().reversed())).get();
  }
  // rename class names in a class file's constant pool (CONSTANT_Utf8 entries); the rest is copied as is
  static byte[] remapClass(byte[] b, java.util.function.UnaryOperator<String> f) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
    DataOutputStream out = new DataOutputStream(bo);
    // Magic, minor and major version are copied as they are.
    out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
    // constant_pool_count is one more than the number of entries, which are numbered from 1.
    int n = in.readUnsignedShort(); out.writeShort(n);
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte(); out.writeByte(tag);
      switch (tag) {
        // Utf8 entries use modified UTF-8 with a 2-byte length, as readUTF and writeUTF do. A
        // renamed string may change length.
        case 1 -> out.writeUTF(f.apply(in.readUTF()));
        case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
        // long and double take two pool slots.
        case 5, 6 -> { out.writeLong(in.readLong()); i++; }
        case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
        case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
        default -> throw new IOException("bad constant pool tag " + tag);
      }
    }
    // Everything after the pool refers to it by index, not by byte offset, so it is copied
    // unchanged even when string lengths changed.
    in.transferTo(out);
    return bo.toByteArray();
  }
}
