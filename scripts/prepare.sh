#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path, stages the sources that are
# in the build (src/main/java less left-out.txt), and links the resources with aapt into R classes and the resource
# APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
# The project's own packages whose code reads its own R, beside the app's package (also the vendor modules' pieces in
# src/main/java, each reading its module's R: the resources they use are in src/main/res).
OWN_R_PACKAGES=(org.hg.library com.karumi.dexter com.example.lint.library com.tuya.smart.map.generalmap com.tuya.smart.speech com.tuya.smart.tts com.tuya.smart.map.geofence com.tuya.smart.utils com.tuya.smart.scene.construct com.tuya.smart.map.google com.tuya.smart.ipc.camera.ui com.tuya.smart.camera.utils com.tuya.smart.alarm com.syteno.stencil com.tuya.smart.scene.widget com.tuya.smart.timer.ui com.tuya.smart.bluemesh com.tuya.smart.appshell com.tuya.smart.panel com.tuya.smart.home.service com.tuya.smart.sharemanager.ui)

mkdir -p $T/classes $T/aar
for aar in $T/aar-files/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    [ "$d" -nt "$aar" ] && continue
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    # aapt (v1) reads neither <id name=".."/> nor a format on a framework attribute in a declare-styleable
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' {} + 2>/dev/null || true
    # nor an attribute newer than its framework (API 29): androidx.core (1.7 on) names android:lStar (API 31) in the
    # declare-styleable ColorStateListItem; it is dropped here and put back into the generated R classes below
    find "$d/res" -path '*/values*/*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} + 2>/dev/null || true
    # nor an @id/ that no file declares before it
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} + 2>/dev/null || true
done
for jar in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
done

rm -rf $T/staged && cp -rp src/main/java $T/staged
sed -E 's/\s*#.*$//' left-out.txt | grep -v '^$' | (cd $T/staged && xargs -r rm -f --)

res=(-S src/main/res)
packages=("${OWN_R_PACKAGES[@]}")
for d in $T/aar/*/; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$FW" \
    -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"

# androidx.core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar: put android:lStar
# (0x01010647, API 31) back into each generated ColorStateListItem array, in id order as aapt keeps them, and renumber
# that styleable's index fields to match.
python3 - $(grep -rl 'int\[\] ColorStateListItem = ' $T/generated-sources/r) <<'PY'
import re, sys
LSTAR = 0x01010647
for path in sys.argv[1:]:
    src = open(path).read()
    m = re.search(r'(int\[\] ColorStateListItem = \{)([^}]*)(\};)', src)
    old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    if LSTAR in old:
        continue
    new = sorted(old + [LSTAR])
    src = (src[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % x for x in new) + '\n        };\n'
           + '        public static final int ColorStateListItem_android_lStar = %d;' % new.index(LSTAR) + src[m.end(2) + 2:])
    src = re.sub(r'(public static final int ColorStateListItem_(?!android_lStar)\w+ = )(\d+);',
                 lambda f: f.group(1) + str(new.index(old[int(f.group(2))])) + ';', src)
    open(path, 'w').write(src)
PY

mkdir -p $T/test-config/com/android/tools
cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.obtefen.geeksmarthome
PROPS
