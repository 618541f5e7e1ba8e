#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the support aars that maven-dependency-plugin
# copied to target/aar, puts their classes into target/classes (those that only the tests use,
# found in target/test-aar, into target/test-classes), and runs Debian's aapt over the app's and
# the aars' resources to write R (target/generated-sources/r) and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
gen=target/generated-sources/r
rm -rf "$gen" target/aar/unpacked target/test-aar/unpacked
mkdir -p "$gen" target/classes target/test-classes
for aar in target/test-aar/*.aar; do
    [ -f "target/aar/$(basename "$aar")" ] && continue
    unzip -qo "$aar" classes.jar -d target/test-aar/unpacked
    unzip -qo target/test-aar/unpacked/classes.jar -d target/test-classes -x 'META-INF/*'
done
res=()
packages=()
for aar in target/aar/*.aar; do
    dir="target/aar/unpacked/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -J "$gen" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F target/resources.ap_
