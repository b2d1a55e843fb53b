#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied and links all resources with Debian's aapt.

target/aars/*.aar      -> classes into target/classes, res into target/aar-res/<name>
target/test-aars/*.aar -> classes into target/test-classes
Then one aapt run over the app's res (with the R.id pins generated from app.ViewIds) and every
AAR's res gives R.java under target/generated-sources/r, the resource apk, and the
test_config.properties that Robolectric reads.
"""
import glob
import os
import re
import subprocess
import sys
import zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
framework = "/usr/share/android-framework-res/framework-res.apk"


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                jar = os.path.join(target, "jars", os.path.basename(aar) + "-" + name.replace("/", "_"))
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with open(jar, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        # Kotlin finds a library's top-level functions (viewModelScope, asLiveData, ...)
                        # through its META-INF/*.kotlin_module.
                        if (not entry.startswith("META-INF/") or entry.startswith("META-INF/services/")
                                or entry.endswith(".kotlin_module")):
                            j.extract(entry, out)
                        if entry.endswith(".class") and SUPPORT_NAMES.search(data := j.read(entry)):
                            with open(os.path.join(out, entry), "wb") as f:
                                f.write(androidx_names(data))


# The pattern-lock library (me.zhanghai.android.patternlock 2.1.2) is built on the old support
# library: its classes get the AndroidX names of the support classes they use.
SUPPORT_NAMES = re.compile(rb"android/support/v(4/view/animation|4/view|4/widget|7/app)/")
ANDROIDX = {b"4/view/animation": b"androidx/interpolator/view/animation/", b"4/view": b"androidx/core/view/",
            b"4/widget": b"androidx/customview/widget/", b"7/app": b"androidx/appcompat/app/"}
# Bytes after the tag of each constant-pool entry other than Utf8 (1).
CONSTANT_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
                  19: 2, 20: 2}


def androidx_names(data):
    """Rewrites the Utf8 entries of a class file's constant pool from support names to AndroidX."""
    out, pos, index, count = bytearray(data[:10]), 10, 1, int.from_bytes(data[8:10], "big")
    while index < count:
        tag = data[pos]
        if tag == 1:
            end = pos + 3 + int.from_bytes(data[pos + 1:pos + 3], "big")
            text = SUPPORT_NAMES.sub(lambda m: ANDROIDX[m.group(1)], data[pos + 3:end])
            out += b"\x01" + len(text).to_bytes(2, "big") + text
        else:
            end = pos + 1 + CONSTANT_SIZES[tag]
            out += data[pos:end]
            index += tag in (5, 6)
        pos, index = end, index + 1
    return bytes(out + data[pos:])


def patch(text, values):
    if values:
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

        def styleable(m):
            return re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                          lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), m.group(0))

        text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    else:
        text = re.sub(r'"@id/', '"@+id/', text)
    return text


def unpack_res(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(target, "aar-res", name)
    with zipfile.ZipFile(aar) as z:
        package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        for n in res:
            path = os.path.join(out, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = z.read(n)
            if n.endswith(".xml"):
                data = patch(data.decode("utf-8"), n.split("/")[1].startswith("values")).encode("utf-8")
            with open(path, "wb") as f:
                f.write(data)
    return package, (os.path.join(out, "res") if res else None)


def id_pins():
    """public.xml and ids.xml pinning every R.id to its value in app.ViewIds."""
    src = open(os.path.join(base, "src/main/java/app/ViewIds.java"), encoding="utf-8").read()
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r"\b(\w+)\s*=\s*(\d+);", src)}
    out = os.path.join(target, "id-res", "values")
    os.makedirs(out, exist_ok=True)
    names = sorted(ids, key=ids.get)
    with open(os.path.join(out, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'  <item type="id" name="{n}"/>\n' for n in names) + "</resources>\n")
    with open(os.path.join(out, "public.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'  <public type="id" name="{n}" id="0x{ids[n]:08x}"/>\n' for n in names)
                + "</resources>\n")
    return os.path.dirname(out)


def main():
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
        unpack_classes(aar, classes)
        package, res = unpack_res(aar)
        packages.append(package)
        if res:
            res_dirs.append(res)
    for aar in sorted(glob.glob(os.path.join(target, "test-aars", "*.aar"))):
        unpack_classes(aar, test_classes)
    r_dir = os.path.join(target, "generated-sources", "r")
    os.makedirs(r_dir, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    assets = os.path.join(base, "src/main/assets")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", framework, "-J", r_dir, "-F", apk, "-S", id_pins(), "-S", os.path.join(base, "src/main/res")]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(sorted(set(packages) - {"cn.rentetra.moneybox"}))]
    subprocess.run(cmd, check=True)
    config = os.path.join(test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
                f"android_merged_assets={assets}\nandroid_custom_package=cn.rentetra.moneybox\n")


if __name__ == "__main__":
    sys.exit(main())
