#!/usr/bin/env bash
# Runs from Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin
# has copied the AARs into target/aar-files (main) and target/aar-test-files (test).
#  1. unpacks each AAR; its classes.jar (and libs/*.jar) go into target/classes
#     (test AARs into target/test-classes), so javac and surefire see them;
#  2. links the app's and the AARs' resources with Debian's aapt (v1) against API 29's
#     framework-res.apk into target/resources.ap_ (read by Robolectric, see
#     src/test/resources/com/android/tools/test_config.properties);
#  3. writes R.java for the app and for every library package (--extra-packages).
set -euo pipefail
cd "$(dirname "$0")/../.."

T=$PWD/target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r
APK=$T/resources.ap_

rm -rf "$GEN" "$APK" "$T/aar" "$T/aar-test"
mkdir -p "$GEN" "$T/classes" "$T/test-classes" "$T/aar" "$T/aar-test"

unpack() {  # unpack <aar-files dir> <aar dir> <classes dir>
  local f d j
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d=$2/$(basename "$f" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "$f")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$3" && jar xf "$j"); fi
    done
  done
}
unpack "$T/aar-files" "$T/aar" "$T/classes"
unpack "$T/aar-test-files" "$T/aar-test" "$T/test-classes"

res_args=(-S src/main/res)      # first -S wins on a clash: the app overrides libraries
pkgs=()
for d in "$T"/aar/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$APK"
