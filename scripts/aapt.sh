#!/bin/bash
# Links the app's resources with the AARs' res/ using Debian's aapt, against Debian's framework-res.apk.
# Writes R.java for the app's packages and every AAR's package, and the resource package Robolectric loads.
# usage: aapt.sh <target dir>
set -e
T=$1; ROOT=$(pwd)
FW=/usr/share/android-framework-res/framework-res.apk
# the packages the code imports R from (com.norvitor.locationbusiness is the manifest's own)
APP_PACKAGES="com.norvitor.common:com.norvitor.maintab:com.norvitor.community:com.norvitor.flow:com.norvitor.order:com.norvitor.imageselector:com.norvitor.httplibrary:com.ipcamer.demo"
W=$T/aapt; rm -rf "$W"; mkdir -p "$W/res" "$T/generated-sources/r"
S=(); PK=()
for d in $(ls -d "$T"/aar/*/ | sort -r); do
  n=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  # the support library is here for ARouter's calls only; androidx holds its resources
  case $n in com.android.support.*) continue;; esac
  PK+=($(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    fx=$W/res/$n; cp -r "$d/res" "$fx"
    # aapt v1 reads neither <id name=X/> nor format= on android: attribute references
    find "$fx" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt v1: forward @id references in layouts and menus
    find "$fx" \( -path '*/layout*' -o -path '*/menu*' \) -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    S+=(-S "$fx")
  fi
done
EXTRA=$(IFS=:; echo "${PK[*]}"):$APP_PACKAGES
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${S[@]}" -I $FW --extra-packages "$EXTRA" -F "$W/resources.ap_" > "$W/aapt.log" 2>&1 \
  || { grep -iE 'error' "$W/aapt.log" | head -50; exit 1; }
echo "aapt: $(find "$T/generated-sources/r" -name R.java | wc -l) R classes"
