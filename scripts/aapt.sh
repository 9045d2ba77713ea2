#!/usr/bin/env bash
# Prepares the Android parts that Maven cannot: puts the classes of every unpacked AAR on the class
# path (target/classes, or target/test-classes for test AARs), and runs Debian's aapt over the app's
# resources and the AARs' resources to make R for com.aw.auction and every library package, plus the
# resource table and the test config that Robolectric loads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar-res"
stamp="$t/aars.stamp"
if [ ! -f "$stamp" ] || [ "$base/pom.xml" -nt "$stamp" ]; then
  rm -rf "$t/aar-res" "$t/aars"; mkdir -p "$t/aar-res"
  for f in "$t"/aar-files/*.aar; do n=$(basename "$f" .aar); mkdir -p "$t/aars/$n"; unzip -qo "$f" -d "$t/aars/$n"; done
  # SmartRefreshLayout's AARs still name the support library: map them to AndroidX, as Android's build (Jetifier) does.
  m2=${1:-$HOME/.m2/repository}
  asm=$(ls "$m2"/org/ow2/asm/asm/9.11.1/asm-9.11.1.jar "$m2"/org/ow2/asm/asm-commons/9.11.1/asm-commons-9.11.1.jar | paste -sd:)
  for j in "$t"/aars/refresh-*/classes.jar; do java -cp "$asm" "$base/scripts/Jetify.java" "$j"; done
  for d in "$t"/aars/*/; do
    name=$(basename "$d")
    dest="$t/classes"; case "$name" in monitor-*) dest="$t/test-classes";; esac
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x "META-INF/*" 2>/dev/null || true
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      r="$t/aar-res/$name"; cp -r "$d/res" "$r"; echo "$pkg" > "$r.pkg"
      # aapt v1 rejects three forms that aapt2-built AARs contain.
      find "$r" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g' {} +
      find "$r" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
  touch "$stamp"
fi
args=(); pkgs=()
for p in "$t"/aar-res/*.pkg; do
  args+=(-S "${p%.pkg}"); pkgs+=("$(cat "$p")")
done
extra=$(printf '%s\n' "${pkgs[@]}" com.github.iielse.imageviewer com.alipay.android.phone.rome.pushsdk | sort -u | grep -vx com.aw.auction | paste -sd:)
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
$( [ -d "$base/src/main/assets" ] && echo "android_merged_assets=$base/src/main/assets" )
android_custom_package=com.aw.auction
P
