#!/bin/bash
# Unpacks the AARs listed by `mvn dependency:list` (classpath order), jetifies the ones that
# still use android.support.*, puts their classes where javac/surefire see them, and runs
# aapt v1 over the app's res + every AAR's res  ->  R.java sources + resources.ap_.
# usage: aar-aapt.sh <basedir> <builddir> <aar-list-file> <jetifier-classpath>
set -euo pipefail
BASE=$1; OUT=$2; LIST=$3; JETIFIER_CP=${4:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAR=$OUT/aar; GEN=$OUT/generated-sources/r; JET=$OUT/jetified
rm -rf "$AAR" "$GEN" "$JET"; mkdir -p "$AAR" "$GEN" "$JET" "$OUT/classes" "$OUT/test-classes"

# 1. unpack every AAR;  list lines look like "   g:a:aar:v:scope:/abs/file.aar[ -- module ...]"
IDS=(); SCOPES=(); JETIFY_ARGS=()
while read -r line; do
  gav=${line%%:/*}; file=/${line#*:/}; file=${file%% *}
  scope=${gav##*:}; id=${gav%:*}; id=${id//:/_}
  unzip -q -o "$file" -d "$AAR/$id"
  case $id in androidx.*|com.google.android.material_*) ;;  # androidx keeps a few android.support AIDL names
  *) if { [ -f "$AAR/$id/classes.jar" ] && grep -aq 'android/support/' <(unzip -p "$AAR/$id/classes.jar"); } \
        || grep -rqs 'android\.support\.' "$AAR/$id/res" "$AAR/$id/AndroidManifest.xml"; then
       JETIFY_ARGS+=("$file" "$JET/$id.aar")
     fi;;
  esac
  IDS+=("$id"); SCOPES+=("$scope")
done < <(grep -E ':aar:[^:]+:[a-z]+:/' "$LIST")

# 2. jetify (android.support.* -> androidx.*) the AARs that need it, then re-unpack them
if [ ${#JETIFY_ARGS[@]} -gt 0 ]; then
  echo "jetifying: $(printf '%s\n' "${JETIFY_ARGS[@]}" | grep -v "^$JET" | xargs -n1 basename | tr '\n' ' ')"
  java -cp "$JETIFIER_CP" "$BASE/tools/Jetify.java" "${JETIFY_ARGS[@]}"
  for ((i = 1; i < ${#JETIFY_ARGS[@]}; i += 2)); do
    id=$(basename "${JETIFY_ARGS[i]}" .aar); rm -rf "$AAR/$id"; unzip -q -o "${JETIFY_ARGS[i]}" -d "$AAR/$id"
  done
fi

# 3. aapt2-only syntax that aapt v1 rejects (only present in newer AARs; no-op for older ones)
find "$AAR" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
find "$AAR" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

# 4. classes -> target/classes (test-scoped AARs -> target/test-classes); collect res, assets, packages
RES_ARGS=(); ASSET_ARGS=(); PKGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS+=(-A "$BASE/src/main/assets")
for i in "${!IDS[@]}"; do
  d=$AAR/${IDS[i]}; dest=$OUT/classes; [ "${SCOPES[i]}" = test ] && dest=$OUT/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  [ "${SCOPES[i]}" = test ] && continue
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && PKGS+=("$p")
done
PKGS+=(com.elnebex.lib)  # the project's own library package shares the app's resources
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# 5. aapt v1: app res first (highest priority), then the AARs in classpath order
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$OUT/resources.ap_"
