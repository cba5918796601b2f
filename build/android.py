#!/usr/bin/env python3
"""The Android build steps that Maven has no plugin for, run by the pom in generate-sources:

1. stage the sources: src/main/java and stubs/src, less what the lists in build/out-of-build/ name, hard-linked into
   target/staged-src, which is all that the compilers see;
2. unpack each AAR that Maven copied to target/aars: its classes (and libs/*.jar) into target/classes, where any
   class left from an earlier build is dropped; its res/, assets/ and package name kept for step 3;
3. compile src/main/res with the libraries' resources (and all assets) by Debian's aapt (v1) into one resource package and the
   R classes of the app's packages and of every library, all from the one merged set;
4. write the test_config.properties through which Robolectric loads that package, the manifest and the assets.
"""
import fnmatch
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_ALL = os.path.expanduser(
    "~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar")
# Packages whose R the code imports: the app's modules, all built from the one resource set.
APP_PACKAGE = "com.garrilix.garrilix"
APP_R_PACKAGES = [
    "com.garrilix.libsbaselibrary", "com.garrilix.splash", "com.garrilix.home", "com.garrilix.widgetprovider",
    "com.garrilix.mywishlist", "com.garrilix.plp", "com.garrilix.pdp", "com.garrilix.search", "com.garrilix.cart",
    "com.garrilix.checkout", "com.garrilix.myaccount", "com.garrilix.loginsignup", "com.example.cart",
    "com.example.pdp", "com.dradelor.wishlist", "com.app.libtranslation",
]


def out_of_build():
    patterns = []
    folder = os.path.join(BASE, "build", "out-of-build")
    for name in sorted(os.listdir(folder)):
        with open(os.path.join(folder, name)) as f:
            for line in f:
                line = line.split("#", 1)[0].strip()
                if line:
                    patterns.append(line)
    return patterns


def excluded(rel, patterns):
    for p in patterns:
        if any(c in p for c in "*?["):
            if fnmatch.fnmatch(rel, p):
                return True
        elif rel == p or rel.startswith(p.rstrip("/") + "/"):
            return True
    return False


def stage_sources():
    staged = os.path.join(TARGET, "staged-src")
    shutil.rmtree(staged, ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, "test-classes"), ignore_errors=True)  # tests compile anew, none stale
    patterns = out_of_build()
    count = 0
    for root_rel in ("src/main/java", "stubs/src"):
        root = os.path.join(BASE, root_rel)
        for dirpath, _, files in os.walk(root):
            for name in files:
                if not name.endswith((".kt", ".java")):
                    continue
                src = os.path.join(dirpath, name)
                rel = os.path.relpath(src, BASE)
                if excluded(rel, patterns):
                    continue
                dst = os.path.join(staged, os.path.relpath(src, root))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if os.path.exists(dst):
                    sys.exit("two sources stage to the same path: " + rel)
                os.link(src, dst)
                count += 1
    print("staged %d source files" % count)


def unpack_aars():
    aars = sorted(f for f in os.listdir(os.path.join(TARGET, "aars")) if f.endswith(".aar"))
    classes = os.path.join(TARGET, "classes")
    libs = []
    library_files = set()
    stamp_dir = os.path.join(TARGET, "aar-unpacked")
    os.makedirs(stamp_dir, exist_ok=True)
    for aar in aars:
        path = os.path.join(TARGET, "aars", aar)
        name = aar[:-4]
        lib_dir = os.path.join(stamp_dir, name)
        stamp = os.path.join(lib_dir, ".done")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(path):
            shutil.rmtree(lib_dir, ignore_errors=True)
            os.makedirs(lib_dir)
            with zipfile.ZipFile(path) as z:
                for entry in z.namelist():
                    if entry.startswith(("res/", "assets/")) or entry in ("AndroidManifest.xml", "R.txt"):
                        z.extract(entry, lib_dir)
                    elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        z.extract(entry, lib_dir)
            open(stamp, "w").close()
        inner = os.path.join(lib_dir, "libs")
        inner_jars = [os.path.join(inner, j) for j in sorted(os.listdir(inner))] if os.path.isdir(inner) else []
        for jar in [os.path.join(lib_dir, "classes.jar")] + inner_jars:
            if os.path.exists(jar):
                marker = os.path.join(classes, "META-INF", "aar-" + name + "-" + os.path.basename(jar) + ".unpacked")
                with zipfile.ZipFile(jar) as z:
                    entries = [e for e in z.namelist()
                               if not e.endswith("/") and not e.upper().startswith("META-INF/MANIFEST")]
                    if not os.path.exists(marker):
                        for entry in entries:
                            z.extract(entry, classes)
                        os.makedirs(os.path.dirname(marker), exist_ok=True)
                        open(marker, "w").close()
                library_files.update(entries)
                library_files.add(os.path.relpath(marker, classes))
        libs.append(lib_dir)
    # What else lies in target/classes was compiled from the sources of an earlier build: drop it, so that a class
    # whose source is now out of the build can't stand in for it.
    for dirpath, _, files in os.walk(classes):
        for f in files:
            path = os.path.join(dirpath, f)
            if os.path.relpath(path, classes) not in library_files:
                os.remove(path)
    return libs


