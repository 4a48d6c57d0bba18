/*
 * Prepares Android library resources so that Robolectric tests can run in a plain JDK build. It
 * reads two path-separated lists of AAR files and unpacks each one into a numbered folder under
 * the work directory, extracting the classes of their jars into the main or test class output. It
 * then makes one aapt package call over the app's res folders, the library res folders and the
 * merged assets. The text symbols that aapt writes give the values used for each library's R
 * class, and a test config file and a stamp are written last. The steps depend on one another in
 * that order: libraries are unpacked before their res folders are listed, and aapt runs before any
 * library R is written.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin in generate-sources: unpacks the AARs that Maven resolved,
 * puts their classes on the class path (by unzipping them into the output folders), runs Debian's
 * aapt over the app's and the libraries' resources, and writes the R classes and the resource APK
 * that Robolectric loads. Plain JDK, no dependencies.
 */
public class AarTool {

    /**
     * Options arrive as "--key value" pairs and are stored without the first two characters. main,
     * digest and writeLibraryR all read them.
     */
    static Map<String, String> opts = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Example: "--work target/aar" stores work = target/aar. The loop stops at i + 1 < length,
        // so an odd trailing argument is dropped.
        for (int i = 0; i + 1 < args.length; i += 2) opts.put(args[i].substring(2), args[i + 1]);
        Path work = Paths.get(opts.get("work"));
        Files.createDirectories(work);
        List<Path> mainAars = readList(opts.get("aars"));
        List<Path> testAars = readList(opts.get("test-aars"));
        // An AAR that is on both lists is unpacked only once, into the main classes.
        testAars.removeAll(mainAars);

        String stamp = digest(mainAars, testAars);
        Path stampFile = work.resolve("stamp");
        Path apk = Paths.get(opts.get("apk"));
        Path testConfig = Paths.get(opts.get("test-config"));
        // The run is skipped only when the stamp matches and both the APK and the test config are
        // still present.
        if (Files.exists(stampFile) && Files.exists(apk) && Files.exists(testConfig)
                && new String(Files.readAllBytes(stampFile), StandardCharsets.UTF_8).equals(stamp)) {
            System.out.println("[aar-tool] up to date");
            return;
        }

        // This removes the "NNN-" folders that unpack created on an earlier run, because the index
        // numbering may differ this time. The stamp, the symbols and merged-assets are left alone.
        try (Stream<Path> s = Files.list(work)) {
            for (Path old : s.filter(d -> d.getFileName().toString().matches("\\d{3}-.*")).collect(Collectors.toList()))
                deleteTree(old);
        }
        Path classes = Paths.get(opts.get("classes"));
        Path testClasses = Paths.get(opts.get("test-classes"));
        List<Path> libs = new ArrayList<>();
        // n keeps counting across both lists, so test folders never reuse a main index. Example:
        // with two main AARs the main folders are 000- and 001-, and the first test AAR gets 002-.
        int n = 0;
        // Only the main AARs' folders go into libs, so test AARs contribute classes but no
        // resources, assets or R.
        for (Path aar : mainAars) libs.add(unpack(aar, work, n++, classes));
        for (Path aar : testAars) unpack(aar, work, n++, testClasses);

