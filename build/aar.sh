#!/usr/bin/env bash
# Puts the AARs' classes on the class path (unpacked into target/classes) and makes the R classes and the merged
# resources with Debian's aapt, for the app (src/main/res) and for each library that has resources.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  [ -e "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d $T/classes
  done
  touch "$d/.done"
done

R=$T/rgen
stamp=$(find src/main/res src/main/AndroidManifest.xml $T/aar-files -newer $R/.done 2>/dev/null | head -1 || true)
if [ -e $R/.done ] && [ -z "$stamp" ]; then exit 0; fi
rm -rf $R; mkdir -p $R/res $R/java
pkgs=()
resdirs=()
for d in $T/aar/*/; do
  n=$(basename "$d")
  [ -s "$d/R.txt" ] && [ -d "$d/res" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  cp -r "$d/res" $R/res/$n
  pkgs+=("$p")
  resdirs+=(-S $R/res/$n)
done
# aapt1 against the API 29 framework: <id> tags and the lStar attribute are newer than it.
find $R/res -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g; /<attr name="android:lStar"\/>/d' {} +
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" --auto-add-overlay \
  -I $FW -J $R/java --extra-packages "$extra" -F $R/resources.ap_ >$R/aapt.log 2>&1 || { cat $R/aapt.log; exit 1; }
javac -nowarn -d $T/classes $(find $R/java -name R.java)
cp src/main/AndroidManifest.xml $R/AndroidManifest.xml
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.obberel.ilrtimer\n' \
  "$PWD/$R/AndroidManifest.xml" "$PWD/$R/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
touch $R/.done
