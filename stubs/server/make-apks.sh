#!/bin/sh
# Stand-in server's files: builds the small real APKs that it serves, from a manifest alone, with
# Debian's aapt2 (package aapt) against its framework-res (package android-framework-res), and
# jq to read the catalogue. One APK per version record (OUT/files/<name of apk_src>), with the
# app's package, label and that version; and the app's own update (OUT/ApkCEO.apk) from the
# newest record of app_versions.
# Usage: make-apks.sh OUTPUT_DIR [CATALOGUE_JSON]
set -eu

out=${1:?usage: make-apks.sh OUTPUT_DIR [CATALOGUE_JSON]}
catalogue=${2:-$(dirname "$0")/data/catalogue.json}
framework=/usr/share/android-framework-res/framework-res.apk

for tool in aapt2 jq; do
    command -v "$tool" >/dev/null || { echo "make-apks.sh: $tool not found (apt-get install aapt jq)" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "make-apks.sh: $framework not found (apt-get install android-framework-res)" >&2; exit 1; }

work=$(mktemp -d)
trap 'rm -rf "$work"' EXIT
mkdir -p "$out/files"

# make_apk FILE PACKAGE VERSION_CODE VERSION_NAME MIN_SDK LABEL (LABEL already XML-escaped)
make_apk() {
    cat > "$work/AndroidManifest.xml" <<MANIFEST
<manifest xmlns:android="http://schemas.android.com/apk/res/android"
    package="$2" android:versionCode="$3" android:versionName="$4">
    <uses-sdk android:minSdkVersion="$5" android:targetSdkVersion="29"/>
    <application android:label="$6"/>
</manifest>
MANIFEST
    aapt2 link -I "$framework" --manifest "$work/AndroidManifest.xml" -o "$1"
}

tab=$(printf '\t')
jq -r '.apps as $apps | .versions[] | . as $v | first($apps[] | select(.id == $v.apps_id)) as $a
    | [($v.apk_src | split("/") | last), $a.packageName, $v.version_number, $v.version,
       $v.api_level, ($a.name | @html)] | @tsv' "$catalogue" > "$work/versions.tsv"
while IFS=$tab read -r file package code name minsdk label; do
    make_apk "$out/files/$file" "$package" "$code" "$name" "$minsdk" "$label"
done < "$work/versions.tsv"

jq -r '.app_versions | max_by(.version_code | tonumber) | [.version_code, .version_name] | @tsv' "$catalogue" > "$work/update.tsv"
IFS=$tab read -r code name < "$work/update.tsv"
make_apk "$out/ApkCEO.apk" com.torvaren.apkceo "$code" "$name" 21 "APK Result"
