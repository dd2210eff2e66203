/*
 * Wraps a single Image in a final field, adding no behavior.
 */
package image;

import android.media.Image;

/**
 * Holds an [Image].
 **/
public final class ImageHolder {
    public final Image image;
    public ImageHolder(Image image) {
        this.image = image;
    }
}
