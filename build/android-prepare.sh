#!/usr/bin/env bash
# Run by Maven (generate-sources). Makes the Android parts usable by plain javac/kotlinc:
# 1. target/src/main: src/main/java less the build.excludes globs (argument 1);
# 2. the AARs' classes into target/classes (test AARs: target/test-classes);
# 3. aapt: R.java for every R package, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/src/main && mkdir -p $T/src && cp -al src/main/java $T/src/main
for g in ${1:-}; do ( cd $T/src/main && rm -rf $g ); done

x=$T/aar-x; mkdir -p $x $T/classes $T/test-classes
# com.soltevio.image.picker: the picker library reads its own R. com.mobile.auth: the one-key login SDK (a stand-in in stubs) came with resources; code reads its R
res=(src/main/res); pkgs=(com.cyderia.ydt com.cyderia.ydt.library com.cyderia.ydt.driver com.cyderia.data com.mobile.auth com.soltevio.image.picker)
unpack() { # aar dest-classes
  local a=$1 n d; n=$(basename "$a" .aar); d=$x/$n
  if [ ! -f $d/.done ]; then
    rm -rf $d; mkdir -p $d; unzip -qo "$a" -d $d
    if [ -d $d/res ]; then
      find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' {} +
      find $d/res -path '*/values*' -name '*.xml' -exec perl -pi -e 's#(<attr\b[^>]*name="android:[^>]*)#($a=$1)=~s/\s+format="[^"]*"//; $a#ge' {} +
      find $d/res -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch $d/.done
  fi
  for j in $d/classes.jar $d/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $2 -x "META-INF/*" 2>/dev/null || [ $? -le 2 -o $? -eq 11 ]; fi; done
  if [ -d $d/res ] && [ -s $d/R.txt ]; then
    res+=($d/res); pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  elif [ -d $d/res ]; then res+=($d/res); fi
}
# androidx before the old support library: the first definition wins
for a in $(ls $T/aars/main/*.aar | sort | grep -v com.android.support) $(ls $T/aars/main/*.aar | sort | grep com.android.support); do unpack $a $T/classes; done
for a in $T/aars/test/*.aar; do unpack $a $T/test-classes; done

# aapt reads the res folders as they are: work on copies so that dedupe can rewrite them
rm -rf $T/res && mkdir -p $T/res; sres=()
i=0; for r in "${res[@]}"; do i=$((i+1)); cp -r $r $T/res/$i; sres+=(-S $T/res/$i); done
python3 build/dedupe-attrs.py $(for ((k=1;k<=i;k++)); do echo $T/res/$k; done)
mkdir -p $T/generated-sources/r
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx com.cyderia.ydt.consignor | sort -u | paste -sd:)
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${sres[@]}" "${assets[@]}" -I $FW \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.cyderia.ydt.consignor
P
