#!/usr/bin/env bash
# Build step run by the pom (generate-sources), with the build directory as its argument:
# 1. unpacks every AAR that the pom copied, and puts its classes (classes.jar and libs/*.jar) into the class output, where
#    javac and the tests find them;
# 2. runs aapt once over the app's and every AAR's res/, making each package's R (with the same
#    final ids) and the resource package;
# 3. writes the test_config.properties through which Robolectric finds that package and the manifest.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$gen" "$target/generated-test-resources/com/android/tools"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
done
rm -rf "$classes/META-INF/MANIFEST.MF"
# The data binding mapper (android.databinding.DataBinderMapperImpl) reads com.valrolor.faptc.R:
# it gets the same ids.
packages+=(com.valrolor.faptc)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.fennora.driftingbottle
PROPS
