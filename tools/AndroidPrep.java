/*
 * Turns a project's dependency AARs into plain class folders, resources that aapt 1 accepts, and
 * generated R sources, so that Maven can build an Android tree with no Android SDK. main reads
 * key=value arguments into the shared static options map, which req, fixRes and the other steps
 * read. The steps run in a fixed order: optional staging, unpack (which calls fixRes on freshly
 * unzipped res), copyClasses, one aapt package run, and then writeLibraryRClasses, which reads the
 * R.txt that this aapt run writes into the work folder. Each costly step is skipped when a stamp
 * or marker shows its inputs unchanged: unpack compares a stamp's time with the AAR's, copyClasses
 * compares the listed AAR paths, and aapt compares the stored command line and the newest input
 * time. Output files are rewritten only when their content differs, so their modification times
 * stay valid for the next run's checks.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build helper for an Android source tree built by Maven without the Android SDK.
 * Run with the JDK's source launcher:  java tools/AndroidPrep.java key=value ...
 *
 *  1. Unpacks every AAR named in the class-path files written by dependency:build-classpath
 *     (mainAars, testAars) into work/aars/NAME/ (cached by a stamp).
 *  2. Copies the classes of each AAR's classes.jar and libs/*.jar into `classes` (main AARs)
 *     or `testClasses` (test-only AARs), which Maven's compilers and Surefire put on the class path
 *     (again only when the list of AARs changed; the folder is emptied first then).
 *  3. Rewrites the AARs' res/ so that Debian's aapt 1 takes what aapt2 takes:
 *     &lt;id name=x/&gt; -> &lt;item type="id" name=x/&gt;, &lt;macro&gt; expanded, format= dropped from
 *     android: attrs in declare-styleable, inline &lt;aapt:attr&gt; moved to files of their own.
 *     Resource folders for an API above maxResApi (default 31) are dropped; every @+id is declared.
 *  4. Runs `aapt package` (app res first, then the AARs' res in class-path order) giving the app's
 *     R.java and the compiled resource apk (-F); then writes R.java for each library package from
 *     the AAR's R.txt with the app's final ids (rClasses=aapt: aapt's own full copies instead).
 *  5. Writes Robolectric's com/android/tools/test_config.properties.
 *  6. Stages the sources: stageFrom is copied to stageTo less the files that outOfBuild lists
 *     (one path relative to the project a line, then a tab and the reason; # starts a comment).
 */
public class AndroidPrep {
  static Map<String, String> options = new LinkedHashMap<>();

