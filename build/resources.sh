#!/bin/bash
# Merges the app's resources with those of its AAR dependencies, makes R and the resource package.
set -euo pipefail
t=target; rm -rf $t/aar-res $t/generated-sources/r; mkdir -p $t/aar-res $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
S=(); P=()
for a in $t/aar/*.aar; do
  n=$(basename $a .aar); d=$t/aar/$n/; rm -rf $d; mkdir -p $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && (cd $t/classes && unzip -qo ../../$d/classes.jar -x 'META-INF/*')
  # Material's resources are left out: no Material view is inflated, and aapt 1 can't read its macros.
  if [ -d $d/res ] && [ "$n" != material ]; then
    cp -r $d/res $t/aar-res/$n
    # Debian's framework-res.apk is API 29: resources of later API levels name attributes it lacks.
    rm -rf $t/aar-res/$n/*-v3[0-9]* 
    find $t/aar-res/$n -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<macro /d; s#<attr format="[^"]*" name="android:#<attr name="android:#g; /android:lStar/d' {} +
    S+=(-S $t/aar-res/$n)
    P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
  fi
done
# aapt 1 insists on attr as type 1, where the code's anim ids are: build with anim at type 4,
# then swap the two types back.
rm -rf $t/app-res; cp -r src/main/res $t/app-res
sed -i -E 's#(type="anim"[^>]*id="0x7f)01#\104#' $t/app-res/values/public.xml
aapt package -f -m --auto-add-overlay --extra-packages $(IFS=:; echo "${P[*]}"):com.ironsource.adapters.facebook:com.ironsource.sdk.mediation:com.applovin.mediation \
  -M src/main/AndroidManifest.xml -A src/main/assets -S $t/app-res "${S[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
python3 build/swap_types.py $t/resources.ap_ $t/generated-sources/r attr anim
python3 build/add_lstar.py $t/generated-sources/r
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.fenvovan.predict
P
