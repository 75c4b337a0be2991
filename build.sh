set -e
npm ci -s
mvn -q dependency:build-classpath -Dmdep.outputFile=b/cp
java -cp `cat b/cp` coursier.cli.Coursier fetch -q --reconciliation '*:*:relaxed' -A aar,jar,bundle androidx.appcompat:appcompat:1.6.1 androidx.coordinatorlayout:coordinatorlayout:1.2.0 androidx.webkit:webkit:1.12.1 org.apache.cordova:framework:10.1.1 org.robolectric:robolectric:4.18.1 junit:junit:4.13.2 org.robolectric:android-all:14-robolectric-10818077 >b/f
C=node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
K=`grep -v aar$ b/f|tr '\n' :`
for a in `grep aar$ b/f`; do
d=b/${a##*/}
unzip -qo $a -d $d
P=$P:`sed -n 's/.*package="\([^"]*\).*/\1/p' $d/AndroidManifest.xml`
K=$K$d/classes.jar:
[ -d $d/res ] && S="$S -S $d/res"
done
sed -i 's/<id /<item type="id" /' b/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets -I `grep android-all b/f` -F b/a.ap_ -J b --custom-package com.getcapacitor.android --extra-packages $P
javac -nowarn -d b -cp $K `find src $C b -name *.java`
mkdir -p b/com/android/tools
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=b/a.ap_' >b/com/android/tools/test_config.properties
java -cp b:$K org.junit.runner.JUnitCore uz.evalon.fin.MainActivityTest
