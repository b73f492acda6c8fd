#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project directory, after
# maven-dependency-plugin has written the resolved AAR files to target/android/aars-*.txt.
#  1. Unpacks every AAR and puts its classes.jar (and libs/*.jar) into target/classes, or into
#     target/test-classes for test-only AARs: Maven itself puts no AAR on a class path.
#  2. Compiles the resources of every main AAR and of the app with aapt2 and links them against
#     the API 29 framework-res.apk into target/android/resources.ap_, writing R.java for the app
#     and for every library package into target/generated-sources/aapt.
#  3. Writes com/android/tools/test_config.properties, which tells Robolectric where they are.
set -euo pipefail
# aapt2 and the framework resources come from Debian; install them when this machine lacks them
if ! command -v aapt2 >/dev/null || [[ ! -f /usr/share/android-framework-res/framework-res.apk ]]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
A=target/android GEN=target/generated-sources/aapt
rm -rf "$A/aar" "$A/flat" "$GEN"
mkdir -p "$A/aar" "$A/flat" "$GEN" target/classes target/test-classes/com/android/tools

IFS=: read -ra main <<<"$(cat "$A/aars-main.txt")"
IFS=: read -ra all <<<"$(cat "$A/aars-test.txt")"   # test scope = main + test-only

overlays=() pkgs=()
for aar in "${all[@]}"; do
  n=$(basename "$aar" .aar); d=$A/aar/$n
  unzip -qo "$aar" -d "$d"
  dest=target/test-classes
  for m in "${main[@]}"; do [[ $m == "$aar" ]] && dest=target/classes; done
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [[ -f $j ]] && unzip -qo "$j" -d "$dest" -x META-INF/MANIFEST.MF
  done
  [[ $dest == target/classes ]] || continue
  if [[ -d $d/res && -n $(ls -A "$d/res") ]]; then
    aapt2 compile --dir "$d/res" -o "$A/flat/$n.zip"
    # Maven lists the nearest dependency first; the last overlay wins, so prepend
    overlays=(-R "$A/flat/$n.zip" "${overlays[@]}")
  fi
  # a library whose R.txt is not empty reads its own R class at run time
  [[ -s $d/R.txt ]] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

aapt2 compile --dir src/main/res -o "$A/flat/app.zip"
extra=(); ((${#pkgs[@]})) && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
assets=(); [[ -d src/main/assets ]] && assets=(-A src/main/assets)
aapt2 link -I "$FW" --manifest "$MANIFEST" --auto-add-overlay \
  "${overlays[@]}" -R "$A/flat/app.zip" "${assets[@]}" \
  --java "$GEN" "${extra[@]}" -o "$A/resources.ap_"

pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$A/resources.ap_
android_custom_package=$pkg
PROPS
echo "android-res: ${#all[@]} AARs, ${#pkgs[@]} R packages, $(find "$GEN" -name R.java | wc -l) R.java files"
