#!/bin/bash
# The start: serves the images of the folder given (stubs/wallpapers if none) from the wallpaper
# server stand-in, runs the app in its host against it, and stops the stand-in when done.
cd "$(dirname "$0")"
port=8085
java stubs/WallpaperServer.java "${1:-stubs/wallpapers}" $port &
trap 'kill $!' EXIT
sleep 2
mvn -B -q test -Dtest=Launch -Dapp.args="-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=$port"
