#!/usr/bin/env python3
"""Build step that the Android Gradle plugin used to do, run by Maven in generate-sources.

1. Unzips the AARs that Maven copied and puts every unpacked AAR's classes.jar and libs/*.jar into the compile class path folder.
2. Links src/main/res with the libraries' resources through Debian's aapt2 against framework-res.apk:
   every resource that the first commit's R.java names keeps its id (--stable-ids), the libraries'
   R classes are written to target/generated-sources/r, the linked APK to target/resources.ap_.
3. Writes test_config.properties so that Robolectric's binary resource mode finds the result.

Usage: android_resources.py BASEDIR
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.galritia.gwt10'
OWN_R = {APP_PACKAGE, 'androidx.cardview'}  # R classes the first commit holds

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, 'target')
aars = os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)


def unpack_aars():
    """Maven copies the AAR files (it has no unpacker for them); each is unzipped into target/aar."""
    fresh(aars)
    for name in sorted(os.listdir(os.path.join(target, 'aar-files'))):
        with zipfile.ZipFile(os.path.join(target, 'aar-files', name)) as z:
            z.extractall(os.path.join(aars, name[:-len('.aar')]))


def unpack_classes():
    # kapt sees this folder: last build's classes would make Dagger skip writing the component.
    for old in (classes, os.path.join(target, 'kotlin-classes'), os.path.join(target, 'test-classes')):
        fresh(old)
    for lib in sorted(os.listdir(aars)):
        jars = [os.path.join(aars, lib, 'classes.jar')]
        libs = os.path.join(aars, lib, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)


def manifest_package(lib):
    text = open(os.path.join(aars, lib, 'AndroidManifest.xml'), encoding='utf-8').read()
    return re.search(r'package="([^"]+)"', text).group(1)


def fail(message):
    sys.exit('android_resources.py: ' + message)


def preprocess(lib, src, dst):
    """API 29's aapt2 knows no <macro> and no android:lStar; *-v31 folders are left out."""
    macros = {}
    files = []
    for folder in sorted(os.listdir(src)):
        if re.search(r'-v(3[1-9]|[4-9]\d)\b', folder):
            continue
        for name in sorted(os.listdir(os.path.join(src, folder))):
            files.append((folder, name))
            if name.endswith('.xml'):
                text = open(os.path.join(src, folder, name), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    def inline(text):
        for _ in range(10):
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            if new == text:
                return new
            text = new
        fail(lib + ': macros nest too deep')
    for folder, name in files:
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        path = os.path.join(src, folder, name)
        if not name.endswith('.xml'):
            shutil.copy(path, os.path.join(dst, folder, name))
            continue
        text = open(path, encoding='utf-8').read()
        if macros:
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = inline(text)
        if 'android:lStar' in text:
            if lib.startswith('core-1') and 'ColorStateListItem' in text:
                text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
            if 'android:lStar' in text:
                fail('%s/%s/%s: android:lStar outside ColorStateListItem' % (lib, folder, name))
        if '<macro' in text or '@macro/' in text:
            fail('%s/%s/%s: macro left' % (lib, folder, name))
        open(os.path.join(dst, folder, name), 'w', encoding='utf-8').write(text)


def stable_ids(path):
    """One line per R.java field: com.galritia.gwt10:type/name = 0x7f......"""
    lines = []
    for r in ('src/main/java/com/galritia/gwt10/R.java', 'src/main/java/androidx/cardview/R.java'):
        kind = None
        for line in open(os.path.join(base, r), encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'^\s*(?:public static final int )?(\w+) = (\d+);', line)
            if m and kind != 'styleable':
                name, value = m.group(1), int(m.group(2))
                if kind == 'style':  # R names a style Theme.GWT10 Theme_GWT10
                    name = name.replace('_', '.')
                lines.append('%s:%s/%s = 0x%08x' % (APP_PACKAGE, kind, name, value))
    open(path, 'w').write('\n'.join(lines) + '\n')


def aapt2(*args):
    subprocess.run(['aapt2', *args], check=True)


def link():
    flat = os.path.join(target, 'res-flat')
    libres = os.path.join(target, 'res-libs')
    fresh(flat)
    fresh(libres)
    overlays, packages = [], []
    for lib in sorted(os.listdir(aars)):
        res = os.path.join(aars, lib, 'res')
        if os.path.isdir(res) and os.listdir(res):
            preprocess(lib, res, os.path.join(libres, lib))
            out = os.path.join(flat, lib + '.zip')
            aapt2('compile', '--dir', os.path.join(libres, lib), '-o', out)
            overlays.append(out)
        rtxt = os.path.join(aars, lib, 'R.txt')
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) and manifest_package(lib) not in OWN_R:
            packages.append(manifest_package(lib))
    app = os.path.join(flat, 'app.zip')
    aapt2('compile', '--dir', os.path.join(base, 'src/main/res'), '-o', app)
    ids = os.path.join(target, 'stable-ids.txt')
    stable_ids(ids)
    gen = os.path.join(target, 'generated-sources', 'r')
    fresh(gen)
    args = ['link', '-I', FRAMEWORK, '--manifest', os.path.join(base, 'src/main/AndroidManifest.xml'),
            '-o', os.path.join(target, 'resources.ap_'), '--java', gen, '--non-final-ids',
            '--stable-ids', ids, '--auto-add-overlay', '--extra-packages', ':'.join(sorted(set(packages)))]
    for o in overlays + [app]:
        args += ['-R', o]
    aapt2(*args)
    os.remove(os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java'))


def test_config():
    # Robolectric's own androidx.test:monitor is an AAR too: its classes go on the test class path.
    monitor = os.path.join(target, 'test-aar')
    fresh(monitor)
    for name in os.listdir(os.path.join(target, 'test-aar-files')):
        with zipfile.ZipFile(os.path.join(target, 'test-aar-files', name)) as z:
            with zipfile.ZipFile(z.open('classes.jar')) as jar:
                jar.extractall(os.path.join(monitor, 'classes'))
    folder = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


unpack_aars()
unpack_classes()
link()
test_config()