def lib_package(lib_dir):
    manifest = os.path.join(lib_dir, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package\s*=\s*"([^"]+)"', open(manifest, encoding="utf-8", errors="replace").read())
    return m.group(1) if m else None


def dedupe_styleable(match):
    seen = set()

    def once(attr):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        return attr.group(0)
    return re.sub(r"<attr\b[^>]*/>|<attr\b[^>]*[^/]>.*?</attr>", once, match.group(0), flags=re.S)


def fix_library_values(res_dir):
    """aapt v1 rejects aapt2's <id name="x"/> shorthand and bare <id> items inside values files."""
    for dirpath, _, files in os.walk(res_dir):
        if not os.path.basename(dirpath).startswith("values"):
            continue
        for name in files:
            p = os.path.join(dirpath, name)
            text = open(p, encoding="utf-8").read()
            fixed = re.sub(r"<id\s+name=", '<item type="id" name=', text)
            fixed = re.sub(r'(<item type="id" name="[^"]*")\s*>\s*</id>', r"\1/>", fixed)
            fixed = re.sub(r"<font\s+name=(\"[^\"]*\")>(.*?)</font>", r'<item type="font" name=\1>\2</item>', fixed)
            fixed = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', fixed)
            # a styleable may not give a platform attribute a format, nor name one attribute twice
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', fixed)
            fixed = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe_styleable, fixed, flags=re.S)
            if fixed != text:
                open(p, "w", encoding="utf-8").write(fixed)


def declare_ids(res_dirs):
    """aapt v1 takes @id/x only once x is declared, where aapt2 takes any id named anywhere: declare them all."""
    ids = set()
    for d in res_dirs:
        for dirpath, _, files in os.walk(d):
            for name in files:
                if name.endswith(".xml"):
                    text = open(os.path.join(dirpath, name), encoding="utf-8", errors="replace").read()
                    ids.update(re.findall(r"@\+?id/([A-Za-z_][\w.]*)", text))
    out = os.path.join(TARGET, "generated-res")
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    return out


