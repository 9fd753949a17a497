#!/usr/bin/env bash
# Run by Maven (generate-sources). Puts the classes of the AARs in target/aars on the class path,
# links their resources and the app's with Debian's aapt2 against framework-res (the committed R.java
# keeps its ids through --stable-ids), writes the libraries' R classes and Robolectric's test config.
set -euo pipefail
T=target
A=$T/aar
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/r-java" "$T/generated-sources/r"
mkdir -p "$A" "$T/flat" "$T/r-java" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

first=() last=() pkgs=()
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d=$A/$n
  fresh=false
  # An AAR already unpacked (and its classes still in place) is not done again.
  if [ ! -f "$d/AndroidManifest.xml" ] || [ ! -f "$T/classes/.aars" ]; then
    fresh=true
    rm -rf "$d" "$T/flat/$n.zip"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if $fresh; then
      # framework-res is API 29: drop newer qualified folders and what aapt2 can't read in the rest.
      find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
      python3 - "$d/res" <<'EOF'
import pathlib, re, sys
for f in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    s = f.read_text()
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
    t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
    if t != s:
        f.write_text(t)
EOF
      aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
    fi
    case $n in appcompat-*|material-*) last+=(-R "$T/flat/$n.zip") ;; *) first+=(-R "$T/flat/$n.zip") ;; esac
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

touch "$T/classes/.aars"

# The committed R.java as aapt2 stable ids (Theme_ApkResult stands for the style Theme.ApkResult).
python3 - src/main/java/com/torvaren/apkresult/R.java src/main/res "$T/stable-ids.txt" <<'EOF'
import pathlib, re, sys
names = {}
for f in pathlib.Path(sys.argv[2]).glob('values*/*.xml'):
    for n in re.findall(r'<style\s+name="([^"]+)"', f.read_text()):
        names[n.replace('.', '_')] = n
out, kind = [], None
for line in open(sys.argv[1]):
    m = re.search(r'static final class (\w+)', line)
    if m:
        kind = m.group(1)
    m = re.search(r'static int (\w+) = (-?\d+);', line)
    if m and kind != 'styleable':
        out.append('com.torvaren.apkresult:%s/%s = 0x%08x' % (kind, names.get(m.group(1), m.group(1)), int(m.group(2)) & 0xffffffff))
open(sys.argv[3], 'w').write('\n'.join(out) + '\n')
EOF

aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
aapt2 link --auto-add-overlay --non-final-ids -I "$FW" --manifest src/main/AndroidManifest.xml \
  "${first[@]}" "${last[@]}" -R "$T/flat/app.zip" --stable-ids "$T/stable-ids.txt" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --java "$T/r-java" -o "$T/resources.ap_"

# The app's R is the committed one; the libraries' R classes join the sources.
rm -rf "$T/r-java/com/torvaren/apkresult"
cp -r "$T/r-java/." "$T/generated-sources/r/"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.torvaren.apkresult
EOF
