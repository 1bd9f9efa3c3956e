// Stand-in for PictureSelector's PictureMimeType (com.github.LuckSiege:PictureSelector v2; served builds
// are AndroidX).
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** 只选图片 */
    public static int ofImage() {
        return 1;
    }
}
