#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar-files, puts their classes on the
# class path (target/classes), and compiles app + AAR resources with Debian's aapt (v1) against the
# API-29 framework-res.apk.
# out: target/generated-sources/aapt (R.java for every library package; the shipped R.java files of
#      com.zalvidex.travel, com.zalvidex.common and androidx.recyclerview stay in src and are not regenerated)
#      target/resources.ap_ (binary resources for Robolectric, see src/test/resources/com/android/tools/test_config.properties)
set -euo pipefail
cd "$(dirname "$0")/.."
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
T=${AAPT_TARGET:-target}; GEN=$T/generated-sources/aapt
mkdir -p $T/classes
for f in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d" && unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qq -o "$j" -x META-INF/MANIFEST.MF -d $T/classes 2>&1 | grep -v 'caution: excluded' || true; }; done
done
rm -rf $T/res-prep $GEN; mkdir -p $GEN
# support-compat is there for its classes only (refresh-header-radar calls android.support.v4.content.ContextCompat)
PREP=(); PKGS=(com.zalvidex.http com.lxj.xpopup)
for d in $T/aar/*/; do
  d=${d%/}
  case $d in *support-compat) continue;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then PREP+=("$(basename $d)=$d/res"); PKGS+=("$pkg"); fi
done
java tools/ResPrep.java "$FW" $T/res-prep "${PREP[@]}"
python3 tools/pins.py src/main/res $(sed 's/-S //g' $T/res-prep/sargs.txt)
rm -f $T/resources.ap_
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res $(cat $T/res-prep/sargs.txt) \
  -I "$FW" --extra-packages "$EXTRA" -J $GEN -F $T/resources.ap_ 2>&1 | grep -v -e 'has no default translation' -e '^\s*$' || true
[ -f $T/resources.ap_ ] || { echo "aapt failed" >&2; exit 1; }
# the shipped R classes keep their ids (pinned through res/values/public.xml)
rm -f $GEN/com/zalvidex/travel/R.java $GEN/com/zalvidex/common/R.java $GEN/androidx/recyclerview/R.java
# drop aapt's javadoc (~80% of each 3 MB R.java) to speed up kotlinc/javac
find $GEN -name R.java -exec perl -0pi -e 's#/[*][*].*?[*]/##gs; s#\n\s*\n#\n#g' {} +
echo "aapt-build: $(find $GEN -name R.java | wc -l) library R classes, $T/resources.ap_"
