#!/usr/bin/env python3
"""Swaps two resource type ids of the app package (0x7f) in a resource package made by aapt.

aapt 1 always gives attr the type id 1, while the app's code names its anim resources by ids of
type 1 and the attrs sit at type 4. resources.sh has aapt build with anim at 4; this swaps 1 and 4
back: in resources.arsc (type chunks, type names, every reference and attribute id) and in the
compiled XML files of the package, and in the generated R sources.
Usage: swap_types.py PACKAGE.ap_ R_SOURCE_DIR TYPE_NAME TYPE_NAME
"""
import os
import re
import struct
import sys
import zipfile

RES_STRING_POOL, RES_TABLE, RES_XML = 0x0001, 0x0002, 0x0003
RES_XML_START_ELEMENT, RES_XML_RESOURCE_MAP = 0x0102, 0x0180
RES_TABLE_PACKAGE, RES_TABLE_TYPE, RES_TABLE_TYPE_SPEC = 0x0200, 0x0201, 0x0202
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(value, a, b):
    if value >> 24 != 0x7f:
        return value
    t = (value >> 16) & 0xff
    if t == a:
        return (value & 0xff00ffff) | (b << 16)
    if t == b:
        return (value & 0xff00ffff) | (a << 16)
    return value


def fix_value(buf, off, a, b):
    # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        struct.pack_into('<I', buf, off + 4, swap_id(struct.unpack_from('<I', buf, off + 4)[0], a, b))


def swap_pool_strings(pool, i, j):
    """Returns a string pool chunk with strings i and j exchanged."""
    typ, hsize, size, count, style_count, flags, strings_start, styles_start = struct.unpack_from('<HHIIIIII', pool, 0)
    offsets = list(struct.unpack_from('<%dI' % count, pool, hsize))
    end = styles_start if styles_start else size

    def raw(k):
        nxt = sorted(o for o in offsets if o > offsets[k])
        stop = nxt[0] if nxt else end - strings_start
        return bytes(pool[strings_start + offsets[k]:strings_start + stop])

    data = [raw(k) for k in range(count)]
    data[i], data[j] = data[j], data[i]
    body, new_offsets = b'', []
    for d in data:
        new_offsets.append(len(body))
        body += d
    body += b'\0' * (-len(body) % 4)
    head_len = hsize + 4 * count + 4 * style_count
    new_strings_start = head_len
    styles = bytes(pool[styles_start:size]) if styles_start else b''
    new_size = head_len + len(body) + len(styles)
    out = bytearray(struct.pack('<HHIIIIII', typ, hsize, new_size, count, style_count, flags, new_strings_start,
                                (head_len + len(body)) if styles_start else 0))
    out += struct.pack('<%dI' % count, *new_offsets)
    out += pool[hsize + 4 * count:hsize + 4 * count + 4 * style_count]
    out += body + styles
    return out


def fix_type_chunk(buf, a, b):
    # ResTable_type: header(8) id u8 flags u8 reserved u16 entryCount u32 entriesStart u32 config...
    hsize = struct.unpack_from('<H', buf, 2)[0]
    tid = buf[8]
    buf[8] = b if tid == a else a if tid == b else tid
    count, entries_start = struct.unpack_from('<II', buf, 12)
    for k in range(count):
        eo = struct.unpack_from('<I', buf, hsize + 4 * k)[0]
        if eo == 0xffffffff:
            continue
        e = entries_start + eo
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:  # complex: parent, count, then maps
            struct.pack_into('<I', buf, e + 8, swap_id(struct.unpack_from('<I', buf, e + 8)[0], a, b))
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(n):
                struct.pack_into('<I', buf, m, swap_id(struct.unpack_from('<I', buf, m)[0], a, b))
                fix_value(buf, m + 4, a, b)
                m += 12
        else:
            fix_value(buf, e + esize, a, b)


