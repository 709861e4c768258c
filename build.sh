#!/bin/sh -e
mkdir -p target
aapt2 compile --dir src/main/res -o target/res.zip
awk '/class /{t=$5}/int /{sub(/;/,"");print "com.sellerex.books22676:"t"/"$4" = "$6}' src/main/java/com/sellerex/books22676/R.java | aapt2 link -o target/app.apk -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids /dev/stdin target/res.zip
mvn -q test-compile
unzip -oq ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
