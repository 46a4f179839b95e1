#!/bin/bash
# Unpacks the AARs that Maven copied: classes.jar (and libs/*.jar) into the class directory, the rest
# (res/, AndroidManifest.xml) under target/aar/<name> for aapt.
# usage: aar.sh <target dir> <aar dir> <class dir>
set -e
T=$1; SRC=$2; OUT=$3
mkdir -p "$OUT" "$T/aar"
for f in "$SRC"/*.aar; do
  [ -f "$f" ] || continue
  n=$(basename "$f" .aar); d="$T/aar/$n"
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$f"); touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    j=$(realpath "$j"); (cd "$OUT" && unzip -qqo "$j")
  done
done
rm -rf "$OUT/META-INF"
# some jars store their entries with no permission bits: the files are made readable for any user
chmod -R u+rw,a+rX "$OUT" "$T/aar"
