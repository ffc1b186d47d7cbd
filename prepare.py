"""Run by Maven before compiling: AARs' classes and R classes, then aapt's target/app.apk."""
import glob, io, os, re, subprocess, zipfile

for aar in glob.glob("target/aar/*.aar"):
    z = zipfile.ZipFile(aar)
    zipfile.ZipFile(io.BytesIO(z.read("classes.jar"))).extractall("target/classes")
    package = re.search('package="(.+?)"', str(z.read("AndroidManifest.xml")))[1]
    types = {}
    for line in z.read("R.txt").decode().splitlines():
        kind, type, name, value = line.split(" ", 3)
        types[type] = types.get(type, "") + f"public static {kind} {name} = {value};\n"
    classes = "".join(f"public static class {t} {{\n{f}}}\n" for t, f in types.items())
    os.makedirs("target/r/" + package, exist_ok=True)
    open(f"target/r/{package}/R.java", "w").write(f"package {package};\npublic class R {{\n{classes}}}\n")

subprocess.run("aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets -F target/app.apk"
               " -I /usr/share/android-framework-res/framework-res.apk".split(), check=True)
