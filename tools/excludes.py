#!/usr/bin/env python3
"""Lists the main source files that don't compile yet and writes them into pom.xml's <excludes>.

Compiles everything with javac, drops each file that has an error, and repeats until the rest
compiles (a file that only fails through an excluded one goes out too). Needs a build folder in
which `mvn generate-sources` has run (default target/).
The first pass's whole javac output stays in <build dir>/javac-all.log.
Usage: python3 tools/excludes.py [build dir] [--write]
"""
import glob, os, re, subprocess, sys, tempfile

args = [a for a in sys.argv[1:] if not a.startswith("--")]
write = "--write" in sys.argv
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = os.path.abspath(args[0]) if args else os.path.join(root, "target")
os.chdir(root)

cpfile = os.path.join(build, "cp.txt")
subprocess.run(["mvn", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cpfile], check=True,
               stdout=subprocess.DEVNULL)
jars = [p for p in open(cpfile).read().strip().split(":") if p.endswith(".jar")]
aarcls = os.path.join(build, "aar-classes")
if not os.path.isdir(aarcls):
    os.makedirs(aarcls)
    for jar in glob.glob(os.path.join(build, "aar", "*", "classes.jar")) + glob.glob(os.path.join(build, "aar", "*", "libs", "*.jar")):
        if "/androidx.test" not in jar:
            subprocess.run(["jar", "xf", jar], cwd=aarcls, check=True)
classpath = ":".join(jars + [aarcls])

def sources(d):
    return sorted(glob.glob(os.path.join(d, "**", "*.java"), recursive=True))

main = sources("src/main/java")
fixed = sources("stubs") + sources(os.path.join(build, "generated-sources", "r"))
excluded = set()
out = tempfile.mkdtemp()
err = re.compile(r"^(\S+\.java):\d+: error:", re.M)
while True:
    files = [f for f in main if f not in excluded] + fixed
    argfile = os.path.join(out, "files")
    with open(argfile, "w") as f:
        f.write("\n".join(files))
    r = subprocess.run(["javac", "-d", out, "-cp", classpath, "-proc:none", "-nowarn", "-encoding", "UTF-8",
                        "-source", "8", "-target", "8", "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW",
                        "@" + argfile], stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    bad = {os.path.relpath(p, root) for p in err.findall(r.stdout)}
    if not excluded:
        open(os.path.join(build, "javac-all.log"), "w").write(r.stdout)
    if r.returncode == 0 or not bad:
        if r.returncode:
            print(r.stdout[-3000:])
        break
    outside = sorted(b for b in bad if not b.startswith("src/main/java/"))
    if outside:
        print("errors outside src/main/java:\n" + "\n".join(outside))
        print("\n".join(l for l in r.stdout.splitlines() if l.split(":")[0] and not l.startswith("src/main/java"))[:5000])
        sys.exit(1)
    excluded |= bad
    print(f"{len(bad)} more files fail, {len(excluded)} excluded", file=sys.stderr)

rel = sorted(os.path.relpath(f, "src/main/java") for f in excluded)
print(f"{len(main) - len(rel)} of {len(main)} files compile")
if write:
    pom = open("pom.xml").read()
    lines = "".join(f"            <exclude>{p}</exclude>\n" for p in rel)
    pom = re.sub(r"(<excludes>\n)(.*?)(\s*</excludes>)", lambda m: m.group(1) + lines.rstrip("\n") + m.group(3), pom, count=1, flags=re.S)
    open("pom.xml", "w").write(pom)
else:
    print("\n".join(rel))
