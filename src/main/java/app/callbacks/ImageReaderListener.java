/*
 * Feeds a MetadataImageReader from an image source: on each availability signal it drains images
 * while holding the reader's lock, files each one by timestamp among the pending images, and tries
 * matching after each addition. Because the whole drain holds the reader's lock, matching never
 * runs at the same time as other code that takes that lock.
 */
package app.callbacks;

import android.util.Log;

import cameraimpl.ImageSource;

public final class ImageReaderListener implements ImageSource.Listener {
    public final androidx.camera.core.MetadataImageReader reader;

    @Override
    public final void onImageAvailable(ImageSource imageReader) {
        androidx.camera.core.MetadataImageReader reader = this.reader;
        // All reads of reader fields happen under reader.mLock, and the callback stops immediately
        // while reader.mClosed is set.
        synchronized (reader.mLock) {
            if (reader.mClosed) {
                return;
            }
            int count = 0;
            androidx.camera.core.ImageProxy image;
            // The drain stops when the source returns no image or after getMaxImages images. For
            // example, with a maximum of 4 and 6 images queued, this call takes 4 and leaves the
            // rest.
            do {
                try {
                    image = imageReader.acquireNextImage();
                } catch (IllegalStateException e) {
                    String shorter = Logger.truncateTag("MetadataImageReader");
                    if (Logger.shouldLog(3, shorter)) {
                        Log.d(shorter, "Failed to acquire next image.", e);
                        return;
                    }
                    return;
                }
                if (image != null) {
                    count++;
                    reader.mPendingImages.put(image.getImageInfo().getTimestamp(), image);
                    reader.matchImages();
                }
            } while (image != null && count < imageReader.getMaxImages());
        }
    }

    public ImageReaderListener(androidx.camera.core.MetadataImageReader reader) {
        this.reader = reader;
    }
}
