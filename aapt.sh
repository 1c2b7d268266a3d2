#!/bin/bash
# Build step: puts each AAR's classes on the class path (target/classes), then has aapt make R.java
# for the app and every library package, and the resources apk that Robolectric reads.
set -e
cd "$(dirname "$0")"
rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes target/generated-sources/r
res=() packages=()
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/generated-sources/r -F target/resources.ap_
