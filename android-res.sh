# Run by Maven: unzips the AARs that it copied to target/aars, puts their classes in
# target/classes, and has aapt make every R class (target/r) and the resource apk that
# Robolectric loads (target/app.ap_).
set -e
cd target
res= extra=
for a in aars/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  res="$res -S $d/res"
  [ -s $d/R.txt ] && extra=$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J r --extra-packages ${extra#:} -F app.ap_
