#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes
# (test-scope ones to target/test-classes). Then Debian's aapt packs the app's resources and
# assets with the AARs' into target/resources.ap_, which Robolectric loads, and writes the
# libraries' R classes. The app keeps its own R.java.
set -euo pipefail
root=$(cd "$(dirname "$0")" && pwd)
target=$root/target
res=() packages=()
for aar in "$target"/aars/*/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  classes=$target/classes
  [ "$(basename "$(dirname "$aar")")" = test ] && classes=$target/test-classes
  mkdir -p "$classes"
  [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
  if [ -s "$dir/R.txt" ]; then
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
mkdir -p "$target/generated-sources/aapt"
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$root/src/main/res" "${res[@]}" -A "$root/src/main/assets" \
  -F "$target/resources.ap_" -J "$target/generated-sources/aapt" \
  --custom-package "${packages[0]}" --extra-packages "$extra"
