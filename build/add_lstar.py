#!/usr/bin/env python3
"""Puts android:lStar back into the R classes' ColorStateListItem styleable.

Debian's framework-res.apk (API 29) lacks android:lStar, so resources.sh drops it from core's
declare-styleable before linking; core's compiled code still reads
R.styleable.ColorStateListItem_android_lStar, and the Android 15 run time has the attribute.
Usage: add_lstar.py R_SOURCE_DIR
"""
import os
import re
import sys

LSTAR = 0x01010647  # android.R.attr.lStar

for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        path = os.path.join(root, f)
        text = open(path).read()
        m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\})', text)
        if not m or 'ColorStateListItem_android_lStar' in text:
            continue
        old = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', m.group(2))]
        new = sorted(old + [LSTAR])
        text = text[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % v for v in new) + '\n        ' + text[m.end(2):]
        text = re.sub(r'(public static final int ColorStateListItem_(\w+) = )(\d+);',
                      lambda c: '%s%d;' % (c.group(1), new.index(old[int(c.group(3))])), text)
        text = text.replace('public static final int ColorStateListItem_alpha',
                            'public static final int ColorStateListItem_android_lStar = %d;\n'
                            '        public static final int ColorStateListItem_alpha' % new.index(LSTAR), 1)
        open(path, 'w').write(text)
