#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R and the resource APK with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
for f in $t/aars/*; do
  n=$(basename "${f%.*}")
  [ -d $t/libs/$n ] || { mkdir -p $t/libs/$n && unzip -qo "$f" -d $t/libs/$n; }
done
for d in $t/libs/*/; do
  n=$(basename "$d")
  if [ -f "$d/classes.jar" ]; then
    if [ "${n#androidx.test}" != "$n" ]; then (cd $t/test-classes && unzip -qo "../../$d/classes.jar"); continue; fi
    (cd $t/classes && unzip -qo "../../$d/classes.jar")
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && res+=(-A "$d/assets")
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf $t/classes/META-INF
# Of the page-indicator sources only the circle indicator is used; the rest needs older Android.
v=$t/generated-sources/vpi/com/viewpagerindicator
mkdir -p $v && cp $t/libs/com.viewpagerindicator.library/src/com/viewpagerindicator/{CirclePageIndicator,PageIndicator}.java $v/
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.renlalio.renlalio$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F $t/res.apk
