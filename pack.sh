#!/usr/bin/env bash
# Packs the manifest and res/ with Debian's aapt under R.java's own ids, for Robolectric to load.
# Arguments: the android-all jar to link against, the androidx.test:monitor AAR whose classes the tests need.
set -euo pipefail
mkdir -p target/public/values target/test-classes/com/android/tools
awk 'BEGIN { print "<resources>" }
  /class [a-z]+ \{/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub("_", ".", name)
    printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/com/evvivo/app/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay -I "$1" -F target/app.apk
echo "android_resource_apk=$PWD/target/app.apk" > target/test-classes/com/android/tools/test_config.properties
cd target && jar xf "$2" classes.jar
