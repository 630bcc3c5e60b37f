#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. unpacks every AAR that maven-dependency-plugin copied to <target>/aar, puts its classes
#     (classes.jar and libs/*.jar) into <target>/classes, which is on the compile and test class path;
#  2. links src/main/res with the AARs' res/ through Debian's aapt into <target>/resources.ap_,
#     writing R.java for the app (com.kmkc.noqb), for com.seldelix.new_record_bill_260212_1858
#     and for every library package that reads its own resources;
#  3. drops from the generated R classes the nested classes that given R$xxx.java sources hold;
#  4. tells Robolectric where the resources and the manifest are.
# Usage: build-resources.sh <target dir> [<generated R dir>]
set -euo pipefail

base=$(cd "$(dirname "$0")/.." && pwd)
target=${1:-$base/target}
gen=${2:-$target/generated-sources/r}
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml

unpacked=$target/aar-unpacked
classes=$target/classes
mkdir -p "$unpacked" "$classes" "$gen"

res_args=()
packages=(com.seldelix.new_record_bill_260212_1858)
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
    done
    rm -rf "$classes/META-INF"
    # aapt v1 reads an id only in the <item type="id"> form
    if [ -f "$dir/res/values/values.xml" ]; then
      sed -i -E 's#<id name="([^"]+)" ?/>#<item type="id" name="\1"/>#g' "$dir/res/values/values.xml"
    fi
  fi
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$gen" -M "$manifest" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" -F "$target/resources.ap_"

# A top-level R$xxx.java in the sources and a nested R.xxx are the same class to javac.
find "$base/src/main/java" -name 'R$*.java' | while read -r given; do
  rel=${given#"$base/src/main/java/"}
  type=$(basename "$rel" .java); type=${type#R\$}
  r=$gen/$(dirname "$rel")/R.java
  [ -f "$r" ] || continue
  awk -v start="    public static final class $type {" '
    $0 == start { skip = 1; next }
    skip && $0 == "    }" { skip = 0; next }
    !skip { print }' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
done

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_custom_package=com.kmkc.noqb
EOF