def fix_package(pkg, a, b):
    hsize = struct.unpack_from('<H', pkg, 2)[0]
    pid = struct.unpack_from('<I', pkg, 8)[0]
    type_strings = struct.unpack_from('<I', pkg, 268)[0]
    out = bytearray(pkg[:hsize])
    typed = []  # (type id, order, chunk): type specs and types, put back in type id order
    off = hsize
    while off < len(pkg):
        ctype, chsize, csize = struct.unpack_from('<HHI', pkg, off)
        chunk = bytearray(pkg[off:off + csize])
        if pid == 0x7f and off == type_strings:
            chunk = swap_pool_strings(chunk, a - 1, b - 1)
        elif pid == 0x7f and ctype == RES_TABLE_TYPE_SPEC:
            chunk[8] = b if chunk[8] == a else a if chunk[8] == b else chunk[8]
        elif pid == 0x7f and ctype == RES_TABLE_TYPE:
            fix_type_chunk(chunk, a, b)
        if ctype in (RES_TABLE_TYPE_SPEC, RES_TABLE_TYPE):
            typed.append((chunk[8], len(typed), chunk))
        else:
            out += chunk
        off += csize
    for _, _, chunk in sorted(typed, key=lambda t: (t[0], t[1])):
        out += chunk
    # key strings offset follows the type strings pool; recompute both offsets
    offs, o = [], hsize
    while o < len(out):
        offs.append(o)
        o += struct.unpack_from('<I', out, o + 4)[0]
    struct.pack_into('<I', out, 268, offs[0])
    struct.pack_into('<I', out, 276, offs[1])
    struct.pack_into('<I', out, 4, len(out))
    return out


def fix_table(data, a, b):
    hsize = struct.unpack_from('<H', data, 2)[0]
    out = bytearray(data[:hsize])
    off = hsize
    while off < len(data):
        ctype, chsize, csize = struct.unpack_from('<HHI', data, off)
        chunk = bytearray(data[off:off + csize])
        if ctype == RES_TABLE_PACKAGE:
            chunk = fix_package(chunk, a, b)
        out += chunk
        off += csize
    struct.pack_into('<I', out, 4, len(out))
    return bytes(out)


def type_ids(table):
    """Type name -> type id of the 0x7f package."""
    off = struct.unpack_from('<H', table, 2)[0]
    while off < len(table):
        ctype, chsize, csize = struct.unpack_from('<HHI', table, off)
        if ctype == RES_TABLE_PACKAGE and struct.unpack_from('<I', table, off + 8)[0] == 0x7f:
            pool = off + struct.unpack_from('<I', table, off + 268)[0]
            count, _, flags, start = struct.unpack_from('<IIII', table, pool + 8)
            names = {}
            for k in range(count):
                s = pool + start + struct.unpack_from('<I', table, pool + 28 + 4 * k)[0]
                if flags & 0x100:  # UTF-8: char count, byte count, bytes
                    n = table[s + 1] if not table[s] & 0x80 else table[s + 2]
                    skip = 2 if not table[s] & 0x80 else 3
                    names[bytes(table[s + skip:s + skip + n]).decode()] = k + 1
                else:
                    n = struct.unpack_from('<H', table, s)[0]
                    names[bytes(table[s + 2:s + 2 + 2 * n]).decode('utf-16-le')] = k + 1
            return names
        off += csize
    return {}


def fix_xml(data, a, b):
    buf = bytearray(data)
    off = struct.unpack_from('<H', buf, 2)[0]
    while off < len(buf):
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, off)
        if ctype == RES_XML_RESOURCE_MAP:
            for k in range((csize - chsize) // 4):
                p = off + chsize + 4 * k
                struct.pack_into('<I', buf, p, swap_id(struct.unpack_from('<I', buf, p)[0], a, b))
        elif ctype == RES_XML_START_ELEMENT:
            ext = off + chsize
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for k in range(attr_count):
                fix_value(buf, ext + attr_start + k * attr_size + 12, a, b)
        off += csize
    return bytes(buf)


def main():
    ap, rdir = sys.argv[1], sys.argv[2]
    with zipfile.ZipFile(ap) as z:
        items = [(i, z.read(i.filename)) for i in z.infolist()]
    ids = type_ids(dict((i.filename, d) for i, d in items)['resources.arsc'])
    a, b = ids[sys.argv[3]], ids[sys.argv[4]]
    with zipfile.ZipFile(ap + '.tmp', 'w') as z:
        for info, data in items:
            if info.filename == 'resources.arsc':
                data = fix_table(data, a, b)
            elif info.filename.endswith('.xml') and data[:2] == struct.pack('<H', RES_XML):
                data = fix_xml(data, a, b)
            z.writestr(info, data)
    os.replace(ap + '.tmp', ap)
    pat = re.compile(r'0x7f(%02x|%02x)([0-9a-f]{4})' % (a, b))
    for root, _, files in os.walk(rdir):
        for f in files:
            path = os.path.join(root, f)
            text = open(path).read()
            text = pat.sub(lambda m: '0x7f%02x%s' % (b if int(m.group(1), 16) == a else a, m.group(2)), text)
            open(path, 'w').write(text)


if __name__ == '__main__':
    main()