  public static void main(String[] args) throws Exception {
    // Only arguments with a key before the first '=' are kept, and the value may itself hold '='.
    // A key given twice keeps its last value. Example: a=b=c stores key a with value b=c.
    for (String s : args) {
      int i = s.indexOf('=');
      if (i > 0) options.put(s.substring(0, i), s.substring(i + 1));
    }
    long t0 = System.currentTimeMillis();
    // Staging needs no other key and runs first. If stageFrom is given without stageTo or
    // outOfBuild, req fails before anything is copied.
    if (options.containsKey("stageFrom")) stage(Paths.get(options.get("stageFrom")), Paths.get(req("stageTo")), Paths.get(req("outOfBuild")));
    Path work = Paths.get(req("work"));
    Path classes = Paths.get(req("classes"));
    Path testClasses = Paths.get(req("testClasses"));
    List<Path> mainAars = readList(req("mainAars"));
    List<Path> testAars = readList(options.getOrDefault("testAars", ""));
    // An AAR named in both class-path files stays a main AAR only, so it is unpacked and copied
    // once.
    testAars.removeAll(mainAars);

    List<Lib> libs = new ArrayList<>();
    // All unpack calls share names, so two AARs that map to the same folder name get distinct
    // folders. Main AARs are unpacked first and keep their plain names.
    Set<String> names = new HashSet<>();
    for (Path aar : mainAars) libs.add(unpack(aar, work.resolve("aars"), names, false));
    for (Path aar : testAars) libs.add(unpack(aar, work.resolve("aars"), names, true));
    // Main and test-only classes go to separate folders, each with its own marker, so a change to
    // one list leaves the other folder alone.
    copyClasses(libs, false, classes, "META-INF/androidprep-main.txt");
    copyClasses(libs, true, testClasses, "META-INF/androidprep-test.txt");

    Path manifest = Paths.get(req("manifest"));
    String appPkg = manifestPackage(manifest);
    List<String> resDirs = new ArrayList<>();
    // Entries that are blank or are not an existing directory are dropped without notice. The
    // app's own res directories are listed before any library's, and aapt gives the first -S
    // directory precedence on a clash, so the app's values override the AARs'.
    for (String r : options.getOrDefault("res", "").split(",")) if (!r.isBlank() && Files.isDirectory(Paths.get(r))) resDirs.add(r);
    List<String> assetDirs = new ArrayList<>();
    for (String r : options.getOrDefault("assets", "").split(",")) if (!r.isBlank() && Files.isDirectory(Paths.get(r))) assetDirs.add(r);
    LinkedHashSet<String> extraPkgs = new LinkedHashSet<>();
    for (Lib l : libs) {
      if (l.test) continue;                         // test-only AARs (androidx.test) bring no res here
      if (l.hasRes) resDirs.add(l.dir.resolve("res").toString());
      if (Files.isDirectory(l.dir.resolve("assets"))) assetDirs.add(l.dir.resolve("assets").toString());
      // A library gets no separate R class if its manifest has no package, if its R.txt is empty,
      // or if it shares the app's package. The set keeps first-seen order and drops repeats.
      if (l.pkg != null && l.needsR && !l.pkg.equals(appPkg)) extraPkgs.add(l.pkg);
    }

    Path gen = Paths.get(req("gen"));
    Path apk = Paths.get(req("apk"));
    Path framework = Paths.get(req("framework"));
    Path stamp = work.resolve("aapt.stamp");
    // -m places R.java under package folders in gen. --auto-add-overlay lets later -S directories
    // add resources that the earlier ones lack, instead of failing on them.
    List<String> cmd = new ArrayList<>(List.of(options.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors", "-M", manifest.toString(), "-I", framework.toString(),
        "-J", gen.toString(), "-F", apk.toString()));
    if (options.containsKey("minSdk")) { cmd.add("--min-sdk-version"); cmd.add(options.get("minSdk")); }
    if (options.containsKey("targetSdk")) { cmd.add("--target-sdk-version"); cmd.add(options.get("targetSdk")); }
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    for (String a : assetDirs) { cmd.add("-A"); cmd.add(a); }
    // R classes of the libraries: by default written here from each AAR's R.txt (its own symbols,
    // with the app's final ids); rClasses=aapt makes aapt write full copies (--extra-packages), far bigger
    boolean aaptR = "aapt".equals(options.get("rClasses"));
    if (aaptR && !extraPkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPkgs)); }
    // aapt writes its full symbol table as R.txt into work, and writeLibraryRClasses reads it back
    // as work/R.txt.
    cmd.add("--output-text-symbols"); cmd.add(work.toString());
    // The joined command line is both the stamp's content and the key of the up-to-date check, so
    // any changed option or directory forces a rerun.
    String cmdLine = String.join(" ", cmd);

    // aapt is skipped when nothing it reads changed since its last run with the same command line
    long newest = Math.max(mtime(manifest), mtime(framework));
    for (String r : resDirs) newest = Math.max(newest, newestIn(Paths.get(r)));
    for (String a : assetDirs) newest = Math.max(newest, newestIn(Paths.get(a)));
    // Example: the stamp holds the same command line and was written at 1000 ms, and the newest
    // res file is from 900 ms, so aapt is skipped. A res file touched at 1100 ms, a deleted apk or
    // gen folder, or a changed command line makes aapt run again.
    boolean upToDate = Files.exists(stamp) && Files.exists(apk) && Files.isDirectory(gen)
        && mtime(stamp) >= newest && Files.readString(stamp).equals(cmdLine);
    if (!upToDate) {
      // gen is emptied first so that R.java files of packages no longer built do not stay behind.
      deleteTree(gen);
      Files.createDirectories(gen);
      Files.createDirectories(apk.getParent());
      Files.writeString(work.resolve("aapt-command.txt"), cmdLine + "\n");
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      // The merged output is read to its end before waitFor, so aapt cannot block on a full pipe.
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      int rc = p.waitFor();
      if (!out.isBlank()) System.out.print(out);
      // On failure the stamp is not written, so the next run tries aapt again.
      if (rc != 0) { System.err.println("aapt failed (" + rc + "): " + cmdLine); System.exit(rc); }
      // Library R classes are rebuilt only after a fresh aapt run, because gen was just emptied
      // and the app's R.txt now holds new ids.
      if (!aaptR) writeLibraryRClasses(libs, appPkg, work.resolve("R.txt"), gen);
      // The stamp is written last, so a run cut short before this point counts as out of date.
      Files.writeString(stamp, cmdLine);
    }

    // Robolectric reads this file from the test class path (binary resources mode)
    if (options.containsKey("testConfig")) {
      Path tc = Paths.get(options.get("testConfig"));
      Files.createDirectories(tc.getParent());
      StringBuilder sb = new StringBuilder();
      // Backslashes are doubled because the properties format reads a backslash as an escape,
      // which would otherwise spoil Windows paths.
      sb.append("android_merged_manifest=").append(esc(manifest.toAbsolutePath())).append('\n');
      sb.append("android_resource_apk=").append(esc(apk.toAbsolutePath())).append('\n');
      // Only the first asset directory is named. It is the app's own when the assets option gave
      // an existing one, and otherwise the first library's.
      if (!assetDirs.isEmpty()) sb.append("android_merged_assets=").append(esc(Paths.get(assetDirs.get(0)).toAbsolutePath())).append('\n');
      sb.append("android_custom_package=").append(appPkg).append('\n');
      // The file is rewritten only when its content changes, so otherwise its modification time
      // stays put.
      if (!Files.exists(tc) || !Files.readString(tc).equals(sb.toString())) Files.writeString(tc, sb.toString());
    }
    System.out.println("AndroidPrep: " + libs.size() + " AARs (" + libs.stream().filter(l -> l.test).count()
        + " test-only), " + extraPkgs.size() + " library R packages, aapt " + (upToDate ? "up to date" : "ran")
        + ", " + (System.currentTimeMillis() - t0) + " ms");
  }

  /** R.java for each library package: the symbols of its R.txt, with the values of the app's R.txt. */
  static void writeLibraryRClasses(List<Lib> libs, String appPkg, Path appRtxt, Path gen) throws IOException {
    // R.txt lines split into Java type, resource type, name and value, and the limit of 4 keeps a
    // styleable array whole. Example: "int[] styleable Foo { 0x7f010001, 0x7f010002 }" gives the
    // value "{ 0x7f010001, 0x7f010002 }", which is used as the array initialiser as it stands.
    // Lines with fewer fields are dropped.
    Map<String, String[]> app = new HashMap<>();             // "type name" -> {javaType, value}
    for (String line : Files.readAllLines(appRtxt)) {
      String[] f = line.split(" ", 4);
      if (f.length == 4) app.put(f[1] + " " + f[2], new String[] {f[0], f[3]});
    }
    int missing = 0, pkgs = 0;
    Set<String> done = new HashSet<>();
    for (Lib l : libs) {
      // Skips test-only AARs, AARs with no package or no R class needed, the app's own package,
      // and any package already written. So if two AARs share a package, only the first one's
      // R.txt is used.
      if (l.test || l.pkg == null || !l.needsR || l.pkg.equals(appPkg) || !done.add(l.pkg)) continue;
      Path rtxt = l.dir.resolve("R.txt");
      // Without an R.txt (needsR then came from having res), the app's whole table serves as the
      // library's symbol list.
      List<String> lines = Files.exists(rtxt) ? Files.readAllLines(rtxt) : Files.readAllLines(appRtxt);
      // The TreeMap sorts the inner classes by resource type so the output is stable. Fields keep
      // the order of the library's R.txt.
      TreeMap<String, List<String>> byType = new TreeMap<>();
      for (String line : lines) {
        String[] f = line.split(" ", 4);
        if (f.length < 4) continue;
        String[] v = app.get(f[1] + " " + f[2]);
        // A symbol missing from the app's table keeps the AAR's own type and value, and is counted
        // for the summary line.
        if (v == null) { missing++; v = new String[] {f[0], f[3]}; }
        // The field type follows the table the value came from: an int[] entry becomes an array
        // field, and every other entry an int.
        String decl = "int[]".equals(v[0])
            ? "    public static final int[] " + f[2] + " = " + v[1] + ";"
            : "    public static final int " + f[2] + " = " + v[1] + ";";
        byType.computeIfAbsent(f[1], k -> new ArrayList<>()).add(decl);
      }
      StringBuilder sb = new StringBuilder("/* generated by AndroidPrep from R.txt */\npackage ").append(l.pkg).append(";\n\npublic final class R {\n");
      for (Map.Entry<String, List<String>> e : byType.entrySet()) {
        sb.append("  public static final class ").append(e.getKey()).append(" {\n");
        for (String d : e.getValue()) sb.append(d).append('\n');
        sb.append("  }\n");
      }
      // Example: package a.b.c is written to gen/a/b/c/R.java, beside the app's R that aapt -m
      // wrote.
      Path out = gen.resolve(l.pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, sb.append("}\n").toString());
      pkgs++;
    }
    System.out.println("AndroidPrep: wrote R.java for " + pkgs + " library packages" + (missing > 0 ? ", " + missing + " symbols not in the app's table (kept as in the AAR)" : ""));
  }

  /** stageTo becomes a copy of stageFrom less the listed files; unchanged files are not rewritten. */
  static void stage(Path from, Path to, Path listFile) throws IOException {
    // Listed paths are resolved against the list file's own folder, so the list names files
    // relative to the project that holds it. They are normalised so they compare equal with the
    // walked paths.
    Path base = listFile.toAbsolutePath().getParent();
    Set<Path> out = new HashSet<>();
    if (Files.exists(listFile))
      for (String line : Files.readAllLines(listFile)) {
        // Text after the first tab (the reason) is dropped. Blank lines and lines starting with #
        // list nothing.
        String l = line.split("\t", 2)[0].trim();
        if (!l.isEmpty() && !l.startsWith("#")) out.add(base.resolve(l).normalize());
      }
    Set<Path> wanted = new HashSet<>();
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // Both sides are absolute and normalised, so a listed file is left out however stageFrom
        // was spelled.
        if (out.contains(p.toAbsolutePath().normalize())) continue;
        Path dest = to.resolve(from.relativize(p).toString());
        wanted.add(dest);
        // A file whose size and modification time both match is not copied again. COPY_ATTRIBUTES
        // gives each copy its source's time, which keeps this check true on the next run.
        if (Files.exists(dest) && Files.size(dest) == Files.size(p) && mtime(dest) == mtime(p)) continue;
        Files.createDirectories(dest.getParent());
        Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    if (Files.isDirectory(to))
      try (Stream<Path> s = Files.walk(to)) {
        // Files in stageTo that were not staged this run are deleted, including files newly listed
        // as out of the build. Empty folders are left in place.
        for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!wanted.contains(p)) Files.delete(p);
      }
    System.out.println("AndroidPrep: staged " + wanted.size() + " source files, " + out.size() + " listed as out of the build");
  }

  static String esc(Path p) { return p.toString().replace("\\", "\\\\"); }

  static String req(String k) {
    // Every required key goes through here, so a missing one stops the run with the key's name in
    // the message.
    String v = options.get(k);
    if (v == null) throw new IllegalArgumentException("missing " + k + "=...");
    return v;
  }

  static List<Path> readList(String file) throws IOException {
    List<Path> r = new ArrayList<>();
    // A missing or unnamed file gives an empty list, which is how an absent testAars option works.
    if (file.isEmpty() || !Files.exists(Paths.get(file))) return r;
    // The file holds one class path joined by the platform's path separator. Only .aar entries are
    // kept, in file order, and that order later becomes the library -S order given to aapt.
    for (String s : Files.readString(Paths.get(file)).trim().split(Pattern.quote(File.pathSeparator)))
      if (!s.isBlank() && s.endsWith(".aar")) r.add(Paths.get(s.trim()));
    return r;
  }

  /**
   * One unpacked AAR: its source, its folder under work/aars, its manifest package (null without
   * one), whether res holds any file, whether an R class is wanted, and whether it is test-only.
   */
  static class Lib { Path aar, dir; String pkg; boolean hasRes, needsR, test; }

  static Lib unpack(Path aar, Path root, Set<String> names, boolean test) throws Exception {
    // .../group/parts/artifact/version/artifact-version.aar -> group.parts.artifact-version
    String base = aar.getFileName().toString().replaceAll("\\.aar$", "");
    // Example: repo/a/b/widget/2/widget-2.aar gives base widget-2 and, three folders up, group b,
    // so the folder is b.widget-2. Only the last group segment is used.
    String group = aar.getParent().getParent().getParent().getFileName().toString();
    String name = group + "." + base;
    // If the short name is already taken in this run, the absolute hash of the AAR's path is
    // appended, so the clash still gives a separate folder.
    if (!names.add(name)) name = name + "-" + Math.abs(aar.toString().hashCode());
    Lib lib = new Lib();
    lib.aar = aar;
    lib.test = test;
    lib.dir = root.resolve(name);
    Path stamp = root.resolve(name + ".stamp");
    // The AAR is unpacked again only when its stamp is missing or older than the AAR. fixRes runs
    // only then, so a changed maxResApi reaches an already unpacked AAR only after its folder or
    // stamp is removed.
    if (!Files.exists(stamp) || mtime(stamp) < mtime(aar)) {
      deleteTree(lib.dir);
      // The old folder is removed first so that files the new AAR no longer has do not remain.
      unzip(aar, lib.dir, e -> true);
      if (Files.isDirectory(lib.dir.resolve("res"))) fixRes(lib.dir.resolve("res"));
      Files.createDirectories(root);
      // The stamp is written after unzip and fixRes, so an interrupted unpack is redone on the
      // next run.
      Files.writeString(stamp, aar.toString());
    }
    Path m = lib.dir.resolve("AndroidManifest.xml");
    lib.pkg = Files.exists(m) ? manifestPackage(m) : null;
    Path res = lib.dir.resolve("res");
    // A res folder with no regular file counts as no res, since newestIn gives 0 for it.
    lib.hasRes = Files.isDirectory(res) && newestIn(res) > 0;
    Path rtxt = lib.dir.resolve("R.txt");
    // an AAR's R.txt lists the R fields its classes were compiled against; empty: no R class needed
    lib.needsR = Files.exists(rtxt) ? Files.size(rtxt) > 0 : lib.hasRes;
    return lib;
  }

  /** classes.jar and libs/*.jar of the AARs go where the compilers and the tests look. A marker file in
   *  `dir` lists the AARs copied; when that list changes, `dir` is emptied first (no stale classes). */
  static void copyClasses(List<Lib> libs, boolean test, Path dir, String marker) throws IOException {
    StringBuilder list = new StringBuilder();
    // The marker's content is the ordered list of this kind's AAR paths, one per line, so a new,
    // removed or reordered AAR changes it.
    for (Lib l : libs) if (l.test == test) list.append(l.aar).append('\n');
    Path mk = dir.resolve(marker);
    if (Files.exists(mk) && Files.readString(mk).equals(list.toString())) return;   // up to date
    // The folder is emptied only when an older marker exists. A folder with no marker keeps what
    // it holds and is copied over.
    if (Files.exists(mk)) deleteTree(dir);
    for (Lib l : libs) {
      if (l.test != test) continue;
      List<Path> jars = new ArrayList<>();
      if (Files.exists(l.dir.resolve("classes.jar"))) jars.add(l.dir.resolve("classes.jar"));
      if (Files.isDirectory(l.dir.resolve("libs")))
        try (Stream<Path> s = Files.list(l.dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      for (Path j : jars)
        unzip(j, dir, e -> !e.equals("META-INF/MANIFEST.MF") && !e.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)"));
    }
    Files.createDirectories(mk.getParent());
    Files.writeString(mk, list.toString());
  }

  static String manifestPackage(Path manifest) throws IOException {
    // Takes the first package attribute inside the <manifest> start tag, even across line breaks.
    // A manifest without one gives null.
    Matcher mm = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    return mm.find() ? mm.group(1) : null;
  }

  interface EntryFilter { boolean take(String name); }

  static void unzip(Path zip, Path dest, EntryFilter f) throws IOException {
    Path root = dest.normalize();
    try (ZipFile z = new ZipFile(zip.toFile())) {
      for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
        ZipEntry e = en.nextElement();
        String n = e.getName();
        // Directory entries are skipped. Folders come from each file's parent, so empty folders in
        // the archive are not created.
        if (e.isDirectory() || !f.take(n)) continue;
        Path out = root.resolve(n).normalize();
        if (!out.startsWith(root)) continue;                                   // no zip-slip
        Files.createDirectories(out.getParent());
        try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
      }
    }
  }

  /**
   * A missing path counts as time 0, so it never raises a newest-input time.
   */
  static long mtime(Path p) throws IOException { return Files.exists(p) ? Files.getLastModifiedTime(p).toMillis() : 0; }

  static long newestIn(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return 0;
    try (Stream<Path> s = Files.walk(dir)) {
      // Gives the newest file time in the tree, or 0 for a missing or fileless folder. Folder
      // times are not counted, so deleting a file does not make the tree newer.
      return s.filter(Files::isRegularFile).mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse path order visits children before their parents, so each folder is already empty
    // when it is deleted.
    try (Stream<Path> s = Files.walk(d)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
  }

  // ---------- aapt2-only constructs rewritten for aapt 1 ----------
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  /**
   * Matches <id name="x"/> and the empty pair <id name="x"></id>; both are rewritten below to
   * <item type="id">.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
  /**
   * Example: <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
   * format="fraction">50%</item>. A value ending in %p is treated the same way, while plain
   * dimensions such as 4dp do not match.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[\\d.]+%p?)\\s*</dimen>");
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
  static final Pattern MACRO_REF = Pattern.compile("@(?:[\\w.]+:)?macro/([\\w.]+)");

  /**
   * Used to drop the declaration of android:lStar; NEWER_ATTR_USE removes every use of it.
   */
  static final Pattern NEWER_ATTR_DECL = Pattern.compile("<attr\\s+name=\"android:(?:lStar)\"\\s*/>");
  static final Pattern NEWER_ATTR_USE = Pattern.compile("\\s+android:(?:lStar)=\"[^\"]*\"");
  /**
   * Example: values-v34 gives 34 and drawable-night-v31 gives 31. The number must end the folder
   * name or be followed by another qualifier.
   */
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");

  static void fixRes(Path res) throws Exception {
    // resource dirs for a newer API than the framework aapt links against (e.g. values-v34 of
    // material, which names API 34 framework colours) are dropped: those devices get the base values
    int maxApi = Integer.parseInt(options.getOrDefault("maxResApi", "31"));
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.collect(Collectors.toList())) {
        Matcher q = API_QUALIFIER.matcher(d.getFileName().toString());
        // Folders are deleted before the XML list is taken, so their files are never rewritten.
        if (q.find() && Integer.parseInt(q.group(1)) > maxApi) { deleteTree(d); System.out.println("AndroidPrep: dropped " + d); }
      }
    }
    List<Path> xml;
    // This list is taken once and drives every later pass, including the passes over non-values
    // folders.
    try (Stream<Path> s = Files.walk(res)) { xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    Map<String, String> macros = new HashMap<>();
    for (Path p : xml) {
      // Macros, <id> tags, dimens and attr formats appear only in values folders, so only those
      // files get this pass.
      if (!p.getParent().getFileName().toString().startsWith("values")) continue;
      String t = Files.readString(p), n = t;
      Matcher m = MACRO.matcher(n);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      n = MACRO.matcher(n).replaceAll("");
      n = ID_TAG.matcher(n).replaceAll("<item type=\"id\" name=\"$1\"/>");
      n = NEWER_ATTR_DECL.matcher(n).replaceAll("");
      n = FRACTION_DIMEN.matcher(n).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      Matcher a = ATTR_TAG.matcher(n);
      StringBuilder sb = new StringBuilder();
      while (a.find()) {
        String tag = a.group();
        // Only attr tags that name an android: attribute lose their format; the library's own
        // attrs keep it.
        if (tag.contains("name=\"android:")) tag = FORMAT.matcher(tag).replaceAll("");
        // quoteReplacement keeps a $ or backslash inside the tag from being read as a group
        // reference.
        a.appendReplacement(sb, Matcher.quoteReplacement(tag));
      }
      a.appendTail(sb);
      n = sb.toString();
      // Files are written only when changed, here and in the passes below.
      if (!n.equals(t)) Files.writeString(p, n);
    }
    if (!macros.isEmpty()) {
      for (Path p : xml) {
        String t = Files.readString(p), n = t;
        // Up to ten passes expand macros whose values name other macros. A reference to an unknown
        // macro is put back unchanged, so it keeps matching and the loop stops at the limit.
        for (int i = 0; i < 10 && MACRO_REF.matcher(n).find(); i++)
          n = MACRO_REF.matcher(n).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
        if (!n.equals(t)) Files.writeString(p, n);
      }
    }
    for (Path p : xml) {
      // This pass runs over every XML file, including layouts and drawables, not only values.
      String t = Files.readString(p), n = NEWER_ATTR_USE.matcher(t).replaceAll("");
      if (!n.equals(t)) Files.writeString(p, n);
    }
    for (Path p : xml)
      if (!p.getParent().getFileName().toString().startsWith("values") && Files.readString(p).contains("http://schemas.android.com/aapt"))
        extractInlineAttrs(p);
    // aapt 1 does not take a reference to an @+id that is defined further down the same file
    // (aapt2 does): declare every @+id of the library up front, as aapt2 would.
    Set<String> declared = new HashSet<>(), ids = new TreeSet<>();
    Matcher m;
    for (Path p : xml) {
      String t = Files.readString(p);
      if (p.getParent().getFileName().toString().startsWith("values")) {
        // Both attribute orders of <item type="id"> count, and the <id> tags rewritten above are
        // already in item form here.
        m = DECLARED_ID.matcher(t);
        while (m.find()) declared.add(m.group(1) != null ? m.group(1) : m.group(2));
      } else {
        // Only quoted "@+id/name" values outside values folders are collected, and the TreeSet
        // sorts them for a stable file.
        m = PLUS_ID.matcher(t);
        while (m.find()) ids.add(m.group(1));
      }
    }
    // Example: if a layout holds "@+id/title" and no values file declares an id item named title,
    // then <item type="id" name="title"/> is added to values/_aapt_ids.xml.
    ids.removeAll(declared);
    if (!ids.isEmpty()) {
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
      Files.createDirectories(res.resolve("values"));
      // This file is rewritten on every fixRes run, that is, on each fresh unpack.
      Files.writeString(res.resolve("values/_aapt_ids.xml"), sb.append("</resources>\n").toString());
    }
  }

  static final Pattern PLUS_ID = Pattern.compile("\"@\\+id/([\\w.]+)\"");
  /**
   * Group 1 holds the name when type comes first, and group 2 when name comes first.
   */
  static final Pattern DECLARED_ID = Pattern.compile("<item\\b[^>]*\\btype=\"id\"[^>]*\\bname=\"([^\"]+)\"|<item\\b[^>]*\\bname=\"([^\"]+)\"[^>]*\\btype=\"id\"");

  static final String AAPT_NS = "http://schemas.android.com/aapt";

  /** &lt;aapt:attr name="android:drawable"&gt;&lt;vector .../&gt;&lt;/aapt:attr&gt; -> a file of its own, referenced by the attribute. */
  static void extractInlineAttrs(Path file) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(file.toFile());
    // Example: drawable-v24/ic_x.xml gives type drawable and base ic_x. Extracted files go into
    // the same folder, so they keep its qualifiers.
    String type = file.getParent().getFileName().toString().split("-")[0];
    String base = file.getFileName().toString().replaceAll("\\.xml$", "");
    // An array lets the recursive calls share one counter, so names stay unique within the file:
    // _aapt_ic_x_0, _aapt_ic_x_1 and so on.
    int[] counter = {0};
    extractFrom(doc, file.getParent(), type, base, counter);
    // The source file is rewritten through a Transformer, with each inline attr now replaced by a
    // reference.
    write(doc, file);
  }

  static void extractFrom(Document doc, Path dir, String type, String base, int[] counter) throws Exception {
    NodeList nl = doc.getElementsByTagNameNS(AAPT_NS, "attr");
    List<Element> attrs = new ArrayList<>();
    // The NodeList is live, so it is copied before any element is removed from the tree.
    for (int i = 0; i < nl.getLength(); i++) attrs.add((Element) nl.item(i));
    for (Element a : attrs) {
      if (a.getParentNode() == null) continue;
      Element parent = (Element) a.getParentNode();
      Element child = null;
      for (Node c = a.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
      parent.removeChild(a);
      // An inline attr with no element child is removed, and no attribute is set for it.
      if (child == null) continue;
      String resName = "_aapt_" + base + "_" + (counter[0]++);
      // The first element child is deep-copied into a new, empty document as its root.
      Document nd = doc.getImplementation().createDocument(null, null, null);
      Element root = (Element) nd.importNode(child, true);
      nd.appendChild(root);
      // carry the namespace declarations of the original root
      NamedNodeMap rootAttrs = doc.getDocumentElement().getAttributes();
      for (int i = 0; i < rootAttrs.getLength(); i++) {
        Attr at = (Attr) rootAttrs.item(i);
        // Namespace declarations of the old root are copied unless the new root already has them,
        // so prefixes such as android: still resolve in the new file.
        if ("http://www.w3.org/2000/xmlns/".equals(at.getNamespaceURI()) && !root.hasAttributeNS(at.getNamespaceURI(), at.getLocalName()))
          root.setAttributeNS(at.getNamespaceURI(), at.getName(), at.getValue());
      }
      // Recursing before the write means the new file holds references rather than inline attrs,
      // and nested ones are numbered after their parent.
      extractFrom(nd, dir, type, base, counter);   // nested inline attrs
      write(nd, dir.resolve(resName + ".xml"));
      String an = a.getAttribute("name");            // e.g. android:drawable
      // The prefix's namespace is looked up from the parent element, falling back to the android
      // URI for android and to res-auto for any other prefix. A name with no prefix is set with no
      // namespace. Example: android:drawable becomes android:drawable="@drawable/_aapt_ic_x_0".
      String prefix = an.contains(":") ? an.substring(0, an.indexOf(':')) : null;
      String ns = prefix == null ? null : parent.lookupNamespaceURI(prefix);
      if (ns == null && "android".equals(prefix)) ns = "http://schemas.android.com/apk/res/android";
      if (ns == null && prefix != null) ns = "http://schemas.android.com/apk/res-auto";
      parent.setAttributeNS(ns, an, "@" + type + "/" + resName);
    }
  }

  static void write(Document d, Path out) throws Exception {
    // The default Transformer copies the tree unchanged and writes it as UTF-8 with an XML
    // declaration.
    var t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream os = Files.newOutputStream(out)) { t.transform(new DOMSource(d), new StreamResult(os)); }
  }
}
