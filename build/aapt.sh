#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin) after the AARs are copied into $1/aar: unpacks them,
# puts each AAR's classes where javac and surefire see them, runs Debian's aapt over the app's and
# the AARs' resources (com.evrevia.R, every library R, and the resource package), and writes the
# file by which Robolectric finds that package.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=() packages=()
for file in "$target"/aar/*.aar; do
  aar=${file%.aar}/
  unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  [ -d "$aar"res ] && res+=(-S "$aar"res)
  if [ -s "$aar"R.txt ]; then
    package=$(grep -o 'package="[^"]*"' "$aar"AndroidManifest.xml | head -n 1 | cut -d'"' -f2)
    # The first commit holds Play Core's R (with its pinned style id) among the sources.
    [ "$package" != com.google.android.play.core.client ] && packages+=("$package")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/evrevia.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/evrevia.ap_
android_custom_package=com.evrevia
CONFIG
