#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into <build>/aars (classes into <build>/classes, res kept aside),
# then lets Debian's aapt make R for the app and every AAR package plus the binary resources,
# and writes Robolectric's test_config.properties.
set -euo pipefail
base=$1; out=$2
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "aapt and android-framework-res are needed: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
stamp="$out/aars/.unpacked"
ress=(); pkgs=()
for aar in "$out"/aars/*.aar; do
  dir="$out/aars-unpacked/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ] || [ ! -f "$stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d "$out/classes"; fi
    done
    # Debian's aapt rejects <id name="x"/> in values files.
    grep -rl '<id name=' "$dir" --include='*.xml' | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' || true
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    ress+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
touch "$stamp"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J "$out/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${ress[@]}" --auto-add-overlay --extra-packages "$extra" -A "$base/src/main/assets" -I "$fw" -F "$out/resources.ap_"
rm -f "$out/generated-sources/r/com/obritor/wenduji/Manifest.java"  # the tree has its own
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.obritor.wenduji
PROPS
