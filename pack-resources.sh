#!/bin/sh
# Packs the manifest and resources into target/app.apk with Debian's aapt, each resource pinned
# to the id that R.java gives it through a public.xml written from R.java. aapt's own R is not kept.
set -e
mkdir -p target/ids/values
awk 'BEGIN { print "<resources>" }
  / class [a-z]+ \{/ { type = $5 }
  / int / { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    print "  <public type=\"" type "\" name=\"" name "\" id=\"" $6 "\" />" }
  END { print "</resources>" }' src/main/java/com/DorroTor/android/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
