#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar (its classes into target/classes), then has
# Debian's aapt make R for the app and the libraries, and the resources apk that Robolectric loads.
set -e
cd target/aar
mkdir -p ../r
for a in *.aar; do
  d=$(basename "$a" .aar)
  rm -rf "$d" && unzip -q "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d ../classes
  if [ -f "$d/res/values/values.xml" ]; then
    sed -i 's/<id name=/<item type="id" name=/' "$d/res/values/values.xml"
    res="$res -S $d/res"
    pk=$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  fi
done
aapt package -f -m --auto-add-overlay -M ../../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../../src/main/res $res \
  --extra-packages "${pk#:}" -J ../r -F ../res.apk
