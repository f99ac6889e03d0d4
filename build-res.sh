#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in target/aar,
# puts their classes on the class paths and compiles the resources with Debian's aapt into
# R.java (target/generated-sources/r) and target/resources.ap_ for Robolectric.
set -euo pipefail
JAR="${JAVA_HOME:+$JAVA_HOME/bin/}jar"
res=() packages=
for scope in main test; do
    out=target/classes; [ $scope = test ] && out=target/test-classes
    mkdir -p $out
    for aar in target/aar/$scope/*.aar; do
        [ -e "$aar" ] && ! [ $scope = test -a -e target/aar/main/$(basename "$aar") ] || continue
        dir=target/aar/x/$(basename "$aar" .aar); mkdir -p "$dir"
        (cd "$dir" && "$JAR" xf "$OLDPWD/$aar")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && (cd $out && "$JAR" xf "$OLDPWD/$jar")
        done
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
            res+=(-S "$dir/res")
            packages=${packages:+$packages:}$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
        fi
    done
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    ${packages:+--extra-packages "$packages"} -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.jalrevan.superclean.jdql
PROPS
