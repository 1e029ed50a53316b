#!/usr/bin/env bash
# Compiles and links the manifest and resources with aapt2, every resource under the id that R.java gives it.
# $1: the local Maven repository, where Robolectric's androidx.test:monitor aar lies.
set -e
mkdir -p target/res
awk -F'[ =;]+' '/ class /{t=$6} / int /{print "com.zaldania:" t "/" $5 " = " $6}' \
  src/main/java/com/zaldania/R.java > target/res/ids.txt
aapt2 compile --dir src/main/res -o target/res/compiled.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --stable-ids target/res/ids.txt -o target/app.ap_ target/res/compiled.zip
aar=$(ls "$1"/androidx/test/monitor/*/monitor-*.aar | tail -n 1)
unzip -p "$aar" classes.jar > target/monitor.jar
