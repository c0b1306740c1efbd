#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to <target>/aar-files:
# their classes.jar and libs/*.jar into <target>/classes (this module's jar),
# their res/ and AndroidManifest.xml into <target>/aar/<name>/ for aapt.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar"
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  out="$target/aar/$name"
  rm -rf "$out" "$tmp"/*
  mkdir -p "$out"
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  cp "$tmp/AndroidManifest.xml" "$out/"
  [ -d "$tmp/res" ] && cp -r "$tmp/res" "$out/"
done
exit 0
