#!/bin/sh -e
# What a Gradle build would do: fetch, unpack, link, compile Capacitor; then the tests.
npm install
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
mkdir -p res aar
for a in $(tr : ' ' < cp); do case $a in *.aar)
  n=$(basename $a)
  unzip -qo $a -d aar/$n
  unzip -qo aar/$n/classes.jar -d classes
  [ -d aar/$n/res ] && aapt2 compile --dir aar/$n/res -o res/$n.zip
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/$n/AndroidManifest.xml)
esac; done
aapt2 compile --dir $C/res -o res/capacitor.zip
aapt2 compile --dir ../src/main/res -o app.zip
aapt2 link -o app.apk -I $(tr : '\n' < cp | grep android-all) --manifest ../src/main/AndroidManifest.xml res/*.zip -R app.zip --auto-add-overlay \
  -A ../src/main/assets -A $C/assets --java r --extra-packages $P
rm r/com/telnovan/test/R.java
javac -nowarn -d classes -cp classes:$(cat cp) $(find $C/java r -name '*.java')
cd ..
mvn test
