// Stand-in for PictureSelector's LocalMedia (com.github.LuckSiege:PictureSelector v2; served builds
// are AndroidX): one picked or captured image file.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** 此替身不另行压缩, 即原文件 (上传前由 Luban 压缩) */
    public String getCompressPath() {
        return path;
    }
}
