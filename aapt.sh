#!/bin/sh
# Unpacks the AARs; sed mends what aapt1 rejects.
set -e
mkdir -p target/aar target/r
for aar; do
  d=target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  unzip -qo "$d/classes.jar" -d target/classes
  [ ! -d "$d/res" ] || res="$res -S $d/res"
  packages="$packages:$(grep -Po 'package="\K[^"]*' "$d/AndroidManifest.xml")"
done
find target/aar -path '*/res/*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/; s/ format="[^"]*"( name="android:)/\1/g; s/"@id\//"@+id\//g' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" -J target/r -F target/app.apk
