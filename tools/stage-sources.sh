#!/usr/bin/env bash
# Gathers the source folders that are in the build so far into one source root for kotlinc and javac:
# a tree of symlinks to the files of each staged folder of src/main/java, and to all of stubs/.
# usage: stage-sources.sh <basedir> <staged-dir> "<folders>" "<excluded files>"
set -euo pipefail
BASE=$1; OUT=$2; FOLDERS=$3; EXCLUDES=${4:-}
rm -rf "$OUT"; mkdir -p "$OUT"
for f in $FOLDERS; do
  mkdir -p "$OUT/$(dirname "$f")"
  cp -rs "$BASE/src/main/java/$f" "$OUT/$(dirname "$f")/"
done
if [ -d "$BASE/stubs" ]; then cp -rs "$BASE/stubs/." "$OUT/"; fi
for x in $EXCLUDES; do rm -f "$OUT/$x"; done
find "$OUT" -name '*.c' -delete
