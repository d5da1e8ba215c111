#!/usr/bin/env bash
# Unpacks the support-library AARs Maven copied into target/aar/{main,test} (their classes go to
# target/classes or target/test-classes) and runs aapt over src/main/res and the AARs' resources:
# R.java for the app and each library package, and the binary resource apk Robolectric loads.
set -euo pipefail
framework_res="$1"
target=target
rm -rf "$target/generated-sources/r"
mkdir -p "$target/aar/unpacked" "$target/generated-sources/r" "$target/classes" "$target/test-classes"

unpack() { # aar, classes folder
    local aar="$1" out="$2" dir="$target/aar/unpacked/$(basename "$1" .aar)"
    [ -d "$dir" ] && return 0
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$OLDPWD/$aar")
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$out" && jar xf "$OLDPWD/$jar")
    done
    rm -rf "$out/META-INF"
}

res_args=()
packages=()
for aar in "$target"/aar/main/*.aar; do
    unpack "$aar" "$target/classes"
    dir="$target/aar/unpacked/$(basename "$aar" .aar)"
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in "$target"/aar/test/*.aar; do
    unpack "$aar" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework_res" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/app.ap_"
