#!/usr/bin/env python3
"""Copies res/ to the build and adds values/public.xml, pinning every resource that res/ defines
to the number that the project's R classes give it (ids also get an <item type="id"/>).

Usage: public_xml.py <java source root> <res dir> <output res dir>
"""
import os, re, shutil, sys
from xml.sax.saxutils import quoteattr

src, res, out = sys.argv[1:4]

# R numbers: nested classes of every R.java; attrs come from the styleable arrays.
numbers = {}
for d, _, files in os.walk(src):
    if 'R.java' not in files:
        continue
    text = open(os.path.join(d, 'R.java'), encoding='utf-8').read()
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n\s*\}\s*\n(?=\s*(?:/\*\*|public static final class|\}\s*$))', text, re.S):
        rtype, body = m.group(1), m.group(2)
        if rtype == 'styleable':
            arrays = {n: [int(v, 0) for v in re.findall(r'0x[0-9a-fA-F]+|\d+', vals)]
                      for n, vals in re.findall(r'int\[\] (\w+) = \{([^}]*)\}', body)}
            for n, idx in re.findall(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', body):
                for a, ids in arrays.items():
                    if n.startswith(a + '_') and int(idx, 0) < len(ids):
                        numbers[('attr', n[len(a) + 1:])] = ids[int(idx, 0)]
            continue
        for n, v in re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', body):
            numbers[(rtype, n)] = int(v, 0)

# What res/ defines.
defined = set()
ids = set()
declared = set()  # ids that values/ declares itself
shutil.rmtree(out, ignore_errors=True)
shutil.copytree(res, out)
for d, _, files in os.walk(out):
    kind = os.path.basename(d).split('-')[0]
    for f in files:
        text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
        ids.update(re.findall(r'@\+id/(\w+)', text))
        if kind == 'values':
            for tag, name in re.findall(r'<(\w+(?:-array)?)\s+name="([\w.]+)"', text):
                tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(tag, tag)
                if tag == 'item':
                    continue
                if tag:
                    defined.add((tag, name))
            declared.update(re.findall(r'<item\s+type="id"\s+name="(\w+)"', text))
        elif kind != 'values':
            defined.add((kind, os.path.splitext(os.path.splitext(f)[0])[0]))
defined.update(('id', i) for i in ids | declared)

lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Made by src/main/scripts/public_xml.py: do not edit. -->', '<resources>']
lines += ['    <item type="id" name=%s/>' % quoteattr(i) for i in sorted(ids - declared)]
for rtype, name in sorted(defined):
    number = numbers.get((rtype, name.replace('.', '_')))
    if number is not None:
        lines.append('    <public type="%s" name=%s id="0x%08x"/>' % (rtype, quoteattr(name), number))
lines.append('</resources>')
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
    f.write('\n'.join(lines) + '\n')
