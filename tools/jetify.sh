#!/usr/bin/env bash
# Rewrites every non-androidx AAR in <aar-dir> whose classes still name the old support library
# (android/support/...) to androidx, with the served Jetifier processor (tools/Jetify.java), as Gradle's
# enableJetifier would. A stamp beside each rewritten AAR keeps it from being rewritten twice.
# usage: jetify.sh <aar-dir> <jetifier-lib-dir> <tools-dir>
set -eu
AAR=$1; LIB=$2; TOOLS=$3
for a in "$AAR"/*.aar; do
  case "$(basename "$a")" in androidx.*) continue;; esac
  [ "$a.jetified" -nt "$a" ] && continue
  t=$(mktemp -d)
  if unzip -qo "$a" classes.jar -d "$t" 2>/dev/null && unzip -p "$t/classes.jar" | grep -ac 'android/support/' >/dev/null; then
    java -cp "$LIB/*" "$TOOLS/Jetify.java" "$a" "$t/out.aar"
    mv "$t/out.aar" "$a"
    touch "$a.jetified"
    echo "jetified $(basename "$a")"
  fi
  rm -rf "$t"
done