def framework_extension():
    """A small resource package named "android" that declares the platform resources newer than Debian's
    framework-res.apk (API 29) with their real ids, read off android.R in the android-all jar."""
    apk = os.path.join(TARGET, "android-extra", "android-extra.apk")
    if os.path.exists(apk):
        return apk
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    work = os.path.join(TARGET, "android-extra")
    os.makedirs(os.path.join(work, "res", "values"), exist_ok=True)
    with open(os.path.join(work, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    definitions = {
        "attr": '<attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
        "color": '<color name="%s">#ff808080</color>',
        "dimen": '<dimen name="%s">0dp</dimen>',
        "string": '<string name="%s"></string>',
        "integer": '<integer name="%s">0</integer>',
        "bool": '<bool name="%s">false</bool>',
    }
    defs, public = [], []
    for rtype, definition in definitions.items():
        have = set(re.findall(r"spec resource 0x[0-9a-f]+ android:\^?%s(?:-private)?/(\w+)" % rtype, dump))
        javap = subprocess.run(["javap", "-classpath", ANDROID_ALL, "-constants", "android.R$" + rtype],
                               capture_output=True, text=True, check=True).stdout
        for name, value in re.findall(r"public static final int (\w+) = (\d+);", javap):
            if name not in have:
                defs.append("  " + definition % name)
                public.append('  <public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, int(value)))
    with open(os.path.join(work, "res", "values", "values.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(defs) + "\n</resources>\n")
    with open(os.path.join(work, "res", "values", "public.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(public) + "\n</resources>\n")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(work, "AndroidManifest.xml"),
                    "-S", os.path.join(work, "res"), "-I", FRAMEWORK, "-F", apk], check=True)
    return apk


def write_r_classes(libs, r_dir):
    """The app's R is aapt's; each other app package's R takes its fields from it, and each library's R holds
    the symbols of the library's own R.txt with the values of the merged set, as the Android build does."""
    values = {}
    for line in open(os.path.join(TARGET, "R.txt")):
        jtype, rtype, name, value = line.rstrip("\n").split(" ", 3)
        values[(rtype, name)] = (jtype, value)
    types = sorted({t for t, _ in values})
    app_r = os.path.join(r_dir, *APP_PACKAGE.split("."), "R.java")
    text = open(app_r).read()
    open(app_r, "w").write(text.replace("public static final class ", "public static class "))
    for package in APP_R_PACKAGES:
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (t, APP_PACKAGE, t) for t in types)
        write_java(r_dir, package, "R", "public final class R {\n" + body + "}\n")
    done = {APP_PACKAGE} | set(APP_R_PACKAGES)
    for lib in libs:
        package, symbols = lib_package(lib), os.path.join(lib, "R.txt")
        if not package or package in done or not os.path.exists(symbols):
            continue
        done.add(package)
        fields = {}
        for line in open(symbols):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                jtype, value = values[(parts[1], parts[2])]
                fields.setdefault(parts[1], []).append("        public static %s %s = %s;\n"
                                                       % (jtype, parts[2], value.strip()))
        body = "".join("    public static final class %s {\n%s    }\n" % (t, "".join(f)) for t, f in sorted(fields.items()))
        write_java(r_dir, package, "R", "public final class R {\n" + body + "}\n")


def write_java(root, package, name, body):
    d = os.path.join(root, *package.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, name + ".java"), "w") as f:
        f.write("/* Generated by build/android.py. */\npackage %s;\n\n%s" % (package, body))


def check_unique_values(res):
    """aapt v1 lets a later definition of a value silently win over an earlier one: refuse the same name twice."""
    seen = {}
    for folder in sorted(f for f in os.listdir(res) if f.startswith("values")):
        for name in sorted(os.listdir(os.path.join(res, folder))):
            text = re.sub(r"<!--.*?-->", "", open(os.path.join(res, folder, name), encoding="utf-8").read(), flags=re.S)
            for tag, attrs in re.findall(r"<(string|color|dimen|style|integer|bool|array|string-array|integer-array|"
                                         r"plurals|declare-styleable|attr|item)\b([^>]*)>", text):
                res_name = re.search(r'\bname="([^"]+)"', attrs)
                if tag == "item":
                    tag = (re.search(r'\btype="([^"]+)"', attrs) or [None, None])[1]
                if not res_name or not tag or (tag == "attr" and "format=" not in attrs):
                    continue
                key = (folder, tag.replace("string-array", "array").replace("integer-array", "array"), res_name.group(1))
                if key in seen:
                    sys.exit("%s/%s: %s %s is already defined in %s" % (folder, name, key[1], key[2], seen[key]))
                seen[key] = name


def compile_resources(libs):
    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(BASE, "src", "main", "res")
    check_unique_values(app_res)
    res_dirs = [app_res] + [os.path.join(l, "res") for l in libs if os.path.isdir(os.path.join(l, "res"))]
    packages = APP_R_PACKAGES + sorted({p for p in map(lib_package, libs) if p and p != APP_PACKAGE})  # for the digest
    digest = hashlib.sha1()
    for d in [os.path.dirname(manifest)] + res_dirs:
        for dirpath, _, files in os.walk(d if d != os.path.dirname(manifest) else app_res):
            for name in sorted(files):
                p = os.path.join(dirpath, name)
                digest.update(("%s:%d:%d" % (p, os.path.getsize(p), os.path.getmtime(p))).encode())
    digest.update(open(manifest, "rb").read())
    digest.update(" ".join(packages).encode())
    for dirpath, _, files in os.walk(os.path.join(BASE, "src", "main", "assets")):
        for name in sorted(files):
            p = os.path.join(dirpath, name)
            digest.update(("%s:%d:%d" % (p, os.path.getsize(p), os.path.getmtime(p))).encode())
    stamp = os.path.join(TARGET, "resources.sha1")
    apk = os.path.join(TARGET, "resources.ap_")
    if os.path.exists(stamp) and os.path.exists(apk) and open(stamp).read() == digest.hexdigest():
        print("resources unchanged")
        return
    for l in libs:
        if os.path.isdir(os.path.join(l, "res")):
            fix_library_values(os.path.join(l, "res"))
    res_dirs.append(declare_ids(res_dirs))
    r_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-I", framework_extension(),
           "-J", r_dir, "--output-text-symbols", TARGET, "-F", apk, "-A", os.path.join(TARGET, "merged-assets")]
    for d in res_dirs:
        cmd += ["-S", d]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    write_r_classes(libs, r_dir)
    open(stamp, "w").write(digest.hexdigest())
    print("resources compiled from %d resource folders" % len(res_dirs))


def merge_assets(libs):
    assets = os.path.join(TARGET, "merged-assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for d in [os.path.join(l, "assets") for l in reversed(libs)] + [os.path.join(BASE, "src", "main", "assets")]:
        if os.path.isdir(d):
            shutil.copytree(d, assets, dirs_exist_ok=True)


def robolectric_config():
    d = os.path.join(TARGET, "robolectric", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_assets=%s\n" % os.path.join(TARGET, "merged-assets"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    stage_sources()
    libs = unpack_aars()
    merge_assets(libs)
    compile_resources(libs)
    robolectric_config()


if __name__ == "__main__":
    main()
