#!/usr/bin/env python3
"""Android steps of the Maven build (called from pom.xml, phase generate-sources).

1. unpack every AAR that copy-dependencies put in target/aars: classes.jar and libs/*.jar go into
   target/classes (so javac, kotlinc and surefire see them), res/ is kept for aapt; the served
   SmartRefreshLayout v2 kernel and arouter-api are built on the support library, so their class
   files get the androidx names, as jetifier would;
2. aapt: R.java for the app packages and each AAR package, and target/resources.ap_ for Robolectric;
3. R2 (ButterKnife's copy of R) for the packages that import it;
4. copy the sources that are in the build (all but the pom's not.in.build patterns) to
   target/included-src (kotlinc and javac read them there), and the tests of those parts to
   target/included-test-src; the list of sources ButterKnife's processor must run on;
5. test_config.properties pointing Robolectric at the compiled resources.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

APP_PACKAGES = ["com.galtedex.ship_owner", "com.galtedex.commonlib", "com.galtedex.commonbusiness",
                "com.galtedex.ship", "com.jalvirio", "com.quareno"]
R2_PACKAGES = ["com.galtedex.commonbusiness", "com.jalvirio", "com.quareno"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def ant_match(pattern, path):
    """Ant-style pattern: ** spans folders, * and ? stay inside one; a trailing / means the folder."""
    if pattern.endswith("/"):
        pattern += "**"
    rx = ""
    i = 0
    while i < len(pattern):
        if pattern.startswith("**/", i):
            rx += "(?:.*/)?"
            i += 3
        elif pattern.startswith("**", i):
            rx += ".*"
            i += 2
        elif pattern[i] == "*":
            rx += "[^/]*"
            i += 1
        elif pattern[i] == "?":
            rx += "[^/]"
            i += 1
        else:
            rx += re.escape(pattern[i])
            i += 1
    return re.fullmatch(rx, path) is not None


SUPPORT_TO_ANDROIDX = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"),
    ("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
]


def jetify_class(data):
    """Rewrites the CONSTANT_Utf8 entries of one class file's constant pool."""
    count = struct.unpack_from(">H", data, 8)[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from(">H", data, pos + 1)[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5,
                    15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b"".join(out)


def jetify(path):
    with open(path, "rb") as f:
        data = f.read()
    with open(path, "wb") as f:
        f.write(jetify_class(data))


def unpack_aars(target):
    aars, out, classes = os.path.join(target, "aars"), os.path.join(target, "aar"), os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], []
    for name in sorted(os.listdir(aars)):
        if not name.endswith(".aar"):
            continue
        dest = os.path.join(out, name[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(aars, name)) as z:
                z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith(".class"):
                            z.extract(member, classes)
                            if name.startswith(("refresh-layout-kernel-", "arouter-api-")):
                                jetify(os.path.join(classes, member))
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        rtxt = os.path.join(dest, "R.txt")
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    return res_dirs, packages


def run_aapt(base, target, res_dirs, packages):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"), "-S", os.path.join(base, "src/main/res")]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    extra = [p for p in APP_PACKAGES[1:] + packages if p != APP_PACKAGES[0]]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(dict.fromkeys(extra)),
            "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    for pkg in R2_PACKAGES:
        folder = os.path.join(gen, *pkg.split("."))
        text = open(os.path.join(folder, "R.java"), encoding="utf-8").read()
        text = re.sub(r"\bclass R\b", "class R2", text, count=1)
        open(os.path.join(folder, "R2.java"), "w", encoding="utf-8").write(text)


def copy_sources(base, target, excludes):
    for root_names, dest in ((("src/main/java", "stubs"), "included-src"), (("src/test/java",), "included-test-src")):
        dest = os.path.join(target, dest)
        shutil.rmtree(dest, ignore_errors=True)
        os.makedirs(dest)
        for root_name in root_names:
            copy_tree(os.path.join(base, root_name), root_name, dest, excludes)


def copy_tree(root, root_name, dest, excludes):
    if os.path.isdir(root):
        for folder, _, files in os.walk(root):
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                full = os.path.join(folder, f)
                rel = os.path.relpath(full, root).replace(os.sep, "/")
                if root_name == "stubs" and rel.startswith("server/"):
                    continue
                if root_name != "stubs" and any(ant_match(p, rel) for p in excludes):
                    continue
                out = os.path.join(dest, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copyfile(full, out)


def butterknife_sources(target):
    """The sources in the build with ButterKnife annotations and no X_ViewBinding.java beside them:
    the pom runs butterknife-compiler on these only, so no binding is made twice."""
    src = os.path.join(target, "included-src")
    with open(os.path.join(target, "butterknife-sources"), "w") as out:
        for folder, _, files in os.walk(src):
            for f in files:
                if f.endswith(".java") and f[:-5] + "_ViewBinding.java" not in files and re.search(
                        r"^import butterknife\.(Bind|On)\w+;", open(os.path.join(folder, f), encoding="utf-8").read(), re.M):
                    out.write(os.path.relpath(os.path.join(folder, f), src).replace(os.sep, "/") + "\n")


def main():
    base, target, excludes = sys.argv[1], sys.argv[2], sys.argv[3].split()
    res_dirs, packages = unpack_aars(target)
    run_aapt(base, target, res_dirs, packages)
    copy_sources(base, target, excludes)
    butterknife_sources(target)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.abspath(os.path.join(target, "resources.ap_")))


if __name__ == "__main__":
    main()
