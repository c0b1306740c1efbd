#!/usr/bin/env bash
# Stages src/main/java and stubs/ into one tree for kotlinc and javac, less the files that the
# README lists between its excluded-sources markers (as "- `path`: why", path relative to
# src/main/java).
# Usage: stage-sources.sh <project root> <staged dir>
set -euo pipefail
root=$1
staged=$2
rm -rf "$staged"
mkdir -p "$staged"
cp -r "$root/src/main/java/." "$staged/"
if [ -d "$root/stubs" ]; then
  (cd "$root/stubs" && find . \( -name '*.java' -o -name '*.kt' \) -exec cp --parents {} "$staged/" \;)
fi
sed -n '/<!-- excluded-sources:start -->/,/<!-- excluded-sources:end -->/p' "$root/README.md" \
  | sed -n 's/^- `\([^`]*\)`.*/\1/p' | while read -r f; do
    rm -f "$staged/$f"
  done
exit 0
