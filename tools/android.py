#!/usr/bin/env python3
"""Does for the Maven build what the Android Gradle plugin would: puts the classes of every AAR
dependency on the class path, compiles the app's resources together with the AARs' resources with
Debian's aapt (R classes for the app and for each library package, and a resource apk), and tells
Robolectric where the manifest, the resource apk and the assets are.

Usage: android.py <build directory>   (run by Maven in generate-sources, after dependency:build-classpath)
"""
import glob, hashlib, io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.galvovio.gradeplus_teach'
# what aapt 1 can't read in values written by aapt 2: <macro>, forward @id, <id name=.../>, a format on an
# android: attr, android:lStar (API 31), a fraction as a dimen
MACRO = re.compile(r'<macro name="(\w+)">(.*?)</macro>', re.S)
FIXES = [(MACRO, ''),
         (re.compile(r'="@id/'), '="@+id/'),
         (re.compile(r'<id name="([^"]+)"\s*/>'), r'<item name="\1" type="id"/>'),
         (re.compile(r'<attr format="[^"]*" name="android:'), '<attr name="android:'),
         (re.compile(r'<attr name="android:lStar"\s*/>'), ''),
         (re.compile(r'<dimen name="(\w+)">([\d.]+%)</dimen>'), r'<item name="\1" type="dimen" format="fraction">\2</item>')]

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1])
main = os.path.join(base, 'src', 'main')


def aar_list(name):
    with open(os.path.join(target, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def extract_classes(aar, out):
    """Copies the classes of classes.jar and libs/*.jar inside the AAR into out."""
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                    for entry in jar.infolist():
                        if not entry.is_dir() and not entry.filename.startswith('META-INF/MANIFEST'):
                            jar.extract(entry, out)


def extract_res(aar, out):
    """Copies the AAR's res/ into out, in the form that aapt 1 reads: macros inlined, values for
    API 31 and later left out (the framework here is API 29), forward @id references made @+id;
    returns the library's package, or None when it has no resources."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')
                 and not re.search(r'-v(3[1-9]|[4-9]\d)\b', n.split('/')[1])]
        if not names:
            return None
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        texts = {n: z.read(n).decode() if n.endswith('.xml') else z.read(n) for n in names}
        macros = dict(MACRO.findall(''.join(t for t in texts.values() if isinstance(t, str))))
        for n, data in texts.items():
            if isinstance(data, str):
                for pattern, replacement in FIXES:
                    data = pattern.sub(replacement, data)
                data = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)].strip(), data)
                data = data.encode()
            path = os.path.join(out, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
        return package


runtime = aar_list('aar.txt')
test_only = [a for a in aar_list('aar-test.txt') if a not in runtime]
classes = os.path.join(target, 'classes')
stamp = os.path.join(target, 'aar', 'stamp')
key = hashlib.sha1('\n'.join(runtime + test_only).encode()).hexdigest()
if not os.path.exists(stamp) or open(stamp).read() != key:
    shutil.rmtree(os.path.join(target, 'aar'), ignore_errors=True)
    packages = []
    for i, aar in enumerate(runtime):
        extract_classes(aar, classes)
        package = extract_res(aar, os.path.join(target, 'aar', str(i)))
        if package:
            packages.append((i, package))
    for aar in test_only:
        extract_classes(aar, os.path.join(target, 'test-classes'))
    with open(os.path.join(target, 'aar', 'packages.txt'), 'w') as f:
        f.write('\n'.join('%d %s' % p for p in packages))
    with open(stamp, 'w') as f:
        f.write(key)

packages = [line.split() for line in open(os.path.join(target, 'aar', 'packages.txt')).read().splitlines()]
res = [os.path.join(main, 'res')] + [os.path.join(target, 'aar', i, 'res') for i, _ in packages]
apk = os.path.join(target, 'resources.ap_')
assets = os.path.join(main, 'assets')
app_r = os.path.join(target, 'generated-sources', 'aapt')
inputs = hashlib.sha1(key.encode())
for path in sorted(glob.glob(os.path.join(main, 'res', '**'), recursive=True) + [os.path.join(main, 'AndroidManifest.xml')]):
    if os.path.isfile(path):
        inputs.update(path.encode() + open(path, 'rb').read())
res_stamp = os.path.join(target, 'aapt.stamp')
if not os.path.exists(res_stamp) or open(res_stamp).read() != inputs.hexdigest() or not os.path.exists(apk):
    r_dir = os.path.join(target, 'aapt-r')
    shutil.rmtree(r_dir, ignore_errors=True)
    shutil.rmtree(app_r, ignore_errors=True)
    os.makedirs(r_dir)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', os.path.join(main, 'AndroidManifest.xml'), '-I', FRAMEWORK, '-J', r_dir, '-F', apk]
    for d in res:
        command += ['-S', d]
    command += ['--extra-packages', ':'.join(sorted({p for _, p in packages if p != PACKAGE}))]
    if os.path.isdir(assets):
        command += ['-A', assets]
    subprocess.run(command, check=True)
    libraries = []
    for path in glob.glob(os.path.join(r_dir, '**', 'R.java'), recursive=True):
        text = re.sub(r'/\*.*?\*/', '', open(path).read(), flags=re.S)
        # the index of android:lStar, which framework API 29 lacks, reads the library's own lStar instead
        text = re.sub(r'( *)(public static final int ColorStateListItem_lStar\s*=\s*\d+;\n)',
                      r'\1\2\1public static final int ColorStateListItem_android_lStar = ColorStateListItem_lStar;\n', text)
        open(path, 'w').write(text)
        if os.path.relpath(path, r_dir) != os.path.join(*PACKAGE.split('.'), 'R.java'):
            libraries.append(path)
    # the libraries' R classes are only read from class files: compile them here, once per change
    subprocess.run(['javac', '-nowarn', '-d', classes] + libraries, check=True)
    os.makedirs(os.path.join(app_r, *PACKAGE.split('.')))
    shutil.copy(os.path.join(r_dir, *PACKAGE.split('.'), 'R.java'), os.path.join(app_r, *PACKAGE.split('.'), 'R.java'))
    with open(res_stamp, 'w') as f:
        f.write(inputs.hexdigest())

# Dagger's pass reads the whole app, not just its one source file: let it run on every build, with
# what it wrote last time gone (it writes a factory only where no class of that name is found)
dagger = os.path.join(target, 'generated-sources', 'dagger')
for source in glob.glob(os.path.join(dagger, '**', '*.java'), recursive=True):
    stem = os.path.join(classes, os.path.relpath(source, dagger))[:-len('.java')]
    for compiled in glob.glob(stem + '.class') + glob.glob(stem + '$*.class'):
        os.remove(compiled)
shutil.rmtree(dagger, ignore_errors=True)
shutil.rmtree(os.path.join(target, 'maven-status', 'maven-compiler-plugin', 'compile', 'dagger'), ignore_errors=True)

config = os.path.join(classes, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
            'android_custom_package=%s\n' % (os.path.join(main, 'AndroidManifest.xml'), apk, assets, PACKAGE))
