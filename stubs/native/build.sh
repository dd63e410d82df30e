#!/bin/sh
# Builds the stand-in for the native JS runtime (alrevik_js.c) for this machine, with gcc and the
# JNI headers of the JDK that runs the build.
# usage: build.sh <java.home> <output dir>
set -e
JDK=$1; OUT=$2
HERE=$(dirname "$0")
case "$(uname -s)" in
  Darwin) OS=darwin; LIB=libalrevik_js.dylib; SHARED=-dynamiclib ;;
  *) OS=linux; LIB=libalrevik_js.so; SHARED=-shared ;;
esac
mkdir -p "$OUT"
exec gcc $SHARED -fPIC -O2 -Wall -I"$JDK/include" -I"$JDK/include/$OS" \
  -o "$OUT/$LIB" "$HERE/alrevik_js.c"
