#!/usr/bin/env bash
# Runs Debian's aapt over the app's resources and those of every unpacked AAR (../libs/target/aar):
# it writes R.java for the app (package com.mm.dss.agile.vdp.cn) and each library package, the
# resources package that Robolectric reads, and the test_config.properties that points it there.
# Usage: aapt.sh <project root> <app target dir>
set -euo pipefail
root=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
gen="$target/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen" "$target/test-classes/com/android/tools"
args=(-S "$root/src/main/res")
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
packages=()
for lib in "$root"/libs/target/aar/*/; do
  [ -d "$lib/res" ] && args+=(-S "$lib/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  "${args[@]}" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.mm.dss.agile.vdp.cn
PROPS
