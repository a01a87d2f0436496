#!/usr/bin/env bash
# Builds what Robolectric loads in place of an APK: unpacks the AARs that Maven copied into
# target/aars (classes into target/classes) and target/test-aars (classes into target/test-classes),
# compiles the app's res with the libraries' res by Debian's aapt into target/resources.apk, and
# writes the libraries' R classes. The app's own R.java is hand-written, so aapt's copy is dropped.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

unpack() { # aar file, classes folder
  local d=$t/aar/$(basename "$1" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$1")
  if [ -f "$d/classes.jar" ]; then (cd "$2" && jar xf "$d/classes.jar"); fi
}
for f in "$t"/test-aars/*.aar; do unpack "$f" "$t/test-classes"; done
res=(-S src/main/res) packages=()
for f in "$t"/aars/*.aar; do
  unpack "$f" "$t/classes"
  d=$t/aar/$(basename "$f" .aar)
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  if [ -d "$d/res" ]; then
    # aapt1 does not take <id name="x"/> in values files.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -F "$t/resources.apk" -J "$t/generated-sources/r" --extra-packages "$extra"
rm -f "$t/generated-sources/r/com/JalneLin/Nicholas_tm/R.java"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.JalneLin.Nicholas_tm
END
