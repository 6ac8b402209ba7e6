/*
 * Holds app-wide constants, currently one Qiniu image-processing URL suffix.
 */
package com.melvinor.www.base;

public class Constants {
    // Qiniu suffix for a 200x200 centre-cropped head picture.
    public static final String qiniu_photo_head = "?imageView2/1/w/200/h/200";
}
