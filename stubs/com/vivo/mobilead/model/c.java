// Stand-in for vivo ad SDK: the result of an image load: a bitmap, or GIF bytes and file, or the error.
package com.vivo.mobilead.model;

import android.graphics.Bitmap;

import java.io.File;

public class c {
    public Bitmap a;
    public byte[] b;
    public File c;
    public VivoAdError d;
}
