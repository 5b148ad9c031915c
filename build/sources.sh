#!/usr/bin/env bash
# Links the files of src/main/java that build/sources.txt names (a folder stands for the files in it; a
# line that starts with ! leaves that file or folder out) into
# target/included-src, the source root that the build compiles (stubs/ is the second one).
set -euo pipefail
rm -rf target/included-src; mkdir -p target/included-src
cd src/main/java
list=$(grep -v '^\s*\(#\|$\)' ../../../build/sources.txt)
comm -23 <(grep -v '^!' <<<"$list" | while read -r p; do find "$p" -type f \( -name '*.kt' -o -name '*.java' \); done | sort -u) \
         <(grep '^!' <<<"$list" | cut -c2- | while read -r p; do find "$p" -type f; done | sort -u) | while read -r f; do
  mkdir -p "../../../target/included-src/$(dirname "$f")"
  ln -s "$PWD/$f" "../../../target/included-src/$f"
done
