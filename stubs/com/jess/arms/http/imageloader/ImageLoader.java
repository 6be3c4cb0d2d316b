// Stand-in for MVPArms' ImageLoader (library not served): the app-wide image loader handed to presenters; the app's
// code only receives it (images are loaded with GlideArms), so it carries no loading methods.
package com.jess.arms.http.imageloader;

public class ImageLoader {
}
