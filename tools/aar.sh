#!/usr/bin/env bash
# AAR handling for the Maven build (called by exec-maven-plugin).
#   aar.sh classes TARGET_DIR AAR_FILES_DIR DEST_CLASSES_DIR
#       unpack every *.aar in AAR_FILES_DIR and extract its classes.jar (+ libs/*.jar) into DEST_CLASSES_DIR
#   aar.sh res SRC_MAIN TARGET_DIR APP_PACKAGE [MORE_PACKAGES]
#       unpack TARGET_DIR/aar-files/*.aar, run aapt (v1) over SRC_MAIN/res + every AAR's res:
#       R.java for the app package and every library package, target/resources.ap_, and
#       com/android/tools/test_config.properties (read by Robolectric) under target/generated-test-resources/robolectric
set -euo pipefail

unpack() { # unpack() AAR TARGET_DIR -> prints unpacked dir
  local f=$1 T=$2 d
  d="$T/aars/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
    # aapt2-only syntax that aapt1 rejects: <id name=".."/> and format= on android: attrs in styleables
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    fi
  fi
  echo "$d"
}

cmd=${1:?command}; shift
case "$cmd" in
classes)
  T=$1 SRC=$2 DEST=$3
  # DEST is rebuilt from scratch whenever the set of AARs changes (stamp = sorted file names + sizes)
  stamp=$(cd "$SRC" 2>/dev/null && ls -l --time-style=+ *.aar 2>/dev/null | awk '{print $5, $NF}' | sort | md5sum | cut -d' ' -f1)
  if [ -f "$DEST/.aar-stamp" ] && [ "$(cat "$DEST/.aar-stamp")" = "$stamp" ]; then exit 0; fi
  rm -rf "$DEST"; mkdir -p "$DEST"
  for f in "$SRC"/*.aar; do
    [ -f "$f" ] || continue
    d=$(unpack "$f" "$T")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$DEST" && jar xf "$j")
    done
  done
  rm -f "$DEST/META-INF/MANIFEST.MF"
  echo "$stamp" > "$DEST/.aar-stamp"
  ;;
res)
  MAIN=$1 T=$2 APP_PKG=$3 MORE_PKGS=${4:-}
  FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
  RDIR="$T/generated-sources/r"; APK="$T/resources.ap_"; ASSETS="$T/merged-assets"
  CFG="$T/generated-test-resources/robolectric/com/android/tools"
  command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
  [ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
  rm -rf "$RDIR" "$ASSETS"; mkdir -p "$RDIR" "$ASSETS" "$CFG"
  res_args=(-S "$MAIN/res")   # first -S wins on duplicates: app overrides libraries
  pkgs=($MORE_PKGS)
  if [ -d "$MAIN/assets" ]; then cp -r "$MAIN/assets/." "$ASSETS/"; fi
  for f in "$T"/aar-files/*.aar; do
    [ -f "$f" ] || continue
    d=$(unpack "$f" "$T")
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    if [ -d "$d/assets" ]; then cp -rn "$d/assets/." "$ASSETS/"; fi
    if [ -f "$d/AndroidManifest.xml" ]; then
      p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"$//')
      if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then pkgs+=("$p"); fi
    fi
  done
  # aapt1 rejects a forward reference @id/x that precedes the @+id/x defining it (aapt2 accepts it):
  # declare every id used anywhere up front.
  GEN="$T/generated-res"; mkdir -p "$GEN/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for ((i=1; i<${#res_args[@]}; i+=2)); do grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "${res_args[$i]}" 2>/dev/null || true; done \
      | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
    echo '</resources>'; } > "$GEN/values/ids.xml"
  res_args+=(-S "$GEN")
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay \
    -M "$MAIN/AndroidManifest.xml" \
    "${res_args[@]}" \
    -A "$ASSETS" \
    -I "$FRAMEWORK_RES" \
    -J "$RDIR" \
    --extra-packages "$extra" \
    -F "$APK"
  cat > "$CFG/test_config.properties" <<P
android_resource_apk=$APK
android_merged_manifest=$MAIN/AndroidManifest.xml
android_merged_assets=$ASSETS
android_custom_package=$APP_PKG
P
  ;;
*) echo "unknown command $cmd" >&2; exit 2 ;;
esac
