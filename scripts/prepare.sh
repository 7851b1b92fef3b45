#!/usr/bin/env bash
# Copies the sources named in scripts/sources/*.txt to target/src (the files in the build), unpacks the AARs
# that Maven copied to target/aars (classes into target/classes, resources beside them) and packs the app's
# resources with theirs through aapt, which writes R for the app and each AAR package.
set -euo pipefail
shopt -s globstar nullglob
T=target
R_OUT=${R_OUT:-$T/generated-sources/r}
if [ -z "${SKIP_SRC:-}" ]; then
rm -rf "$T/src"; mkdir -p "$T/src"
(cd src/main/java
 while read -r pat; do
   case "$pat" in ''|'#'*) continue;; '!'*) for f in ${pat#!}; do rm -f "../../../$T/src/$f"; done;;
   *) for f in $pat; do [[ $f == *.java ]] && cp -p --parents "$f" "../../../$T/src/"; done;; esac
 done < <(cat ../../../scripts/sources/*.txt))
fi
# the stand-in of the native library mobiledynamickey, built for this machine
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$T/native"
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" stubs/native/mobiledynamickey.c -o "$T/native/libmobiledynamickey.so"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$R_OUT" "$T/aar-x"
res_args=(); pkgs=()
JETIFY="cn.jzvd.jiaozivideoplayer"
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); dir="$T/aar-x/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    # a package compiled against the old support library, rewritten to androidx as an androidx app's build does
    if [[ " $JETIFY " == *" $name "* ]]; then
      java -cp "$JETIFIER_CP" scripts/Jetify.java "$aar" "$dir.aar" 2>/dev/null; aar=$dir.aar
    fi
    unzip -q -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || true
    # aapt 10 reads no <id> tags, which newer AARs use
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
  fi
  # the old support library's resources clash with androidx's; its classes alone are used
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [[ $name != com.android.support.* ]]; then
    res_args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
own=$(grep -v '^#' scripts/r-packages.txt | tr '\n' ':' | sed 's/:$//')
extra=$(IFS=:; echo "${pkgs[*]:-}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res_args[@]}" -I "$FW" \
  -J "$R_OUT" --extra-packages "${extra:+$extra:}$own" -F "${APK_OUT:-$T/resources.ap_}"
