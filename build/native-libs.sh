#!/usr/bin/env bash
# Builds the blank native libraries that MyApplication.loadNativeLibs loads (the player's and the
# stream SDK's .so files, which exist only for Android): System.loadLibrary then finds them on the
# test JVM's java.library.path. Usage: native-libs.sh <out dir>
set -euo pipefail
out=$1
mkdir -p "$out"
echo 'void blank_native_library(void) {}' > "$out/empty.c"
for name in gnustl_shared dsl dslalien CommonSDK DPRTSPSDK DPExpressStream RtpOUdpStream; do
  [ -f "$out/lib$name.so" ] || gcc -shared -fPIC -o "$out/lib$name.so" "$out/empty.c"
done
