/*
 * Plain container of String-keyed maps for drawing text: flags, bitmaps, strings, paints, static
 * and boring layouts, int arrays, painters and two kinds of draw callback, plus a ready flag. It
 * has no methods, so callers fill and read the public maps directly and set ready themselves.
 */
package com.fenvovan.predict;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;

public final class TextLayoutCache {
    public boolean ready;
    public HashMap<String, Boolean> flags = new HashMap<>();
    public HashMap<String, Bitmap> bitmaps = new HashMap<>();
    public HashMap<String, String> strings = new HashMap<>();
    public HashMap<String, TextPaint> textPaints = new HashMap<>();
    public HashMap<String, StaticLayout> staticLayouts = new HashMap<>();
    public HashMap<String, BoringLayout> boringLayouts = new HashMap<>();
    public HashMap<String, BinaryCallback<Canvas, Integer, Boolean>> drawers = new HashMap<>();
    public HashMap<String, int[]> dimensions = new HashMap<>();
    public HashMap<String, PaintHolder> painters = new HashMap<>();
    public HashMap<String, FourArgFunction<Canvas, Integer, Integer, Integer, Boolean>> callbacks = new HashMap<>();
}
