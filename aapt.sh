#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AAR dependencies that Maven lists in
# aars-runtime.txt and aars-test.txt (classes into the class path, resources for aapt), then
# compiles the manifest, src/main/res and src/main/assets with Debian's aapt into R.java (for the
# app and every AAR package) and resources.ap_, which Robolectric reads.
set -euo pipefail
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$gen"

unpack() { # AAR file, folder its classes go to
    local dir=$target/aar/$(basename "$1" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$1")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$2" && jar xf "$jar" && rm -rf META-INF)
    done
    [ "$2" = "$target/classes" ] || return 0 # a test-only AAR brings its classes alone
    if [ -d "$dir/res" ]; then
        # aapt v1 reads neither <id name=".."/> nor a format on an android: attr in a styleable.
        find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e \
            's{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
             s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g; s{<attr format="[^"]*"\s+name="android:}{<attr name="android:}g'
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(perl -ne 'print $1 and exit if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
}

res_args=() packages=()
read -r -a runtime <<< "$(tr ':' ' ' < "$target/aars-runtime.txt")"
for aar in "${runtime[@]}"; do unpack "$aar" "$target/classes"; done
read -r -a all <<< "$(tr ':' ' ' < "$target/aars-test.txt")"
for aar in "${all[@]}"; do
    [[ " ${runtime[*]} " == *" $aar "* ]] || unpack "$aar" "$target/test-classes"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^$' | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_args[@]}" -A src/main/assets --extra-packages "$extra" \
    -J "$gen" -F "$target/resources.ap_"
# The javadoc of the generated R files is most of their size and slows javac down.
find "$gen" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs'
