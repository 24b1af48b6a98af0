#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that Maven resolved, puts their classes on the
# class path (target/classes, and target/test-classes for the test AARs) and compiles the app's
# resources with aapt (v1) into target/resources.ap_, writing the library R classes.
# Arguments: main AAR list, test AAR list (':'-separated, class-path order), framework-res.apk.
set -euo pipefail
main_list=$1 test_list=$2 framework=$3
out=target gen=target/generated-sources/aapt
rm -rf "$out/aar" "$gen"
mkdir -p "$out/aar" "$gen" "$out/classes" "$out/test-classes" "$out/symbols"

res_args=() packages=()
unpack() { # aar, classes directory
  local aar=$1 dir
  dir=$out/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
  mkdir -p "$dir/res"
  # aapt v1 reads neither <id name=".."/> nor a format on an android: attribute.
  find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
    -e 's/(<attr) format="[^"]*" (name="android:[^"]*")/\1 \2/g' {} +
  res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
}

IFS=: read -r -a aars <<< "$main_list"
for aar in "${aars[@]}"; do [ -n "$aar" ] && unpack "$aar" "$out/classes"; done
IFS=: read -r -a test_aars <<< "$test_list"
for aar in "${test_aars[@]}"; do [ -n "$aar" ] && unzip -qo "$aar" classes.jar -d "$out/aar/test" \
  && unzip -qo "$out/aar/test/classes.jar" -d "$out/test-classes"; done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" -A src/main/assets -J "$gen" \
  --extra-packages "$extra" -F "$out/resources.ap_" --output-text-symbols "$out/symbols"
# The app's own R is the one in src/main/java, whose ids res/values/public.xml pins.
rm -f "$gen/com/quabevik/towaycommunication/R.java"
