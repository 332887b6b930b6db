#!/usr/bin/env bash
# Resource step of the Maven build: unpacks each AAR (classes.jar into the class folder, res/ to
# aapt), compiles the app's and the libraries' resources with Debian's aapt into one resource apk,
# writes R.java for the app and each library package, and tells Robolectric where things are.
set -euo pipefail
out="$1"; framework="$2"
root="$(cd "$(dirname "$0")/.." && pwd)"
aars="$out/aars"; unpacked="$out/aar-unpacked"; classes="$out/classes"
mkdir -p "$unpacked" "$classes" "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools"
res_args=(); packages=()
for aar in "$aars"/*.aar; do
  name="$(basename "$aar" .aar)"; dir="$unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${res_args[@]}" -A "$root/src/main/assets" \
  --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/resources.ap_"
# Libraries' own assets (libphonenumber's metadata, read by CountryCodePicker) go into the apk too.
for dir in "$unpacked"/*/; do
  if [ -d "$dir/assets" ]; then (cd "$dir" && zip -qr "$out/resources.ap_" assets); fi
done
cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.welmero.infotech.mobilenumbertracker
PROPS
