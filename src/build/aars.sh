#!/bin/sh
# Unpack the AARs copied by dependency:copy-dependencies into target/aars:
#  - classes.jar (and libs/*.jar) are unzipped into target/classes, so kotlinc, javac and surefire all see them;
#  - res/ of each AAR is handed to aapt as an extra -S, and its manifest package as --extra-packages,
#    so R classes with matching ids exist for every library package.
# usage: aars.sh <target dir> <basedir> <aapt> <android -I apk>
set -e
T=$1; B=$2; AAPT=$3; FW=$4
rm -rf "$T/aar"; mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/aapt"
RES=""; PKGS=""
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"
  unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ]; then
    # aapt (v1) knows no <id name="x"/> shorthand (aapt2 does): write it as <item type="id">
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -e '/<attr name="android:lStar"/d' -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    RES="$RES -S $d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  PKGS="$PKGS:$p"
done
ASSETS=""; [ -d "$B/src/main/assets" ] && ASSETS="-A $B/src/main/assets"
exec "$AAPT" package -f -m --auto-add-overlay --extra-packages "${PKGS#:}" \
  -J "$T/generated-sources/aapt" -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" $RES $ASSETS -I "$FW" -F "$T/resources.ap_"