        int maxApi = Integer.parseInt(opts.getOrDefault("max-res-api", "29"));
        List<Path> resDirs = new ArrayList<>();
        Path appRes = Paths.get(opts.get("res"));
        // The app's res is added first, and the -S flags keep the order of this list.
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            dropNewerFolders(res, maxApi);
            resDirs.add(res);
        }

        Path assets = work.resolve("merged-assets");
        // The old copy is removed because copyTree never overwrites a file. The app's assets are
        // copied first, so they win over a library's file with the same path, and among libraries
        // the earlier one in the list wins.
        deleteTree(assets);
        Path appAssets = Paths.get(opts.get("assets"));
        if (Files.isDirectory(appAssets)) copyTree(appAssets, assets);
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("assets"))) copyTree(lib.resolve("assets"), assets);

        Path gen = Paths.get(opts.get("gen"));
        // gen is emptied so that R files of libraries no longer on the list do not survive.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        Path symbols = work.resolve("symbols");
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-J", gen.toString(), "-M", opts.get("manifest"), "-I", opts.get("framework"),
                "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // The command line is saved so that the failure message can point to it. The parts are
        // joined with plain spaces and without quoting.
        Files.write(work.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failure throws before the stamp is written, so the next build tries again.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: see " + work.resolve("aapt-command.txt"));

        // Each symbol line reads "type kind name value", for example "int string app_name
        // 0x7f0b0001". The key is "kind name", such as "string app_name". With a split limit of 4,
        // a styleable value such as "{ 0x7f010001, 0x7f010002 }" stays whole. When two files hold
        // the same key, the later one wins.
        Map<String, String> appSymbols = new LinkedHashMap<>();
        try (Stream<Path> s = Files.list(symbols)) {
            for (Path txt : s.filter(f -> f.toString().endsWith(".txt")).collect(Collectors.toList()))
                for (String line : Files.readAllLines(txt)) {
                    String[] f = line.split(" ", 4);
                    if (f.length == 4) appSymbols.put(f[1] + " " + f[2], line);
                }
        }
        for (Path lib : libs) writeLibraryR(lib, gen, appSymbols);

        Files.createDirectories(testConfig.getParent());
        String config = "android_merged_manifest=" + Paths.get(opts.get("manifest")).toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + manifestPackage(Paths.get(opts.get("manifest"))) + "\n";
        Files.write(testConfig, config.getBytes(StandardCharsets.UTF_8));
        // The stamp is written last, so an interrupted run is redone in full.
        Files.write(stampFile, stamp.getBytes(StandardCharsets.UTF_8));
        System.out.println("[aar-tool] " + libs.size() + " AARs, " + resDirs.size() + " res folders, R and "
                + apk.getFileName() + " written");
    }

    /**
     * A null name, a missing file or blank text gives an empty list. Otherwise the text is split
     * on File.pathSeparator (':' on Unix, ';' on Windows) and each entry is trimmed.
     */
    static List<Path> readList(String file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (file == null || !Files.exists(Paths.get(file))) return out;
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return out;
        for (String s : text.split(File.pathSeparator)) out.add(Paths.get(s.trim()));
        return out;
    }

    /** A digest of everything the outputs come from, so an unchanged tree skips the step. */
    static String digest(List<Path> main, List<Path> test) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // Because the whole options map is hashed, changing any option also forces a rebuild.
        md.update((main + "|" + test + "|" + opts).getBytes(StandardCharsets.UTF_8));
        // "manifest" names a single file, and Files.walk on a file yields just that file. Each
        // file adds its path, size and modification time; its content is not read.
        for (String key : new String[]{"res", "assets", "manifest"}) {
            Path root = Paths.get(opts.get(key));
            if (!Files.exists(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                // The files are sorted so that the walk order cannot change the digest.
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    md.update((f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis())
                            .getBytes(StandardCharsets.UTF_8));
            }
        }
        StringBuilder sb = new StringBuilder();
        // This gives 64 lowercase hex characters.
        for (byte b : md.digest()) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    static Path unpack(Path aar, Path work, int index, Path classesOut) throws IOException {
        // Example: "appcompat-1.1.0.aar" with index 3 unpacks to work/003-appcompat-1.1.0.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = work.resolve(String.format("%03d-%s", index, name));
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // Native libraries under jni/ are never extracted.
                if (e.isDirectory() || e.getName().startsWith("jni/")) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // After normalizing, an entry such as "../x" that would land outside dir is
                // skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
            }
        // All jars extract into one folder, so a class file in a later jar replaces one with the
        // same name from an earlier jar.
        for (Path jar : jars) unzipClasses(jar, classesOut);
        return dir;
    }

    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // META-INF entries are not copied, so jar manifests and signature files never
                // reach the class output.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path f = out.resolve(e.getName()).normalize();
                // Entries whose path would leave the output folder are skipped.
                if (!f.startsWith(out)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** aapt knows the framework's API level at most: folders qualified with a newer one go. */
    static void dropNewerFolders(Path res, int maxApi) throws IOException {
        // Example with maxApi 29: "values-v31" and "values-night-v31" are deleted, while
        // "values-v21" and "values" stay. The -vN part has to end the folder name.
        Pattern v = Pattern.compile(".*-v(\\d+)$");
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher m = v.matcher(d.getFileName().toString());
                if (m.matches() && Integer.parseInt(m.group(1)) > maxApi) deleteTree(d);
            }
        }
    }

    /** The library's R holds the names of its own R.txt, with the values aapt gave the app. */
    static void writeLibraryR(Path lib, Path gen, Map<String, String> appSymbols) throws IOException {
        Path txt = lib.resolve("R.txt");
        Path manifest = lib.resolve("AndroidManifest.xml");
        // A library that lacks either R.txt or a manifest gets no R class.
        if (!Files.exists(txt) || !Files.exists(manifest)) return;
        String pkg = manifestPackage(manifest);
        // The app's own R is already written into gen by aapt -J, and writing one here under the
        // same package would replace it.
        if (pkg == null || pkg.equals(manifestPackage(Paths.get(opts.get("manifest"))))) return;
        // TreeMap orders the nested classes by kind, for example attr before id before string.
        Map<String, List<String>> byType = new TreeMap<>();
        for (String line : Files.readAllLines(txt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            // Only names that the app's symbols also hold are kept, and their type and value come
            // from the app's line, so the ids match the APK.
            String app = appSymbols.get(f[1] + " " + f[2]);
            if (app == null) continue;
            String[] a = app.split(" ", 4);
            // Example: "int[] styleable Foo { 0x7f010001 }" becomes "public static final int[] Foo
            // = { 0x7f010001 };", and "int id title 0x7f08000a" becomes "public static final int
            // title = 0x7f08000a;".
            String decl = "int[]".equals(a[0])
                    ? "public static final int[] " + a[2] + " = " + a[3].trim() + ";"
                    : "public static final int " + a[2] + " = " + a[3].trim() + ";";
            byType.computeIfAbsent(a[1], k -> new ArrayList<>()).add(decl);
        }
        // When no name matches, no R.java is written.
        if (byType.isEmpty()) return;
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            sb.append("  public static final class ").append(e.getKey()).append(" {\n");
            // A LinkedHashSet drops repeated identical declarations and keeps them in first-seen
            // order; the same field declared twice would not compile.
            for (String d : new LinkedHashSet<>(e.getValue())) sb.append("    ").append(d).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        // Example: package com.example.lib is written to gen/com/example/lib/R.java.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.write(out, sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String manifestPackage(Path manifest) throws IOException {
        // The first package="..." in the text is used, and spaces are allowed around '='. The
        // method returns null when there is none.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"")
                .matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                // The first copy of a path wins, and existing files are never replaced.
                if (Files.exists(out)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(f, out);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their folders. A path that does not exist
            // returns early and is not an error.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
