#!/usr/bin/env bash
# Puts the AARs' classes on the class path (target/classes) and links the app's and the AARs'
# resources with Debian's aapt: R.java for the app's packages and every AAR's package, and the
# resource package that Robolectric reads (test_config.properties).
set -e
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=()
PKGS=(app app.contacts.main com.fl.login com.fl.setting com.jalmebex.libcore com.previewlibrary)
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -q -o "$aar" -d "$d"
    # aapt v1 rejects the <id name="x"/> shorthand
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d $T/classes -x "META-INF/*" > /dev/null 2>&1; fi
  # the support library is there for ARouter's classes only; its resources would clash with androidx's
  if grep -q 'package="android.support' "$d/AndroidManifest.xml"; then continue; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES[@]}" -I $FW -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
# The project keeps its own id tables (cq.fl.dxmn.R$mipmap, R$plurals, R$raw and the R$anim of
# com.fl.login and com.previewlibrary); the generated R of those packages leaves those classes out.
drop() { perl -0pi -e "s/\n    public static final class $2 \{.*?\n    \}//s" "$T/generated-sources/r/$1/R.java"; }
for c in mipmap plurals raw; do drop cq/fl/dxmn $c; done
drop com/fl/login anim
drop com/previewlibrary anim
# ARouter's route compiler knows the support library's Fragment only; as Jetifier does, its class
# files are pointed at androidx's Fragment.
python3 - $T/processor/arouter-compiler.jar <<'PY'
import sys, zipfile
jar = sys.argv[1]
old, new = b"android.support.v4.app.Fragment", b"androidx.fragment.app.Fragment"
entries = [(i, zipfile.ZipFile(jar).read(i)) for i in zipfile.ZipFile(jar).infolist()]
with zipfile.ZipFile(jar, "w", zipfile.ZIP_DEFLATED) as out:
    for info, data in entries:
        if info.filename.endswith(".class"):
            data = data.replace(b"\x01" + len(old).to_bytes(2, "big") + old, b"\x01" + len(new).to_bytes(2, "big") + new)
        out.writestr(info, data)
PY
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=cq.fl.dxmn
P
