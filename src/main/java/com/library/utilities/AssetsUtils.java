package com.library.utilities;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetsUtils {

    /**
     * Copies the asset file or folder at path into outDir under the same relative path. An asset
     * that does not exist, or a target that cannot be written, throws.
     */
    public static void copyFileOrDir(Context context, String path, String outDir) throws IOException {
        AssetManager assets = context.getAssets();
        String[] children = assets.list(path);
        if (children == null || children.length == 0) {
            try (InputStream in = assets.open(path)) {
                File target = new File(outDir, path);
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        } else {
            for (String child : children) {
                copyFileOrDir(context, path + "/" + child, outDir);
            }
        }
    }
}
