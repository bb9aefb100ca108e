#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after the AARs have been copied to target/aar/main
# (compile scope) and target/aar/test (test scope): puts each AAR's classes on the class path,
# links the app's and the AARs' resources with Debian's aapt into target/resources.ap_ and the R
# classes, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=$top/target
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$t/aar/x" "$t/aar/res" "$t/generated-sources/r"
mkdir -p "$t/aar/x" "$t/aar/res" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools" "$t/assets"

res_args=()
packages=()
for aar in "$t"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  x=$t/aar/x/$name
  unzip -q -o "$aar" -d "$x"
  # Robolectric's own AARs (androidx.test) serve the tests alone
  dest=$t/classes
  [ -f "$t/aar/main/$name.aar" ] || dest=$t/test-classes
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  [ -f "$t/aar/main/$name.aar" ] || continue
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    r=$t/aar/res/$name
    cp -r "$x/res" "$r"
    # Debian's aapt (Android 10) reads older resource forms than these AARs were built with
    rm -rf "$r"/*-v31
    find "$r" -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/"@id\//"@+id\//g' \
      -e 's/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/g' {} +
    res_args+=(-S "$r")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$extra"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=in.cyvanor.epassbook
EOF
