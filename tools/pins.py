#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource of the shipped R.java files
(com.zalvidex.travel, com.zalvidex.common, androidx.recyclerview) that exists in the given res
dirs is pinned to its shipped id, and values/ids.xml declares every shipped id (aapt1 wants
pinned ids declared in values). Types the shipped R files do not use get one pin each in a free
type slot (aapt1: slot 0x7f01 must be attr or empty). Shipped common anims (0x7f01....) are read
by no code and stay unpinned.
usage: pins.py APP_RES_DIR [LIBRARY_RES_DIR ...]"""
import os, re, sys, xml.etree.ElementTree as ET

SRC = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'java')
SHIPPED = ['com/zalvidex/travel/R.java', 'com/zalvidex/common/R.java', 'androidx/recyclerview/R.java']
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'integer': 'integer', 'bool': 'bool', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'plurals': 'plurals', 'drawable': 'drawable', 'fraction': 'fraction'}


def shipped():
    pins = {}
    for rel in SHIPPED:
        typ = None
        for line in open(os.path.join(SRC, rel), encoding='utf-8'):
            m = re.search(r'class (\w+) \{', line)
            if m:
                typ = m.group(1)
                continue
            m = re.search(r'static final int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            if m and typ != 'styleable':
                rid = int(m.group(2), 0)
                if rid >> 16 != 0x7f01:
                    pins[(typ, m.group(1))] = rid
    return pins


def defined(res_dirs):
    out = set()
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for d in sorted(os.listdir(res)):
            typ = d.split('-')[0]
            full = os.path.join(res, d)
            for f in sorted(os.listdir(full)):
                if typ != 'values':
                    out.add((typ, f.split('.')[0]))
                    continue
                if f in ('public.xml', 'ids.xml') and res == res_dirs[0]:
                    continue
                for e in ET.parse(os.path.join(full, f)).getroot():
                    name, tag = e.get('name'), e.tag
                    if tag == 'item':
                        out.add((e.get('type'), name))
                    elif tag == 'declare-styleable':
                        out.update(('attr', a.get('name')) for a in e if a.tag == 'attr' and ':' not in a.get('name'))
                    elif tag in VALUE_TAGS:
                        out.add((VALUE_TAGS[tag], name))
    return out


def main():
    res_dirs = sys.argv[1:]
    app = res_dirs[0]
    pins = shipped()
    have = defined(res_dirs)
    rows = [(rid, t, n) for (t, n), rid in pins.items() if t == 'id' or (t, n) in have]
    slots = {t: rid >> 16 for (t, _), rid in pins.items()}
    free = [s for s in range(0x7f02, 0x7f30) if s not in slots.values()]
    for t in sorted({t for t, _ in have} - {t for _, t, _ in rows}):
        if t in slots:   # a shipped type none of whose shipped names exist yet: a pin past its shipped ids
            rid = max(r for (tt, _), r in pins.items() if tt == t) + 1
        else:
            rid = free.pop(0) << 16
        rows.append((rid, t, min(n for tt, n in have if tt == t and (tt, n) not in pins)))
    vals = os.path.join(app, 'values')
    os.makedirs(vals, exist_ok=True)
    with open(os.path.join(vals, 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/pins.py at each build -->\n<resources>\n')
        for rid, t, n in sorted(rows):
            f.write(f'    <public type="{t}" name="{n}" id="0x{rid:08x}"/>\n')
        f.write('</resources>\n')
    with open(os.path.join(vals, 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/pins.py at each build -->\n<resources>\n')
        for n in sorted(n for (t, n) in pins if t == 'id'):
            f.write(f'    <item type="id" name="{n}"/>\n')
        f.write('</resources>\n')
    print(f'pins: {len(rows)} pinned of {len(pins)} shipped')


if __name__ == '__main__':
    main()
