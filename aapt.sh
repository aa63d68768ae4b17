#!/bin/bash
# Unpacks the AARs into target/classes and packs the app's resources with theirs.
set -e
rm -rf target/unaar target/gen && mkdir -p target/unaar target/gen
res=() pkgs=()
for aar in target/aar/*.aar; do
  d=target/unaar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -m -J target/gen -F target/resources.ap_
rm target/gen/com/zalratro/textrepeater/R.java
javac -nowarn -d target/classes $(find target/gen -name R.java)
