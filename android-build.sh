#!/usr/bin/env bash
# Android step of the Maven build (run by exec-maven-plugin in generate-sources, after
# dependency:copy-dependencies put every AAR in target/aar). Needs Debian's aapt + android-framework-res.
#  1. unzip each AAR's classes.jar (and libs/*.jar) into target/classes -> on every class path; Jetify.java
#  2. patch AAR res for aapt 1 (aapt2-only syntax)
#  3. aapt: app res + AAR res -> target/app.apk (what Robolectric reads) + R.java for the app
#     package, $1 (colon-separated extra packages) and every AAR package whose classes use its R
set -euo pipefail
cd "$(dirname "$0")"
T=target; X=$T/aar-x; GEN=$T/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf $X $GEN $T/fw-extra $T/app.apk; mkdir -p $X $GEN $T/classes $T/fw-extra/res/values

pkgs=(); S=()
for aar in $T/aar/*.aar; do
  d=$X/$(basename "$aar" .aar); mkdir -p "$d"
  unzip -q -o "$aar" -d "$d" classes.jar 'libs/*' 'res/*' AndroidManifest.xml 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $T/classes
  done
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  # does any class of this AAR refer to <pkg>.R$something?  then aapt must write <pkg>.R
  [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" '*.class' 2>/dev/null | grep -a "${pkg//.//}/R\\$" >/dev/null && pkgs+=("$pkg")
  if [ -d "$d/res" ]; then
    # aapt 1 knows no <id name=..>, and rejects format= on android: attrs in a declare-styleable
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    S+=(-S "$d/res")
  fi
done

java build/Jetify.java $T/classes    # pre-AndroidX AAR classes (arouter-api) -> androidx names

# Debian's framework-res.apk is API 29: android: attrs added later are declared here with their
# real ids (javap -constants -cp android-all.jar 'android.R$attr') and linked with a second -I.
cat > $T/fw-extra/AndroidManifest.xml <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > $T/fw-extra/res/values/attrs.xml <<'EOF'
<resources>
  <attr name="lStar" format="float"/> <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M $T/fw-extra/AndroidManifest.xml -S $T/fw-extra/res -F $T/fw-extra/fw-extra.apk

extra=$(IFS=:; echo "${1:-}${1:+:}${pkgs[*]}")
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" "${A[@]}" \
  -I $FW -I $T/fw-extra/fw-extra.apk \
  --extra-packages "$extra" -J $GEN -F $T/app.apk > $T/aapt.log 2>&1 \
  || { grep -v 'ResourceType W' $T/aapt.log >&2; exit 1; }
echo "aapt: $(find $GEN -name R.java | wc -l) R.java ($extra)"
